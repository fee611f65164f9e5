/*
 * On a click, builds the choices from the repository's quality entries and passes them to the
 * shared multi-choice dialog under the filter_quality key.
 */
package app.base.core.ui.tv;

import android.view.View;

import java.util.List;

import app.repo.RepositoryHolder;
import ru.welbero.kinotrend.model.TorrentQual;
import ru.welbero.kinotrend.ui.tv.FilterActivity;
import ru.welbero.numocarto.R;

public final class QualityFilterClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public QualityFilterClickListener(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The filters read qualities by their short torrent type, as "[type]".
        List<TorrentQual> qualities = RepositoryHolder.instance.getQualities();
        String[] types = new String[qualities.size()];
        for (int i = 0; i < types.length; i++) {
            // Titles are trimmed because ResultsHandler and TorrentSelector look up trimmed
            // torrent types inside brackets, so a stray space would leave a checked quality
            // matching nothing.
            types[i] = qualities.get(i).getTitle().trim();
        }
        CountryFilterClickListener.showChoices(this.activity, R.string.show_quality, "filter_quality", types);
    }
}
