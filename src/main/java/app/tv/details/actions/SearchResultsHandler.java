/*
 * Callback that replaces the contents of SearchFragment's resultsAdapter with a new result list
 * and then signals a change over the whole adapter. The adapter field is read afresh before each
 * step, and a null adapter at any point throws.
 */
package app.tv.details.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.leanback.widget.ArrayObjectAdapter;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.tv.SearchFragment;

public final class SearchResultsHandler extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
    public final SearchFragment fragment;

    public SearchResultsHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends Movies> results) {
        if (results == null) {
            Intrinsics.checkParameterIsNotNull(results, "it");
            throw null;
        } else {
            ArrayObjectAdapter adapter = this.fragment.resultsAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Clearing first means an empty result list leaves the adapter empty rather than still
            // showing the previous search.
            adapter.clear();

            adapter = this.fragment.resultsAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                int count = results.size();
                // Adding is skipped for an empty list, since the adapter is already cleared.
                if (count != 0) {
                    adapter.addAll(0, results);
                }


                adapter = this.fragment.resultsAdapter;
                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    int size = adapter.size();
                    // The range covers every item now present: three results give
                    // notifyArrayItemRangeChanged(0, 3), and an empty list gives (0, 0).
                    adapter.notifyArrayItemRangeChanged(0, size);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
