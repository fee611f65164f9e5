/*
 * Adapts a bitmap callback into a one-argument Kotlin function. invoke rejects a null bitmap,
 * requires a non-null owner loader, and then passes the bitmap straight to the wrapped callback.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Отделяем логику обработки получения Bitmap и вызова внешних методов */
public final class BitmapCallbackAdapter extends Lambda<Unit>
        implements Function1<Bitmap, Unit> {

    private final BitmapLoader owner;
    private final Function1<? super Bitmap, Unit> callback;

    public BitmapCallbackAdapter(BitmapLoader owner,
                                 Function1<? super Bitmap, Unit> callback) {
        // Arity 1 matches the single Bitmap parameter of invoke.
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Bitmap it) {
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            // A null owner ends the call with a NullPointerException before the callback runs.
            if (owner == null) {
                throw null;
            }
            callback.invoke(it);
            return Unit.INSTANCE;
        }
    }
}
