/*
 * Queries the app's content provider for search suggestions backed by the stub film server, and
 * checks the search wiring in the manifest. The query "THE" matches two titles, "The Flying Cat"
 * and "Robot and the Sea", so matching ignores case. Each row carries the title, the film id and
 * the duration in milliseconds. A video item uri is refused with IllegalArgumentException.
 * ACTION_SEARCH must resolve to exactly one activity, the TV details activity, with searchable
 * metadata.
 */
package ru.welbero.kinotrend.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.welbero.kinotrend.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class VideoContentProviderTest {

    @Test
    public void suggestQueryGivesOneRowPerMatchingFilmOtherUrisAreRefusedAndSearchActivityResolves() throws IOException {
        TestSupport.useStubServer();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri suggest = Uri.parse("content://ru.welbero.numocarto/search/search_suggest_query");
        // The query text travels in selectionArgs[0]; the projection and selection are null.
        try (Cursor cursor = resolver.query(suggest, null, null, new String[]{"THE"}, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("The Flying Cat", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            assertEquals("101", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));
            // Minutes are stored as milliseconds: 95 × 60,000 = 5,700,000.
            assertEquals(95 * 60_000L, cursor.getLong(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_DURATION)));
            cursor.moveToNext();
            assertEquals("Robot and the Sea", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
        try {
            resolver.query(Uri.parse("content://ru.welbero.numocarto/video/101"), null, null, null, null);
            // fail() is reached only when the query returns instead of throwing.
            fail();
        } catch (IllegalArgumentException expected) {
        }
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_SEARCH).setPackage("ru.welbero.numocarto"), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals("ru.welbero.kinotrend.ui.tv.VideoDetailsActivity", found.get(0).activityInfo.name);
        // A non-zero int under "android.app.searchable" means a resource id is set for the search
        // configuration.
        assertNotEquals(0, found.get(0).activityInfo.metaData.getInt("android.app.searchable"));
    }
}
