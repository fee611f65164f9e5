/*
 * Takes a loaded film list, checks each film against the genre, country, quality and rating
 * filters kept in the grid fragment's preferences, and replaces the adapter's contents with the
 * films that pass. The checks live in the static passesFilters, which compares the bracketed
 * filter strings with the film's comma-separated fields and torrent types. After the swap, a
 * refresh task is posted to the main looper.
 */
package app.base.core.ui.tv;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.widget.ArrayObjectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.tv.details.actions.FragmentRefreshTask;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.model.Torrent;
import ru.welbero.kinotrend.ui.tv.VerticalGridFragment;

/**
 * Replaces the grid's cards with the loaded films that pass the saved filters.
 */
public final class ResultsHandler extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
    public final VerticalGridFragment fragment;

    public ResultsHandler(VerticalGridFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends Movies> movies) {
        // A null list raises the Kotlin parameter check's exception, so the throw after it is
        // never reached.
        if (movies == null) {
            Intrinsics.checkParameterIsNotNull(movies, "it");
            throw null;
        }
        SharedPreferences preferences = VerticalGridFragment.getPreferences(this.fragment);
        ArrayList<Movies> passed = new ArrayList<>();
        for (Movies movie : movies) {
            if (passesFilters(preferences, movie)) {
                passed.add(movie);
            }
        }
        ArrayObjectAdapter adapter = this.fragment.adapter;
        // Calling clear and then addAll at index 0 leaves the adapter holding exactly the passed
        // films, in load order.
        adapter.clear();
        adapter.addAll(0, passed);
        // Posted, so the entrance transition starts with the new cards laid out.
        new Handler(Looper.getMainLooper()).post(new FragmentRefreshTask(this.fragment));
        return Unit.INSTANCE;
    }

    // The rules of MainMovieFilterCallback: each set filter must hold, and the rating reach filter_r.
    public static final boolean passesFilters(SharedPreferences preferences, Movies movie) {
        String genres = preferences.getString("filter_genre", "");
        // A blank filter means no restriction. Otherwise one matching genre is enough: a film with
        // "drama, comedy" is checked as "Drama" and "Comedy" and passes a filter of "[Comedy]".
        if (genres.trim().length() > 0 && !containsAnyPart(genres, movie.getGenre(), true)) {
            return false;
        }
        String countries = preferences.getString("filter_country", "");
        if (countries.trim().length() > 0 && !containsAnyPart(countries, movie.getCountry(), false)) {
            return false;
        }
        String qualities = preferences.getString("filter_quality", "");
        if (qualities.trim().length() > 0) {
            boolean found = false;
            // Any one torrent whose trimmed type appears in the filter lets the film through. A
            // film with no torrents fails whenever a quality filter is set.
            for (Torrent torrent : movie.getTorrents()) {
                if (qualities.contains("[" + torrent.getType().trim() + "]")) {
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        // With filter_r at its default of "0", a film rated "6.4" passes because 0 <= 6.4. With
        // "7" it fails, and a rating equal to the threshold passes.
        return Float.parseFloat(preferences.getString("filter_r", "0").trim()) <= Float.parseFloat(movie.getRating().trim());
    }

    // True when the filter holds one of the comma-separated parts, capitalized for genres.
    private static boolean containsAnyPart(String filter, String value, boolean capitalize) {
        // An empty value splits into one empty part, and every filter contains the empty string,
        // so such a film passes this check.
        for (String part : value.split(",")) {
            String name = part.trim();
            if (capitalize && name.length() > 0) {
                // Only the first letter is raised, using the device locale, so "comedy" is looked
                // up as "Comedy". Countries are compared as they stand.
                name = name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
            }
            if (filter.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
