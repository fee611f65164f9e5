/*
 * Click handler on the mobile detail screen that starts torrent selection for the activity's
 * current movie, filtered by the stored filter_quality value. It follows the same path as the
 * torrent_first branch of the TV grid's ItemClickListener, using the activity itself as context.
 */
package app.ui.results;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.TorrentSelector;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.mobile.DetailActivity;

public final class TorrentSearchClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final SharedPreferences preferences;


    public TorrentSearchClickListener(DetailActivity activity, SharedPreferences preferences) {
        super();
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {
        TorrentSelector selector = new TorrentSelector();
        // An unset quality filter is passed as the empty string.
        String quality = this.preferences.getString("filter_quality", "");
        if (quality == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } else {
            // movie is read at click time, so it must be set on the activity before the click, or
            // the handler throws.
            Movies movie = this.activity.movie;
            if (movie == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            } else {
                selector.selectTorrent(this.activity, quality, movie);
            }
        }
    }
}
