/*
 * Tests the shared movie repository against the stub film server, from fetching and sorting
 * through the hour-long stored list to the lists derived from the films and the update info. The
 * repository is one shared object, so setUp empties its country, genre and quality caches before
 * each test. fetch turns the asynchronous success and error callbacks into a blocking call by
 * waiting until either side has stored a result.
 */
package app.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.model.Torrent;
import ru.welbero.kinotrend.model.TorrentQual;
import ru.welbero.kinotrend.model.Upd;
import stubs.FilmServer;

/**
 * Robolectric supplies the application whose default preferences hold the URLs, the sort key and
 * the stored expiry time.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryHolderTest {
    private SharedPreferences prefs;
    private MovieRepository repository;

    @Before
    public void setUp() throws IOException {
        TestSupport.useStubServer();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // the repository outlives a test: start with its lists unbuilt
        repository = (MovieRepository) RepositoryHolder.repository;
        repository.setGenreCache(Collections.emptyList());
        repository.setCountryCache(Collections.emptyList());
        repository.setQualityCache(Collections.emptyList());
    }

    private Object fetch() {
        // Either callback stores its argument: a success stores the list and a failure stores the
        // error, so callers check the type. The AtomicReference makes a value written from another
        // thread visible here, and waitFor polls until it is non-null.
        AtomicReference<Object> result = new AtomicReference<>();
        RepositoryHolder.instance.fetchMoviesAsync(movies -> {
            result.set(movies);
            return Unit.INSTANCE;
        }, error -> {
            result.set(error);
            return Unit.INSTANCE;
        });
        TestSupport.waitFor(() -> result.get() != null);
        return result.get();
    }

    private static List<Integer> ids(Object movies) {
        List<Integer> ids = new ArrayList<>();
        // Each element is cast, so passing in an error result throws ClassCastException instead of
        // returning ids.
        for (Object movie : (List<?>) movies) ids.add(((Movies) movie).getFilmID());
        return ids;
    }

    @Test
    public void fetchKeepsTheServerOrderOrSortsByRating() {
        // Without sort_by, the films keep the server's order.
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), ids(fetch()));
        prefs.edit().putString("sort_by", "rating").commit();
        // Sorting by rating is descending. 103 comes first, and 101 and 105 come before 102 and
        // 104, which fits the rating floors 7.8 and 7.1 used in the filter tests.
        assertEquals(Arrays.asList(103, 101, 105, 102, 104), ids(fetch()));
    }

    @Test
    public void fetchReportsAnEmptyListAsAnError() throws IOException {
        // The stub server does not serve this path, so the result is an empty list, which fetch
        // must report through the error callback as an IOException.
        prefs.edit().putString("movies_url", FilmServer.start() + "/missing.json").commit();
        Object result = fetch();
        assertTrue(result instanceof IOException);
    }

    @Test
    public void theListIsKeptForAnHourThenFetchedAgain() throws IOException {
        assertEquals(5, repository.getMovies().size());
        // KTMovieListUpdate holds the expiry time in milliseconds. A value more than 59 minutes
        // ahead shows that the fresh fetch set it about an hour on.
        assertTrue(prefs.getLong("KTMovieListUpdate", 0) > System.currentTimeMillis() + 59 * 60_000);
        // Builds the genre list so the test can see whether it survives.
        RepositoryHolder.instance.getGenres();
        // within the hour the stored list serves, and the lists built from it stay
        assertEquals(5, repository.getMovies().size());
        assertFalse(repository.getGenreCache().isEmpty());
        // once the hour is over the list is fetched again and the lists are to be rebuilt
        prefs.edit().putLong("KTMovieListUpdate", System.currentTimeMillis() - 1).commit();
        assertEquals(5, repository.getMovies().size());
        assertTrue(repository.getGenreCache().isEmpty());
        // a failed fetch falls back on the stored list
        prefs.edit().putLong("KTMovieListUpdate", 0L).putString("movies_url", FilmServer.start() + "/missing.json").commit();
        assertEquals(5, repository.getMovies().size());
    }

    @Test
    public void countriesGenresAndQualitiesAreListedOnceEachInOrder() {
        RepositoryHolder holder = RepositoryHolder.instance;
        // Each country appears once and in alphabetical order, although 103 alone lists two
        // countries.
        assertEquals(Arrays.asList("France", "Russia", "United Kingdom", "United States"), holder.getCountries());
        // Genres come out capitalised, while the films hold them in lower case, as 103's
        // "мультфильм, фантастика" shows.
        assertEquals(Arrays.asList("Комедия", "Мультфильм", "Приключения", "Семейный", "Фантастика"), holder.getGenres());
        List<String> qualities = new ArrayList<>();
        // Qualities are TorrentQual objects and are compared by title.
        for (TorrentQual quality : holder.getQualities()) qualities.add(quality.getTitle());
        assertEquals(Arrays.asList("720p WEB-DLRip", "1080p WEB-DL", "2160p WEB-DL"), qualities);
    }

    @Test
    public void serverFilmsAreConvertedAndThoseWithoutTorrentsDropped() {
        List<Movies> movies = repository.getMovies();
        // 106 has no torrents
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), ids(movies));
        // Index 2 is film 103, given the order asserted just above.
        Movies robot = movies.get(2);
        assertEquals("Robot and the Sea", robot.getNameOriginal());
        assertEquals("France, United Kingdom", robot.getCountry());
        assertEquals("мультфильм, фантастика", robot.getGenre());
        // Lengths have a two-digit part after the colon, as 1:05 for 104 shows.
        assertEquals("2:15", robot.getFilmLength());
        assertEquals("2026-03-15", robot.getPremierDate());
        assertEquals("2026-11-24", robot.getTorrentsDate());
        assertEquals("8.1", robot.getRating());
        assertEquals(2026, robot.getYear());
        // 103 has the 2160p torrent at index 1 and its have4K flag set, while 102 has the flag
        // clear.
        assertTrue(robot.getHave4K());
        assertEquals("2160p WEB-DL", robot.getTorrents().get(1).getType());
        assertTrue(robot.getBigPosterURL().endsWith("/posters/backdrop.png"));
        Movies snow = movies.get(1);
        // a blank backdrop falls back on the poster
        assertEquals(snow.getPosterURL(), snow.getBigPosterURL());
        assertFalse(snow.getHave4K());
        Movies forest = movies.get(3);
        assertEquals("1:05", forest.getFilmLength());
        // A film without a trailer gets an empty string, not null.
        assertEquals("", forest.getTrailerYoutube());
    }

    @Test
    public void aFilmWithAShortTorrentDateIsDroppedAndTheRestConverted() throws Exception {
        // Reads the raw server file as UTF-8 so that a film can be changed before conversion.
        String text = new String(FilmServer.class.getResourceAsStream("server/tmdb-releases/cartoons.json").readAllBytes(), StandardCharsets.UTF_8);
        JSONArray films = new JSONObject(text).getJSONArray("Items");
        // The first film's first torrent gets a date of year and month only.
        films.getJSONObject(0).getJSONArray("torrent").getJSONObject(0).put("date", "2026-11");
        // Converting drops that film, so the first film left is 102.
        JSONArray converted = Torrent.Companion.convertFilms(films);
        assertEquals(4, converted.length());
        assertEquals(102, converted.getJSONObject(0).getInt("filmID"));
    }

    @Test
    public void updateInfoComesFromTheUpdateServerOrIsNull() throws IOException {
        Upd update = RepositoryHolder.repository.getUpdate();
        assertEquals("215", update.getVersion());
        assertEquals(FilmServer.start() + "/numocarto.apk", update.getDownload_url());
        assertFalse(update.getForced_install());
        prefs.edit().putString("update_url", FilmServer.start() + "/missing.json").commit();
        assertNull(RepositoryHolder.repository.getUpdate());
    }
}
