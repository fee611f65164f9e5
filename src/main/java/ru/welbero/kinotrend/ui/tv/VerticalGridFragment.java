/*
 * Builds a five-column leanback grid of film cards and fills it from the repository's asynchronous
 * load. ResultsHandler receives the films and LoadErrorHandler the failure, and both hold this
 * fragment. getPreferences and showError are static helpers that take the fragment: the first
 * returns its preferences and the second adds the error overlay. loadMovies runs once in onCreate
 * and again when the settings screen answers request 1488 with RESULT_OK.
 */
package ru.welbero.kinotrend.ui.tv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;

import kotlin.jvm.internal.Intrinsics;

import app.base.core.ui.tv.ResultsHandler;
import app.repo.RepositoryHolder;
import app.tv.details.actions.ItemClickListener;
import app.tv.details.actions.LoadErrorHandler;
import app.tv.details.actions.MainGridFragment;
import app.ui.tv.CardPresenter;

import ru.welbero.numocarto.R;

/**
 * Grid of film cards on the TV start screen; ResultsHandler fills it with the films that pass the
 * saved filters.
 */
public final class VerticalGridFragment extends VerticalGridSupportFragment {
    public SharedPreferences preferences;
    public ArrayObjectAdapter adapter;

    /**
     * Called before onCreate has set the preferences, this throws Kotlin's
     * UninitializedPropertyAccessException. The throw null after it is never reached and only ends
     * the branch for the compiler.
     */
    public static final SharedPreferences getPreferences(VerticalGridFragment fragment) {
        SharedPreferences preferences = fragment.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        return preferences;
    }

    // Covers the grid with MainGridFragment: a spinner, then the error and Refresh.
    public static final void showError(VerticalGridFragment fragment) {
        // A fragment that is not added has no parent FragmentManager to ask, so a load that fails
        // after the fragment has left adds no overlay.
        if (fragment.isAdded()) {
            // commitAllowingStateLoss lets the overlay go in even after the state has been saved,
            // where commit would throw. The overlay is then not kept in the saved state.
            fragment.getParentFragmentManager().beginTransaction()
                    .add(R.id.vertical_grid_fragment, new MainGridFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
        setTitle(this.getString(R.string.app_name));
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(5);
        setGridPresenter(gridPresenter);
        // Cards are drawn by CardPresenter, and the adapter is kept in a public field as well as
        // set on the grid.
        this.adapter = new ArrayObjectAdapter(new CardPresenter(this.getContext()));
        setAdapter(this.adapter);
        setOnItemViewClickedListener(new ItemClickListener(this));
        // The cards come in once ResultsHandler has put them in the grid.
        if (savedInstanceState == null) {
            // Only a first creation prepares the entrance transition; a fragment restored from
            // saved state skips it.
            prepareEntranceTransition();
        }
        loadMovies();
    }

    public final void loadMovies() {
        // Each call starts a separate load with fresh success and error handlers.
        RepositoryHolder.instance.fetchMoviesAsync(new ResultsHandler(this), new LoadErrorHandler(this));
    }

    // Settings, started for request 1488, answer RESULT_OK when a setting changed.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the grid as it is.
        if (requestCode == 1488 && resultCode == Activity.RESULT_OK) {
            loadMovies();
        }
    }
}
