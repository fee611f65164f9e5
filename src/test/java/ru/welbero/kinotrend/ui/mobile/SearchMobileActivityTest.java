/*
 * Submits three queries in turn through the SearchView, waiting for the list adapter after each.
 * "SEA" matches one film by its original title. A query with no match shows the empty layout.
 * Lowercase Russian "кот" matches one film by its Russian title and hides the empty layout again.
 */
package ru.welbero.kinotrend.ui.mobile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.numocarto.R;

/** Phone search by Russian or original title, any case; each query replaces the last. */
@RunWith(RobolectricTestRunner.class)
public class SearchMobileActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
    }

    @Test
    public void eachQueryListsTheMatchingFilmsOrSaysNothingFound() {
        SearchMobileActivity activity = Robolectric.buildActivity(SearchMobileActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.search);

        // Passing true submits the query as well as setting its text.
        search.setQuery("SEA", true);
        TestSupport.waitFor(() -> activity.recyclerView.getAdapter() != null);
        // movies holds the results of the current query only.
        assertEquals(1, activity.movies.size());
        assertEquals("Робот и море", MainActivityTest.title(activity.recyclerView, 0));

        search.setQuery("нет такого", true);
        TestSupport.waitFor(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        // Zero results leave the list empty and show the empty layout.
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());

        search.setQuery("кот", true);
        TestSupport.waitFor(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Летающий кот", MainActivityTest.title(activity.recyclerView, 0));
        // Once results exist, the empty layout is hidden again.
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
    }
}
