/*
 * Drives SearchActivity against the stub film server on a TV configuration. setUp waits for the
 * film list to load, type() sets a query and waits for the expected ids, and clickFirstCard()
 * clicks the first card view. What that click starts depends on the torrent_first preference.
 */
package ru.welbero.kinotrend.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.welbero.kinotrend.ui.tv.VerticalGridActivityTest.ids;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.tv.VideoCardView;
import ru.welbero.kinotrend.TestSupport;

/** TV search, one row of the films whose titles hold the query; a click opens details or torrents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television")
public class SearchActivityTest {
    private SearchActivity activity;
    private SearchFragment search;

    @Before
    public void setUp() throws IOException {
        VerticalGridActivityTest.useTv();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search = activity.searchFragment;
        // Before any query is typed the fragment holds all five films; the tests start only after
        // this load has finished.
        TestSupport.waitFor(() -> search.resultsAdapter.size() == 5);
    }

    private void type(String query, Integer... expected) {
        // The second argument false leaves the query unsubmitted. The wait compares ids in order,
        // so extra, missing or reordered results keep it waiting.
        search.setSearchQuery(query, false);
        TestSupport.waitFor(() -> ids(search.resultsAdapter).equals(Arrays.asList(expected)));
    }

    private void clickFirstCard() {
        // Runs main-looper tasks due within one second, so the result row's card views exist
        // before card() searches for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card(search.getView()).performClick();
    }

    /**
     * Searches depth-first in child order and returns the first VideoCardView, or null if there is
     * none; a null makes the click in clickFirstCard() throw.
     */
    private static View card(View view) {
        if (view instanceof VideoCardView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTypedQueryShowsOneRowOfMatchesAndAClickOpensTheDetails() {
        type("КОТ", 101);
        // getResultsAdapter() counts rows, not films, so the single match gives size 1.
        assertEquals(1, search.getResultsAdapter().size());
        clickFirstCard();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra("id", 0));
    }

    @Test
    public void withTorrentFirstAClickOffersTheTorrents() {
        // commit() writes synchronously, so the flag is stored before the click reads it.
        search.preferences.edit().putBoolean("torrent_first", true).commit();
        type("море", 103);
        clickFirstCard();
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        // Drains every started intent; a null component on each means no explicit activity, such
        // as the details screen, was started.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(null, next.getComponent());
        }
    }

    @Test
    public void originalTitlesMatchAndAnEmptyQueryClearsTheResults() {
        type("ROBOT", 103);
        // An empty array makes the wait expect no ids at all.
        type("", new Integer[0]);
    }
}
