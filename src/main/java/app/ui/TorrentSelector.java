/*
 * Builds a torrent picker for one film. It keeps the torrents whose trimmed type appears in
 * brackets in the quality string, falls back to all of them when none match, sorts them with
 * TorrentComparator, and labels each row "type, size". The chosen row's magnet link goes out as an
 * ACTION_VIEW intent. The list is final, so the dialog callback indexes the same sorted order the
 * titles were built from.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;

import app.receiver.TorrentComparator;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.model.Torrent;
import ru.welbero.numocarto.R;

/**
 * Offers the film's torrents of the filtered qualities in a dialog and opens the chosen magnet link.
 */
public final class TorrentSelector {

    // quality holds the quality filter, each type as "[type]"; with no match every torrent is offered.
    public final void selectTorrent(final Context context, String quality, Movies movie) {
        final ArrayList<Torrent> torrents = new ArrayList<>();
        for (Torrent torrent : movie.getTorrents()) {
            if (quality.contains("[" + torrent.getType().trim() + "]")) {
                torrents.add(torrent);
            }
        }
        if (torrents.isEmpty()) {
            // This fallback also covers an empty quality string, since no "[type]" can be found in
            // it.
            torrents.addAll(movie.getTorrents());
        }
        Collections.sort(torrents, TorrentComparator.instance);
        String[] titles = new String[torrents.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = torrents.get(i).getType() + ", " + torrents.get(i).getSize();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog_Orange);
        builder.setTitle(R.string.select_torrent);
        builder.setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(torrents.get(which).getMagnet()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, context.getString(R.string.no_app), Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.create().show();
    }
}
