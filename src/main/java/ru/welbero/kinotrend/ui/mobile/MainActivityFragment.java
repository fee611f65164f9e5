/*
 * Inflates the list layout, sets up a vertical RecyclerView and starts an asynchronous load.
 * Success goes to MainMovieFilterCallback, which receives this fragment with its public list and
 * views; failure hides the spinner and shows the empty text.
 */
package ru.welbero.kinotrend.ui.mobile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;

import app.repo.RepositoryHolder;
import app.ui.results.MainMovieFilterCallback;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

/**
 * The phone's film list: loads the films, keeps those that pass the saved filters
 * (MainMovieFilterCallback) and shows the empty text when none is left or the load fails.
 */
public final class MainActivityFragment extends Fragment {
    public SharedPreferences preferences;
    public final ArrayList<Movies> movies = new ArrayList<>();
    public RecyclerView recyclerView;
    public View loadingLayout;
    public View emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.loadingLayout = view.findViewById(R.id.progress_circular);
        this.emptyLayout = view.findViewById(R.id.search_no_found);
        // The list belongs to the fragment and survives a recreated view, so it is emptied before
        // the new load.
        this.movies.clear();
        // The error value is not used, so every failure ends in the same state: spinner gone,
        // empty text shown.
        RepositoryHolder.instance.fetchMoviesAsync(new MainMovieFilterCallback(this), error -> {
            this.loadingLayout.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        });
        return view;
    }
}
