/*
 * Checks ResultsHandler.passesFilters against the five films the stub server serves, one saved
 * filter at a time. setUp loads the films through the repository before each test. passing then
 * clears every preference, stores a single key and collects, in list order, the ids of the films
 * that pass.
 */
package app.base.core.ui.tv;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repo.RepositoryHolder;
import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.model.Movies;

/** The grid's filter rules, on the stub server's films. */
@RunWith(RobolectricTestRunner.class)
public class ResultsHandlerTest {
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private List<Movies> films;

    @Before
    public void setUp() throws IOException {
        TestSupport.useStubServer();
        films = RepositoryHolder.repository.getMovies();
    }

    private List<Integer> passing(String key, String value) {
        // clear drops every other preference, so only this one filter is set. commit writes at
        // once, before passesFilters reads it.
        preferences.edit().clear().putString(key, value).commit();
        List<Integer> ids = new ArrayList<>();
        for (Movies movie : films) {
            if (ResultsHandler.passesFilters(preferences, movie)) ids.add(movie.getFilmID());
        }
        return ids;
    }

    @Test
    public void eachFilterMatchesAnyPartOfItsFieldAndTheRatingIsAFloor() {
        // An empty genre filter keeps all five films.
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), passing("filter_genre", ""));
        // Lower-case genres of the server match the capitalized names the dialog stores
        assertEquals(Arrays.asList(101), passing("filter_genre", "[Комедия]"));
        // With two bracketed values, a film passes if it has either genre.
        assertEquals(Arrays.asList(103, 104), passing("filter_genre", "[Фантастика][Приключения]"));
        // The expected name is the platform's own Russian name for the country, built from locale
        // data rather than typed in.
        String britain = new Locale("", "GB").getDisplayCountry(new Locale("rus"));
        assertEquals(Arrays.asList(103, 105), passing("filter_country", "[" + britain + "]"));
        assertEquals(Arrays.asList(101, 103, 104), passing("filter_quality", "[720p WEB-DLRip]"));
        // A quality is matched whole, not as a part of a longer one
        assertEquals(Arrays.asList(), passing("filter_quality", "[720p WEB-DL]"));
        // The floor 7.8 keeps only 101 and 103, the two films rated at least that.
        assertEquals(Arrays.asList(101, 103), passing("filter_r", "7.8"));
    }
}
