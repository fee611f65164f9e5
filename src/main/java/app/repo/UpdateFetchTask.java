/*
 * Zero-argument task that fetches the update description from RepositoryHolder.repository on the
 * calling thread and hands the outcome, together with this task, to an UpdateResultRunnable posted
 * to the main looper. onSuccess and onError are only stored here; invoke never calls them itself.
 */
package app.repo;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.welbero.kinotrend.model.Upd;
import unnamed.UpdateResultRunnable;

public final class UpdateFetchTask extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 onSuccess;
    public final Function1 onError;

    public UpdateFetchTask(Function1 onSuccess, Function1 onError) {
        super(0);
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Unit invoke() {
        try {
            Upd update = RepositoryHolder.repository.getUpdate();
            // Results are delivered on the main thread: 0 = success, 1 = error.
            (new Handler(Looper.getMainLooper())).post(new UpdateResultRunnable(0, this, update));
        } catch (Exception error) {
            (new Handler(Looper.getMainLooper())).post(new UpdateResultRunnable(1, this, error));
        }

        // Returns Unit either way; the caller learns the outcome only through the posted runnable.
        return Unit.INSTANCE;
    }
}
