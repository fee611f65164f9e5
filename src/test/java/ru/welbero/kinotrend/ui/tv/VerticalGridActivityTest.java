/*
 * Tests the TV grid activity against the stub film server and supplies helpers that the other TV
 * tests reuse. Each test writes its preferences with synchronous commits before building the
 * activity, so that the grid's load already sees them. It then reads the grid's cards back as film
 * ids, in adapter order, and compares them with the expected list. Clicks and key presses are
 * checked through the intents that the activity starts.
 */
package ru.welbero.kinotrend.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ObjectAdapter;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.tv.details.actions.MainGridFragment;
import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.SettingsActivity;
import ru.welbero.numocarto.R;
import stubs.FilmServer;

/** The TV grid of the server's films, its saved filters, title bar, keys and error screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television")
public class VerticalGridActivityTest {

    @Before
    public void setUp() throws IOException {
        // Runs before every test, so each one starts with the stub server and the TV flags in
        // place.
        useTv();
    }

    /** The stub server and a TV, as SplashActivity leaves the settings on one. */
    public static void useTv() throws IOException {
        TestSupport.useStubServer();
        Application app = RuntimeEnvironment.getApplication();
        // Sets the leanback system feature on Robolectric's package manager, so code that asks
        // whether the device is a TV gets true.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        // commit() is synchronous, so the flag is stored before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("device_tv", true).commit();
    }

    public static void setting(String key, String value) {
        // Writes a string preference synchronously, so a value set before openGrid() is in place
        // when the grid loads.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** Opens the grid and waits for its cards. */
    public static VerticalGridActivity openGrid() {
        VerticalGridActivity activity = Robolectric.buildActivity(VerticalGridActivity.class).setup().get();
        // Waits only for at least one card; callers that need an exact list use waitForGrid().
        TestSupport.waitFor(() -> activity.gridFragment.adapter.size() > 0);
        return activity;
    }

    public static List<Integer> ids(ObjectAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        // Every item must be a Movies, or the cast throws ClassCastException; the order follows
        // the adapter's positions.
        for (int i = 0; i < adapter.size(); i++) ids.add(((Movies) adapter.get(i)).getFilmID());
        return ids;
    }

    public static void waitForGrid(VerticalGridActivity activity, Integer... expected) {
        // Compares in order; with no expected ids it waits for an empty grid.
        TestSupport.waitFor(() -> ids(activity.gridFragment.adapter).equals(Arrays.asList(expected)));
    }

    @Test
    public void gridShowsTheServersFilmsAsCards() {
        VerticalGridActivity activity = openGrid();
        // With no saved filter, the stub server's list gives ids 101 to 105 in this order.
        waitForGrid(activity, 101, 102, 103, 104, 105);
        // Lets delayed UI work run, so the primary_text view is filled in before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Летающий кот", ((TextView) activity.findViewById(R.id.primary_text)).getText().toString());
    }

    @Test
    public void gridKeepsOnlyTheFilmsThatPassTheSavedFilters() {
        // The list-valued filters are stored as bracketed strings. Together with filter_r set to
        // "7", genre and quality leave only films 101 and 105 of the five.
        setting("filter_genre", "[Мультфильм]");
        setting("filter_quality", "[1080p WEB-DL]");
        setting("filter_r", "7");
        waitForGrid(openGrid(), 101, 105);
    }

    @Test
    public void titleBarAndKeysOpenTheOtherScreensAndBackTwiceLeaves() {
        VerticalGridActivity activity = openGrid();
        // Each click or key starts one activity, and each getter pops it, so every assertion sees
        // only the latest start.
        activity.findViewById(R.id.title_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.title_sort).performClick();
        assertEquals(FilterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.title_settings).performClick();
        // Settings is opened for a result, both from the title bar and from the Menu key.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Calls onKeyDown directly rather than dispatching the event: Menu opens settings and
        // Search opens search.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        activity.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first Back must not call finish(), since isFinishing() would then be true; the
        // second Back must.
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRefreshReopensTheGrid() throws IOException {
        // Points the film list at a path the stub server lacks, so the load gets a 404.
        setting("movies_url", FilmServer.start() + "/missing.json");
        // Built directly rather than through openGrid(), whose wait for cards would not be met
        // when the load fails.
        VerticalGridActivity activity = Robolectric.buildActivity(VerticalGridActivity.class).setup().get();
        TestSupport.waitFor(() -> errorScreen(activity) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainGridFragment error = errorScreen(activity);
        // The message is the error_connect string, even though the server answered with a 404.
        assertEquals(activity.getString(R.string.error_connect), error.getMessage().toString());

        // Finds leanback's error-screen button by the library's id. Clicking it starts a new grid
        // activity and finishes this one.
        error.getView().findViewById(androidx.leanback.R.id.button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerticalGridActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static MainGridFragment errorScreen(VerticalGridActivity activity) {
        // Returns the first MainGridFragment among the activity's fragments, or null while the
        // error screen has not been added yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainGridFragment) return (MainGridFragment) fragment;
        }
        return null;
    }
}
