package app.tv.details.actions;

import android.content.Context;
import android.content.Intent;

import i.b.j.a.s.a1;
import i.b.j.a.s.o0;
import i.b.j.a.s.t0;

import app.ui.TorrentSelector;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.tv.VerticalGridFragment;
import ru.welbero.kinotrend.ui.tv.VideoDetailsActivity;

/**
 * Grid clicks only react to Movies items. Other item types are ignored.
 */
public final class ItemClickListener implements o0 {
    public final VerticalGridFragment fragment;


    public ItemClickListener(VerticalGridFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(t0.a itemViewHolder, Object item, a1.b rowViewHolder, Object row) {
        if (item instanceof Movies) {
            // Either jump straight to torrent selection or open the details screen.
            if (VerticalGridFragment.getPreferences(this.fragment).getBoolean("torrent_first", false)) {
                TorrentSelector selector = new TorrentSelector();
                Context context = this.fragment.l();
                if (context == null) {
                    m.h.b.c.e();
                    throw (RuntimeException) null;
                } else {
                    m.h.b.c.b(context, "context!!");
                    // The same quality filter key is used on the mobile details screen.
                    String qualities = VerticalGridFragment.getPreferences(this.fragment).getString("filter_quality", "");
                    if (qualities == null) {
                        m.h.b.c.e();
                        throw (RuntimeException) null;
                    } else {
                        selector.selectTorrent(context, qualities, (Movies) item);
                    }
                }
            } else {
                Intent intent = new Intent(this.fragment.l(), VideoDetailsActivity.class);
                // Only the film ID is passed, and the details activity uses it to find the movie.
                intent.putExtra("id", ((Movies) item).getFilmID());
                Context context = this.fragment.l();
                if (context == null) {
                    m.h.b.c.e();
                    throw (RuntimeException) null;
                }

                context.startActivity(intent);
            }
        }
    }
}
