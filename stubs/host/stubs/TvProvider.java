/*
 * Stand-in for the system's TV provider (authority android.media.tv), a part of the host that
 * Robolectric doesn't have. It keeps channels and preview programs as rows in memory: inserts,
 * queries (one row, all rows, or a channel's programs), updates and deletes, as the app's
 * app.sync.filter.DatabaseSync uses them. The tests and the start register it with
 * Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY).
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TvProvider extends ContentProvider {
    private final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        tables.put("channel", new LinkedHashMap<>());
        tables.put("preview_program", new LinkedHashMap<>());
        return true;
    }

    /** The rows the uri names: channel[/id] or preview_program[/id][?channel=id]. */
    private synchronized List<ContentValues> rows(Uri uri) {
        Map<Long, ContentValues> table = table(uri);
        List<ContentValues> rows = new ArrayList<>();
        String channel = uri.getQueryParameter("channel");
        for (Map.Entry<Long, ContentValues> row : table.entrySet()) {
            if (uri.getPathSegments().size() > 1 && row.getKey() != ContentUris.parseId(uri)) continue;
            if (channel != null && !channel.equals(row.getValue().getAsString(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID))) continue;
            rows.add(row.getValue());
        }
        return rows;
    }

    private Map<Long, ContentValues> table(Uri uri) {
        Map<Long, ContentValues> table = tables.get(uri.getPathSegments().get(0));
        if (table == null) throw new IllegalArgumentException("Unknown Uri: " + uri);
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any selection throws here, unlike the system provider, which accepts a selection.
        if (selection != null) throw new UnsupportedOperationException("selection is not supported");
        List<ContentValues> rows = rows(uri);
        // With no projection, columns come only from the matching stored rows, and there are none
        // if no rows match. The system provider returns its table's full column set instead.
        if (projection == null) {
            List<String> columns = new ArrayList<>();
            for (ContentValues row : rows) {
                for (String key : row.keySet()) if (!columns.contains(key)) columns.add(key);
            }
            projection = columns.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (uri.getPathSegments().size() != 1) throw new IllegalArgumentException("Cannot insert into " + uri);
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put(BaseColumns._ID, id);
        table(uri).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (selection != null) throw new UnsupportedOperationException("selection is not supported");
        List<ContentValues> rows = rows(uri);
        for (ContentValues row : rows) {
            long id = row.getAsLong(BaseColumns._ID);
            row.putAll(values);
            row.put(BaseColumns._ID, id);
        }
        return rows.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        if (selection != null) throw new UnsupportedOperationException("selection is not supported");
        List<ContentValues> rows = rows(uri);
        for (ContentValues row : rows) {
            long id = row.getAsLong(BaseColumns._ID);
            table(uri).remove(id);
            if (uri.getPathSegments().get(0).equals("channel")) {
                // a channel's programs go with it
                tables.get("preview_program").values().removeIf(p -> String.valueOf(id).equals(p.getAsString(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID)));
            }
        }
        return rows.size();
    }

    @Override
    public String getType(Uri uri) {
        // Always null here; the system provider gives a MIME type for its channel and program
        // uris.
        return null;
    }
}
