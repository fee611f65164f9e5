package app.image;

import android.graphics.Bitmap;

import m.e;
import m.h.a.b;
import m.h.b.c;

/* Отделяем логику обработки получения Bitmap и вызова внешних методов */
public final class BitmapCallbackAdapter extends m.h.b.d
        implements b<Bitmap, e> {

    /**
     * The owner is not used beyond a null check; only the callback receives the bitmap.
     */
    private final BitmapLoader owner;
    private final b callback;

    public BitmapCallbackAdapter(BitmapLoader owner,
                                 b<? super Bitmap, e> callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object c(Object v) {
        Bitmap it = (Bitmap)v;
        if (it == null) {
            c.f("it");
            throw null;
        } else {
            // A null owner fails only when a bitmap arrives, not when the adapter is built.
            if (owner == null) {
                throw null;
            }
            callback.c(it);
            // Returns the unit value because the callback's result is not used.
            return e.a;
        }
    }
}
