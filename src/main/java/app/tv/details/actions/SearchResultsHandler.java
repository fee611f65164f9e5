package app.tv.details.actions;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.tv.SearchFragment;

/**
 * Replaces the search adapter's contents with the new results and redraws every row.
 */
public final class SearchResultsHandler extends Lambda implements Function1<List<? extends Movies>, Unit> {
    public final SearchFragment fragment;

    public SearchResultsHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends Movies> results) {
        Collection collection = results;
        if (collection == null) {
            m.h.b.c.f("it");
            throw (RuntimeException) null;
        } else {
            i.b.j.a.s.c adapter = this.fragment.resultsAdapter;
            if (adapter == null) {
                m.h.b.c.e();
                throw (RuntimeException) null;
            }
            // Old results are cleared first, so the list never mixes results from two searches.
            adapter.e();

            adapter = this.fragment.resultsAdapter;
            if (adapter == null) {
                m.h.b.c.e();
                throw (RuntimeException) null;
            } else {
                int count = collection.size();
                // For an empty result no insert notification is sent. The adapter simply stays
                // cleared.
                if (count != 0) {
                    adapter.c.addAll(0, collection);
                    adapter.a.c(0, count);
                }


                adapter = this.fragment.resultsAdapter;
                if (adapter == null) {
                    m.h.b.c.e();
                    throw (RuntimeException) null;
                } else {
                    int size = adapter.c();
                    // A change is signalled over the whole current size, so every visible item
                    // rebinds.
                    adapter.a.b(0, size);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
