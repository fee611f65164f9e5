/*
 * Opens the torrent list of a film, whose id is passed as the int extra "id". The list counts as
 * loaded once the recycler view has an adapter. For film 101 there are two torrents, and clicking
 * the second starts ACTION_VIEW with its magnet uri and an "info" JSON extra whose title joins the
 * film name and the torrent label. The second test checks MoviePresenter's focus record: the first
 * row to gain focus is kept and gets the highlight colour, a second row gaining focus does not
 * replace it, and losing focus resets the record to -1.
 */
package ru.welbero.kinotrend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.focus.MoviePresenter;
import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.ui.mobile.MainActivityTest;
import ru.welbero.numocarto.R;

/** The torrents of one film, each opened as a magnet link. */
@RunWith(RobolectricTestRunner.class)
public class TorrentDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
    }

    static TorrentDetailsActivity open(int id) {
        TorrentDetailsActivity activity = Robolectric.buildActivity(TorrentDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The adapter stays null until the torrents have been fetched.
        TestSupport.waitFor(() -> activity.recyclerView.getAdapter() != null);
        return activity;
    }

    @Test
    public void listsTheFilmsTorrentsAndAClickOpensItsMagnet() throws Exception {
        TorrentDetailsActivity activity = open(101);
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // The shared row helpers lay the list out first so that row 1 has a bound view.
        assertEquals("1080p WEB-DL", MainActivityTest.title(activity.recyclerView, 1));

        MainActivityTest.row(activity.recyclerView, 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("magnet:?xt=urn:btih:0000000000000000000000000000000000002775", open.getDataString());
        assertEquals("Летающий кот / 1080p WEB-DL", new JSONObject(open.getStringExtra("info")).getString("title"));
    }

    @Test
    public void aFocusedTorrentIsMarkedAndKeepsTheRecordUntilItLosesFocus() {
        TorrentDetailsActivity activity = open(103);
        MoviePresenter presenter = (MoviePresenter) activity.recyclerView.getAdapter();
        View first = MainActivityTest.row(activity.recyclerView, 0);
        View second = MainActivityTest.row(activity.recyclerView, 1);
        // The focus listeners are called directly, with no real focus change.
        first.getOnFocusChangeListener().onFocusChange(first, true);
        assertEquals(0, presenter.focusedPosition);
        assertEquals(activity.getColor(R.color.fastlane_background_tr), ((ColorDrawable) first.getBackground()).getColor());
        second.getOnFocusChangeListener().onFocusChange(second, true);
        // Row 1 gaining focus leaves the record on row 0.
        assertEquals(0, presenter.focusedPosition);
        first.getOnFocusChangeListener().onFocusChange(first, false);
        // -1 is the value for no focused row.
        assertEquals(-1, presenter.focusedPosition);
    }
}
