/*
 * Drives the TV settings screen on a 960×540 television. In the first test, the menu key on the
 * grid starts settings for a result. Picking the second sort option and finishing yields
 * RESULT_OK, and handing that result to the grid reloads it in the order 103, 101, 105, 102, 104.
 * In the second test, the "open_grid" item restarts the grid with CLEAR_TOP, and the "about" item
 * opens the About screen with its version text. setUp reuses the grid test's TV setup.
 */
package ru.welbero.kinotrend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.welbero.kinotrend.ui.tv.VerticalGridActivityTest.openGrid;
import static ru.welbero.kinotrend.ui.tv.VerticalGridActivityTest.waitForGrid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.preference.Preference;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.ViewIds;
import ru.welbero.kinotrend.ui.tv.VerticalGridActivity;
import ru.welbero.kinotrend.ui.tv.VerticalGridActivityTest;
import ru.welbero.numocarto.R;

/** A changed setting reloads the grid (request 1488); the items open the grid and About. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television")
public class SettingsActivityTest {

    @Before
    public void setUp() throws IOException {
        VerticalGridActivityTest.useTv();
    }

    private static SettingsFragment.PreferenceScreenFragment screen(Activity settings) {
        // The preference screen is a child fragment of SettingsFragment under the tag
        // "preference_fragment". Idling first lets pending fragment transactions commit, so the
        // lookup can find it.
        SettingsFragment host = (SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment);
        ShadowLooper.idleMainLooper();
        return (SettingsFragment.PreferenceScreenFragment) host.getChildFragmentManager().findFragmentByTag("preference_fragment");
    }

    @Test
    public void aChangedSortOrderReloadsTheGridByRating() {
        VerticalGridActivity grid = openGrid();
        // The menu key on the grid starts settings for a result. The recorded intent is then used
        // to build the settings activity.
        grid.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Intent opened = shadowOf(grid).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();

        screen(settings).findPreference("sort_by").performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 1, the second sort choice, is the one the grid order below reflects: film 103 comes
        // first.
        shadowOf(dialog).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        settings.finish();
        // The grid reloads only if settings reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // Feeding the result back with the same intent lets Robolectric match it to the request
        // the grid made.
        shadowOf(grid).receiveResult(opened, Activity.RESULT_OK, null);
        waitForGrid(grid, 103, 101, 105, 102, 104);
    }

    @Test
    public void theItemsReopenTheGridAndShowAboutWithTheVersion() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Preference grid = screen(settings).findPreference("open_grid");
        grid.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(VerticalGridActivity.class.getName(), next.getComponent().getClassName());
        // The flags are masked, so other flags may be set alongside CLEAR_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        screen(settings).findPreference("about").performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The About screen must show the version text exactly as given.
        assertEquals("Версия v2.1.5", ((TextView) activity.findViewById(ViewIds.about_version)).getText().toString());
    }
}
