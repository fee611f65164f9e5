package ru.welbero.kinotrend.ui.mobile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.repo.RepositoryHolder;
import app.ui.results.SearchMovieFilterCallback;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

/**
 * Phone search: each submitted query lists the films whose titles contain it
 * (SearchMovieFilterCallback), or shows the empty text.
 */
public final class SearchMobileActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public final ArrayList<Movies> movies = new ArrayList<>();
    public RecyclerView recyclerView;
    public View emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search_mobile);
        this.recyclerView = this.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.emptyLayout = this.findViewById(R.id.search_no_found);
        ((SearchView) this.findViewById(R.id.search)).setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The last results and the empty text go before the new query runs on a fresh list
        this.movies.clear();
        this.recyclerView.setAdapter(null);
        this.emptyLayout.setVisibility(View.GONE);
        // Every submission starts a new load with the query it was given.
        RepositoryHolder.instance.fetchMovies(new SearchMovieFilterCallback(this, query));
        // Returning true marks the query as handled here, so the SearchView does nothing more with
        // it.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView; a search runs only on submit.
        return false;
    }
}
