package app.ui.results;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.mobile.MainActivityFragment;
import ru.welbero.kinotrend.ui.mobile.MainActivityTest;

/** The saved filters of the phone list (stub films 101-105), alone, together, and an empty or failed load. */
@RunWith(RobolectricTestRunner.class)
public class MainMovieFilterCallbackTest {
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The ids the list shows under the given filters (key, value pairs). */
    private List<Integer> shown(String... filters) {
        // All four filter keys are cleared first, so a filter set by an earlier call never carries
        // into this one.
        SharedPreferences.Editor editor = preferences.edit().remove("filter_genre").remove("filter_country").remove("filter_quality").remove("filter_r");
        // The arguments are read as key, value pairs, so an odd count throws on the last key.
        for (int i = 0; i < filters.length; i += 2) editor.putString(filters[i], filters[i + 1]);
        // commit writes the values before returning, so the list opened below already reads them.
        editor.commit();
        List<Integer> ids = new ArrayList<>();
        // Each call opens a fresh list, so the filters are read again on that load.
        for (Movies movie : MainActivityTest.openList().movies) ids.add(movie.getFilmID());
        return ids;
    }

    @Test
    public void eachSavedFilterKeepsOnlyTheFilmsThatPassIt() {
        // Opened with no filters, so positions 0 to 4 hold films 101 to 105 in order.
        List<Movies> all = MainActivityTest.openList().movies;
        // Genres are matched part by part, capitalised: 103 has two, 104 one
        assertEquals(Arrays.asList(103, 104), shown("filter_genre", "Приключения, Фантастика"));
        // Countries too: the first of 103's two, and 102's only one
        String countries = all.get(2).getCountry().split(",")[0] + ", " + all.get(1).getCountry();
        assertEquals(Arrays.asList(102, 103), shown("filter_country", countries));
        // Qualities as [type], any torrent of the film
        assertEquals(Arrays.asList(103), shown("filter_quality", "[2160p WEB-DL]"));
        // The rating threshold is inclusive
        assertEquals(Arrays.asList(101, 103, 105), shown("filter_r", "7.1"));
    }

    @Test
    public void filtersCombineAndWhenNoneIsLeftTheEmptyTextShows() {
        assertEquals(Arrays.asList(101, 105), shown("filter_genre", "Мультфильм", "filter_quality", "[1080p WEB-DL]", "filter_r", "7"));
        // With nothing left, the list must switch the empty text on.
        assertEquals(Arrays.asList(), shown("filter_genre", "Приключения", "filter_r", "7"));
        assertEquals(View.VISIBLE, MainActivityTest.openList().emptyLayout.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheEmptyText() {
        // The host is kept and a file name it does not serve is asked for, so the load fails.
        preferences.edit().putString("movies_url", preferences.getString("movies_url", "") + ".missing").commit();
        MainActivityFragment fragment = MainActivityTest.openList();
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());
        // After a failed load no films are left, including any from an earlier load.
        assertEquals(0, fragment.movies.size());
    }
}
