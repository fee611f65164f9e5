/*
 * Tests the TV filter screen against a grid opened in setUp, which reloads after each change. pick
 * opens an option's dialog, lets its list lay out, and clicks the item whose text matches, failing
 * if none does. stored reads a preference, defaulting to empty. marker returns the resource id of
 * an option's background: bg_rec when the option is set and bg_tr when it is not. The test walks
 * through genre, then country added on top, genre toggled off, reset, quality, and a rating of
 * "7".
 */
package ru.welbero.kinotrend.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.welbero.kinotrend.ui.tv.VerticalGridActivityTest.openGrid;
import static ru.welbero.kinotrend.ui.tv.VerticalGridActivityTest.waitForGrid;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ViewIds;
import ru.welbero.numocarto.R;

/** Each filter dialog stores what the filters read, marks its option and reloads the grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television")
public class FilterActivityTest {
    private VerticalGridActivity grid;
    private FilterActivity filters;

    @Before
    public void setUp() throws IOException {
        VerticalGridActivityTest.useTv();
        // The grid is opened before the filters so it can react to each change.
        grid = openGrid();
        filters = Robolectric.buildActivity(FilterActivity.class).setup().get();
    }

    private void pick(int option, String item) {
        filters.findCachedView(option).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Laid out, as a shown dialog is, so the list holds the checked marks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(item)) {
                // Position and id are both i. The first item with matching text is clicked.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // The message names the text that was not found.
        throw new AssertionError(item + " is not offered");
    }

    private String stored(String key) {
        return filters.preferences.getString(key, "");
    }

    private int marker(int option) {
        // The shadow tells which drawable resource the background was inflated from.
        return shadowOf(filters.findCachedView(option).getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachFilterDialogStoresItsPickAndTheGridReloads() {
        pick(ViewIds.title_genre, "Мультфильм");
        assertEquals("[Мультфильм]", stored("filter_genre"));
        assertEquals(R.drawable.bg_rec, marker(ViewIds.title_genre));
        // Four films are cartoons; film 104 drops out.
        waitForGrid(grid, 101, 102, 103, 105);

        // The expected country name is built with the same Locale call the dialog's entries are
        // compared against, so the test does not fix the wording.
        String france = new Locale("", "FR").getDisplayCountry(new Locale("rus"));
        pick(ViewIds.title_country, france);
        assertEquals("[" + france + "]", stored("filter_country"));
        // The genre and country filters combine, which leaves only film 103.
        waitForGrid(grid, 103);

        // A second click on a checked item takes it out of the filter
        pick(ViewIds.title_genre, "Мультфильм");
        // The unchecked genre reads back as empty, whether the key was removed or blanked.
        assertEquals("", stored("filter_genre"));
        assertEquals(R.drawable.bg_tr, marker(ViewIds.title_genre));

        filters.findCachedView(ViewIds.title_reset).performClick();
        assertEquals("", stored("filter_country"));
        // Reset clears every filter, so all five films return.
        waitForGrid(grid, 101, 102, 103, 104, 105);

        pick(ViewIds.title_quality, "2160p WEB-DL");
        assertEquals("[2160p WEB-DL]", stored("filter_quality"));
        waitForGrid(grid, 103);

        filters.findCachedView(ViewIds.title_reset).performClick();
        pick(ViewIds.title_rating, "7");
        // The rating is stored as the bare value "7", unlike the bracketed list filters above.
        assertEquals("7", stored("filter_r"));
        assertEquals(R.drawable.bg_rec, marker(ViewIds.title_rating));
        waitForGrid(grid, 101, 103, 105);
    }
}
