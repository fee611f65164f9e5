package app.tv.details.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import i.b.j.a.s.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.welbero.kinotrend.ui.tv.VideoDetailsFragment;

/**
 * Sets the loaded poster as the row image and notifies its listeners.
 */
public final class PosterLoadedHandler extends Lambda implements Function1<Bitmap, Unit> {
    public final VideoDetailsFragment fragment;
    public final l_2 presenter;


    public PosterLoadedHandler(VideoDetailsFragment fragment, l_2 presenter) {
        super(1);
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        if (bitmap == null) {
            m.h.b.c.f("it");
            throw (RuntimeException) null;
        } else {
            l_2 row = this.presenter;
            Context context = this.fragment.h();
            if (context == null) {
                m.h.b.c.e();
                throw (RuntimeException) null;
            } else {
                if (row == null) {
                    throw (RuntimeException) null;
                } else {
                    // The image is set before the listeners run, so they all see the new drawable.
                    row.c = new BitmapDrawable(context.getResources(), bitmap);
                    // Notify live listeners, dropping the ones already collected.
                    if (row.d != null) {
                        int index = 0;
                        // The size is read again on every pass because entries are removed during
                        // the loop.
                        while (index < row.d.size()) {
                            l_2.a listener = row.d.get(index).get();
                            if (listener == null) {
                                row.d.remove(index);
                                // The index is not advanced after a removal, since the next entry
                                // has moved into this slot.
                                continue;
                            }
                            listener.b(row);
                            index++;
                        }
                    }

                    // The fragment refreshes only after every listener has been updated.
                    this.fragment.E0();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
