/*
 * Shows the film details screen after applying the density from the settings, in the same way as
 * the grid screen. When the activity is opened with a data URI, the URI's last path segment is
 * taken as a film id. The activity asks the repository for the movie list, and the details layout
 * is shown only once a film with that id is found; the id is then put into the intent as the int
 * extra "id". Without URI data, the layout is shown at once.
 */
package ru.welbero.kinotrend.ui.tv;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.repo.RepositoryHolder;
import app.tv.details.actions.SearchActivityBase;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

public final class VideoDetailsActivity extends SearchActivityBase {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        if (p != null) {
            String densityVal = p.getString("density_val", "0.0");
            if (densityVal != null) {

                float density = Float.parseFloat(densityVal);
                // Stores the applied density as "density_cur", the same key the grid screen
                // compares in its onResume.
                p.edit().putString("density_cur", p.getString("density_val", "0.0")).apply();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                if (density > 0) {
                    displayMetrics.density = density;
                    displayMetrics.scaledDensity = density;
                }
                getResources().getDisplayMetrics().setTo(displayMetrics);

                // Opened by a link: the last path segment is the film id
                if (getIntent() != null && getIntent().getData() != null) {
                    Uri data = getIntent().getData();
                    if (data != null) {
                        final String movieId = data.getLastPathSegment();
                        if (movieId != null) {
                            // The details layout is set only inside MovieIdLookup, so when no film
                            // matches, this activity sets no content view.
                            RepositoryHolder.instance.fetchMovies(new MovieIdLookup(movieId));
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    setContentView(R.layout.fragment_details);
                }

            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }

    }

    // Shows the details once the linked film is found in the loaded list
    private final class MovieIdLookup extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
        private final String movieId;

        MovieIdLookup(String movieId) {
            // Declares an arity of 1 to the Kotlin Lambda base, matching the single list argument.
            super(1);
            this.movieId = movieId;
        }

        @Override
        public Unit invoke(List<? extends Movies> movieList) {
            for (Movies m : movieList) {
                // Compares the film id's string form with the path segment as text. For example,
                // id 123 matches "123" but not "0123".
                if (String.valueOf(m.getFilmID()).equals(movieId)) {

                    // Clearing the data leaves the int extra "id" as the way the intent now
                    // identifies the film.
                    getIntent().setData(null);

                    getIntent().putExtra("id", Integer.parseInt(movieId));
                    setContentView(R.layout.fragment_details);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
