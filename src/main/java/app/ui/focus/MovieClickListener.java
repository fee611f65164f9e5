/*
 * Handles a click on a movie card by choosing between two paths from shared preferences: with
 * torrent_first set, a torrent is picked at once using the filter_quality setting; otherwise the
 * detail screen opens for the movie's film ID.
 */
package app.ui.focus;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.TorrentSelector;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.mobile.DetailActivity;

public final class MovieClickListener implements View.OnClickListener {
    public final SharedPreferences preferences;
    public final MovieAdapter.ViewHolder holder;
    public final Movies movie;

    public MovieClickListener(SharedPreferences preferences, MovieAdapter.ViewHolder holder, Movies movie) {
        this.preferences = preferences;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {
        if (preferences.getBoolean("torrent_first", false)) {
            TorrentSelector selector = new TorrentSelector();
            // A missing filter_quality value is passed on as an empty string.
            selector.selectTorrent(holder.container.getContext(), preferences.getString("filter_quality", ""), movie);
        } else {
            Intent intent = new Intent(holder.container.getContext(), DetailActivity.class);
            intent.putExtra("id", movie.getFilmID());
            holder.container.getContext().startActivity(intent);
        }
    }
}
