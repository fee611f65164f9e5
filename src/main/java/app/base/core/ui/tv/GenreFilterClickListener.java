/*
 * On a click, opens the same bracketed multi-choice dialog used for countries, over the
 * repository's genre names, and stores the picks under filter_genre, the key ResultsHandler reads
 * when it filters the grid.
 */
package app.base.core.ui.tv;

import android.view.View;

import java.util.List;

import app.repo.RepositoryHolder;
import ru.welbero.kinotrend.ui.tv.FilterActivity;
import ru.welbero.numocarto.R;

public final class GenreFilterClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public GenreFilterClickListener(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List<String> genres = RepositoryHolder.instance.getGenres();
        CountryFilterClickListener.showChoices(this.activity, R.string.show_genre, "filter_genre", genres.toArray(new String[0]));
    }
}
