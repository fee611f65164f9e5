package ru.welbero.kinotrend.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.repo.RepositoryHolder;
import app.ui.focus.MoviePresenter;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

/**
 * Lists the torrents of the film given by the "id" extra; a click opens one as a magnet link.
 */
public final class TorrentDetailsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_torrents);
        this.recyclerView = this.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no "id" extra the id is 0, and the list stays empty unless a film has that id.
        RepositoryHolder.instance.fetchMovies(new MovieIdLookup(this.getIntent().getIntExtra("id", 0)));
    }

    // Shows the torrents of the film with the wanted id once the list arrives
    private final class MovieIdLookup extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
        private final int movieId;

        MovieIdLookup(int movieId) {
            super(1);
            this.movieId = movieId;
        }

        @Override
        public Unit invoke(List<? extends Movies> movieList) {
            // Every match sets the title and adapter again, so with duplicate ids the last one
            // wins.
            for (Movies m : movieList) {
                if (m.getFilmID() == movieId) {
                    setTitle(m.getNameRU());
                    recyclerView.setAdapter(new MoviePresenter(m));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
