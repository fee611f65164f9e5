/*
 * Tests the phone film list and provides static helpers used by other tests. openList waits until
 * the loading layout is hidden. row lays the RecyclerView out at 480×2000 and returns the item
 * view at a position, and title reads that row's title text. The tests check five films in server
 * order and that a click opens the details for the film's id. With "torrent_first" set, a click
 * shows the torrent dialog instead. A long press offers a trailer, torrents and the film page, and
 * the search menu item opens the search screen.
 */
package ru.welbero.kinotrend.ui.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.ui.TorrentDetailsActivity;
import ru.welbero.numocarto.R;

/** The phone list, its click, torrent-first click, long press and the way to search. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
    }

    /** Starts the list and waits until the films are shown; returns its fragment. */
    public static MainActivityFragment openList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityFragment fragment = (MainActivityFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // A hidden loading layout marks the end of the load.
        TestSupport.waitFor(() -> fragment.loadingLayout.getVisibility() == View.GONE);
        return fragment;
    }

    /** The row of the list at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        // An exact measure and layout make the RecyclerView bind its holders. Without them,
        // findViewHolderForAdapterPosition has no views to return. Only rows that fit within
        // 2000px get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // A position outside the laid-out rows gives null here, and then a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void listShowsTheServersFilmsAndAClickOpensTheirDetails() {
        MainActivityFragment fragment = openList();
        assertEquals(5, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals("Летающий кот", title(fragment.recyclerView, 0));
        assertEquals("Звёздный путь домой", title(fragment.recyclerView, 4));
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());

        row(fragment.recyclerView, 2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // Position 2 holds film 103, since the list runs from 101 to 105.
        assertEquals(103, next.getIntExtra("id", 0));
    }

    @Test
    public void withTorrentFirstAClickOffersTheTorrentsInstead() {
        // commit() before opening, so the fragment sees the flag when the click is handled.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("torrent_first", true).commit();
        MainActivityFragment fragment = openList();
        row(fragment.recyclerView, 0).performClick();
        // TorrentSelector's dialog with the two torrents of film 101
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        // Null shows that no activity was started alongside the dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void longPressOffersTrailerTorrentsAndFilmPage() {
        MainActivityFragment fragment = openList();
        String[] expected = {Intent.ACTION_VIEW, TorrentDetailsActivity.class.getName(), Intent.ACTION_VIEW};
        String[] data = {"https://video.example/watch?v=101", null, "http://www.kinopoisk.ru/film/101/"};
        for (int choice = 0; choice < 3; choice++) {
            // The dialog is opened again for each choice, so every item is tried from a fresh long
            // press.
            row(fragment.recyclerView, 0).performLongClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView items = dialog.getListView();
            assertEquals(3, items.getAdapter().getCount());
            assertEquals(fragment.getString(R.string.torrent), items.getAdapter().getItem(1));
            // Position and id are both the choice index.
            items.performItemClick(null, choice, choice);

            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Explicit intents are identified by class, implicit ones by their action.
            String what = next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
            assertEquals(expected[choice], what);
            assertEquals(data[choice], next.getDataString());
            // The torrent screen gets the film id as an extra instead of a data uri.
            if (choice == 1) assertEquals(101, next.getIntExtra("id", 0));
        }
    }

    @Test
    public void theSearchItemOpensTheSearchScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
