/*
 * Runs TorrentSelector.selectTorrent on a bare Robolectric activity with stub-server films and
 * inspects the AlertDialog it shows. The tests check which torrents are listed for a bracketed
 * quality filter and what a click on one starts. Robolectric's checkActivities makes a start that
 * nothing resolves fail. One test therefore registers a magnet handler, and the other relies on
 * that failure to reach the no-app toast.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.repo.RepositoryHolder;
import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

/** The film's torrents of the quality filter, picked in a dialog and opened as a magnet link. */
@RunWith(RobolectricTestRunner.class)
public class TorrentSelectorTest {
    private Activity activity;

    @Before
    public void setUp() throws IOException {
        TestSupport.useStubServer();
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Searches the repository's films and fails the test, carrying the id, when none matches.
     */
    private static Movies film(int id) {
        for (Movies movie : RepositoryHolder.repository.getMovies()) {
            if (movie.getFilmID() == id) return movie;
        }
        throw new AssertionError(id);
    }

    private static ListView offer(Activity activity, String quality, int id) {
        // The latest dialog Robolectric recorded is taken to be the one selectTorrent just opened.
        new TorrentSelector().selectTorrent(activity, quality, film(id));
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        // Each row reads as its item's toString, in the form "type, size".
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(list.getAdapter().getItem(i).toString());
        return items;
    }

    @Test
    public void theFilteredTorrentOpensAsAMagnetLink() {
        // A made-up client activity is registered and then given a filter for VIEW intents with
        // the magnet scheme and the DEFAULT category. An implicit startActivity needs that
        // category to resolve to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("torrents.example", "Client"));
        IntentFilter magnets = new IntentFilter(Intent.ACTION_VIEW);
        magnets.addDataScheme("magnet");
        magnets.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("torrents.example", "Client"), magnets);
        // With checking on, starting an activity that no component resolves throws instead of
        // being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // 103 has no 1080p torrent, so of the two filter values only its 2160p torrent is listed.
        ListView list = offer(activity, "[1080p WEB-DL][2160p WEB-DL]", 103);
        assertEquals(List.of("2160p WEB-DL, 1.46 GB"), items(list));
        // Clicking position 0 starts a VIEW intent whose data is the torrent's magnet URI.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("magnet:?xt=urn:btih:000000000000000000000000000000000000283d", open.getDataString());
    }

    @Test
    public void withNoMatchEveryTorrentIsOfferedAndNoClientGivesTheNoAppToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // 101 has no 2160p torrent, so nothing matches and every torrent of the film is listed.
        ListView list = offer(activity, "[2160p WEB-DL]", 101);
        assertEquals(List.of("720p WEB-DLRip, 1.46 GB", "1080p WEB-DL, 1.46 GB"), items(list));
        // No magnet handler is registered in this test, so the start fails and the no-app toast
        // shows instead.
        list.performItemClick(null, 1, 1);
        assertEquals(activity.getString(R.string.no_app), ShadowToast.getTextOfLatestToast());
    }
}
