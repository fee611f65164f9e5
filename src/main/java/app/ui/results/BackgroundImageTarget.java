package app.ui.results;

import android.graphics.Bitmap;
import android.widget.ImageView;

import k.b.a.q.i.f;

import app.ui.ViewIds;
import ru.welbero.kinotrend.ui.mobile.DetailActivity;

/**
 * Sets the loaded bitmap as the detail screen's processed background.
 */
public final class BackgroundImageTarget extends f {
    public final DetailActivity activity;

    @Override
    public void k(Object resource, k.b.a.q.j.b transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (bitmap == null) {
            m.h.b.c.f("resource");
            throw (RuntimeException) null;
        } else {
            // The view may be absent, and then nothing is set. Any failure while preparing the
            // bitmap is only logged.
            if ((ImageView) this.activity.findCachedViewById(ViewIds.image_bg) != null) {
                try {
                    ((ImageView) this.activity.findCachedViewById(ViewIds.image_bg)).setImageBitmap(this.activity.prepareBackground(bitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    public BackgroundImageTarget(DetailActivity activity) {
        super();
        this.activity = activity;
    }

}
