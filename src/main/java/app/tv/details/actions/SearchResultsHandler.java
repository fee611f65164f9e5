package app.tv.details.actions;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.leanback.widget.ArrayObjectAdapter;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.tv.SearchFragment;

/**
 * Replaces the search adapter's contents with the new results and redraws every row.
 */
public final class SearchResultsHandler extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
    public final SearchFragment fragment;

    public SearchResultsHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends Movies> results) {
        Collection collection = results;
        if (collection == null) {
            Intrinsics.checkParameterIsNotNull(collection, "it");
            throw null;
        } else {
            ArrayObjectAdapter adapter = this.fragment.resultsAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Old results are cleared first, so the list never mixes results from two searches.
            adapter.clear();

            adapter = this.fragment.resultsAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                int count = collection.size();
                // For an empty result no insert notification is sent. The adapter simply stays
                // cleared.
                if (count != 0) {
                    adapter.addAll(0, collection);
                }


                adapter = this.fragment.resultsAdapter;
                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    int size = adapter.size();
                    // A change is signalled over the whole current size, so every visible item
                    // rebinds.
                    adapter.notifyArrayItemRangeChanged(0, size);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
