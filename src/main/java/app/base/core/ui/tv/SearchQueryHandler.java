package app.base.core.ui.tv;

import androidx.leanback.widget.ArrayObjectAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.tv.SearchFragment;

/**
 * Fills the search results with the films whose Russian or original title contains the query,
 * ignoring case.
 */
public final class SearchQueryHandler extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
    public final SearchFragment fragment;
    public final String query;

    public SearchQueryHandler(SearchFragment fragment, String query) {
        super(1);
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public Unit invoke(List<? extends Movies> movies) {
        // A null list fails with Kotlin's null-parameter error.
        if (movies == null) {
            Intrinsics.checkParameterIsNotNull(movies, "it");
            throw null;
        }
        // Both sides are lowered under the default locale. An empty query matches every film.
        String query = this.query.toLowerCase();
        ArrayList<Movies> found = new ArrayList<>();
        for (Movies movie : movies) {
            if (movie.getNameRU().toLowerCase().contains(query) || movie.getNameOriginal().toLowerCase().contains(query)) {
                found.add(movie);
            }
        }
        // Earlier results are dropped, so a later query never mixes with an earlier one.
        ArrayObjectAdapter adapter = this.fragment.resultsAdapter;
        adapter.clear();
        adapter.addAll(0, found);
        return Unit.INSTANCE;
    }
}
