/*
 * Callback for a loaded poster bitmap: it puts the bitmap on the details overview row, using the
 * fragment's activity as context, and then starts the fragment's entrance transition. A null
 * bitmap, a fragment with no activity or a null row each throw before anything is shown.
 */
package app.tv.details.actions;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.leanback.widget.DetailsOverviewRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.welbero.kinotrend.ui.tv.VideoDetailsFragment;

public final class PosterLoadedHandler extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final VideoDetailsFragment fragment;
    public final DetailsOverviewRow row;


    public PosterLoadedHandler(VideoDetailsFragment fragment, DetailsOverviewRow row) {
        super(1);
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        if (bitmap == null) {
            Intrinsics.checkParameterIsNotNull(bitmap, "it");
            throw null;
        } else {
            Context context = this.fragment.getActivity();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                if (row == null) {
                    throw null;
                } else {
                    row.setImageBitmap(context, bitmap);

                    // Started only after the image is set, so the transition runs with the poster
                    // already in the row.
                    this.fragment.startEntranceTransition();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
