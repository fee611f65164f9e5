/*
 * Glide target for a detail screen's background: when the bitmap is ready it goes through the
 * activity's prepareBackground and the result is shown in the image_bg view. If that view is not
 * found nothing happens, and any exception from preparing or setting is printed and swallowed,
 * leaving the view as it was.
 */
package app.ui.results;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.ViewIds;
import ru.welbero.kinotrend.ui.mobile.DetailActivity;

public final class BackgroundImageTarget extends SimpleTarget<Bitmap> {
    public final DetailActivity activity;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (resource == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resource, "resource");
            throw null;
        } else {
            // The view is looked up twice, once for this presence check and once to set the image.
            if (this.activity.findCachedView(ViewIds.image_bg) != null) {
                try {
                    ((ImageView) this.activity.findCachedView(ViewIds.image_bg)).setImageBitmap(this.activity.prepareBackground(resource));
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
