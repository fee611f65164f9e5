/*
 * Glide target that shows a ready bitmap unchanged in the detail screen's image_poster view; that
 * view must be found, since the lookup result is cast and used directly.
 */
package app.ui.results;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.ViewIds;
import ru.welbero.kinotrend.ui.mobile.DetailActivity;

public final class PosterImageTarget extends SimpleTarget<Bitmap> {
    public final DetailActivity activity;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // A null bitmap makes the check throw before any view is touched.
        if (resource == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resource, "resource");
            throw null;
        } else {
            ((ImageView) this.activity.findCachedView(ViewIds.image_poster)).setImageBitmap(resource);
        }
    }


    public PosterImageTarget(DetailActivity activity) {
        super();
        this.activity = activity;
    }

}
