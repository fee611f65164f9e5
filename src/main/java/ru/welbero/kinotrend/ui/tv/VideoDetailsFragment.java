/*
 * Looks up the film of the activity's "id" extra in the repository list and shows it as one
 * full-width details row. onCreate passes a MovieLookup to fetchMovies, and its invoke calls
 * showMovie. showMovie builds the row with three actions routed to VideoActionListener, then
 * starts an asynchronous poster load whose result goes to PosterLoadedHandler together with the
 * row. reset acts on BitmapLoader's static timer, which this fragment does not own.
 */
package ru.welbero.kinotrend.ui.tv;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;

import java.util.List;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.image.BitmapCallbackAdapter;
import app.image.BitmapLoader;
import app.repo.RepositoryHolder;
import app.tv.details.actions.PosterLoadedHandler;
import app.tv.details.actions.VideoActionListener;
import app.ui.tv.DefaultCardPresenter;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

/**
 * TV details of the film named by the "id" extra: poster, texts and the actions trailer (1),
 * torrents (2) and film page (3).
 */
public final class VideoDetailsFragment extends DetailsSupportFragment {
    public Movies movie;
    public SharedPreferences preference;

    // Drops a poster load that has not started yet.
    public static final void reset() {
        // Timer.cancel drops tasks that have not run yet and lets one already running finish.
        // Setting the static field to null tells the next reader that no timer is pending.
        Timer timer = BitmapLoader.loadTimer;
        if (timer != null) {
            timer.cancel();
            BitmapLoader.loadTimer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preference = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
        // Defaults to 0 when the extra is missing.
        int movieId = this.getActivity().getIntent().getIntExtra("id", 0);
        RepositoryHolder.instance.fetchMovies(new MovieLookup(movieId));
    }

    public final void showMovie(Movies movie) {
        this.movie = movie;
        // DefaultCardPresenter draws the row's description part. The selector maps the
        // DetailsOverviewRow class to this row presenter, and that is the only kind of row in the
        // adapter.
        FullWidthDetailsOverviewRowPresenter rowPresenter = new FullWidthDetailsOverviewRowPresenter(new DefaultCardPresenter());
        rowPresenter.setOnActionClickedListener(new VideoActionListener(this));
        ClassPresenterSelector presenters = new ClassPresenterSelector();
        presenters.addClassPresenter(DetailsOverviewRow.class, rowPresenter);
        DetailsOverviewRow row = new DetailsOverviewRow(movie);
        // The ids 1 to 3 travel with each Action, and the click listener can tell the actions
        // apart by them.
        row.addAction(new Action(1, this.getString(R.string.trailer)));
        row.addAction(new Action(2, this.getString(R.string.torrent)));
        row.addAction(new Action(3, this.getString(R.string.kp)));
        ArrayObjectAdapter rows = new ArrayObjectAdapter(presenters);
        rows.add(row);
        setAdapter(rows);
        // The loader takes the activity. BitmapCallbackAdapter receives both the loader and the
        // handler, and the handler receives the row, which is already in the adapter by then.
        BitmapLoader loader = new BitmapLoader(this.getActivity());
        loader.load(movie.getPosterURL(), new BitmapCallbackAdapter(loader, new PosterLoadedHandler(this, row)));
    }

    // Shows the film of the id once the film list is loaded
    private final class MovieLookup extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
        private final int movieId;

        MovieLookup(int movieId) {
            super(1);
            this.movieId = movieId;
        }

        @Override
        public Unit invoke(List<? extends Movies> movies) {
            for (Movies m : movies) {
                // showMovie calls getString, which needs an attached fragment and throws
                // otherwise, so a list that arrives after the fragment has left is ignored. If
                // several films share the id, each is shown and the last one stays.
                if (m.getFilmID() == movieId && isAdded()) {
                    showMovie(m);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
