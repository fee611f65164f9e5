/*
 * Error callback for VerticalGridFragment loading: any non-null exception makes it call showError
 * on the fragment, and the exception is not otherwise used.
 */
package app.tv.details.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.welbero.kinotrend.ui.tv.VerticalGridFragment;

public final class LoadErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final VerticalGridFragment fragment;


    public LoadErrorHandler(VerticalGridFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Exception error) {
        // A null argument makes the check throw, so showError is not called.
        if (error == null) {
            Intrinsics.checkParameterIsNotNull(error, "it");
            throw null;
        } else {
            VerticalGridFragment.showError(this.fragment);
            return Unit.INSTANCE;
        }
    }
}
