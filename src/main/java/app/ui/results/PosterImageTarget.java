package app.ui.results;

import android.graphics.Bitmap;
import android.widget.ImageView;

import k.b.a.q.i.f;

import app.ui.ViewIds;
import ru.welbero.kinotrend.ui.mobile.DetailActivity;

/**
 * Puts the loaded bitmap straight into the poster view. This assumes the view exists.
 */
public final class PosterImageTarget extends f {
    public final DetailActivity activity;

    @Override
    public void k(Object resource, k.b.a.q.j.b transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (bitmap == null) {
            m.h.b.c.f("resource");
            throw (RuntimeException) null;
        } else {
            ((ImageView) this.activity.findCachedViewById(ViewIds.image_poster)).setImageBitmap(bitmap);
        }
    }


    public PosterImageTarget(DetailActivity activity) {
        super();
        this.activity = activity;
    }

}
