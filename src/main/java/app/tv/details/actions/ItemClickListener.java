/*
 * Leanback item click handler for the VerticalGridFragment: clicks on items that are not Movies
 * are ignored, and for a movie the torrent_first preference, false when unset, picks the path.
 * When it is set, TorrentSelector picks a torrent with the saved quality filter; otherwise
 * VideoDetailsActivity opens with the film id as its extra.
 */
package app.tv.details.actions;

import android.content.Context;
import android.content.Intent;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.TorrentSelector;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.tv.VerticalGridFragment;
import ru.welbero.kinotrend.ui.tv.VideoDetailsActivity;

public final class ItemClickListener implements OnItemViewClickedListener {
    public final VerticalGridFragment fragment;


    public ItemClickListener(VerticalGridFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof Movies) {
            // Either jump straight to torrent selection or open the details screen.
            if (VerticalGridFragment.getPreferences(this.fragment).getBoolean("torrent_first", false)) {
                TorrentSelector selector = new TorrentSelector();
                Context context = this.fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    // An unset filter_quality is passed as the empty string, the same value
                    // ResetFiltersClickListener writes.
                    String qualities = VerticalGridFragment.getPreferences(this.fragment).getString("filter_quality", "");
                    if (qualities == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        selector.selectTorrent(context, qualities, (Movies) item);
                    }
                }
            } else {
                Intent intent = new Intent(this.fragment.getContext(), VideoDetailsActivity.class);
                // The details screen receives the movie only as its film id under the "id" key.
                intent.putExtra("id", ((Movies) item).getFilmID());
                Context context = this.fragment.getContext();
                // Without a context the click throws rather than being dropped.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                context.startActivity(intent);
            }
        }
    }
}
