/*
 * Passes an update check's outcome to the owning UpdateFetchTask's callbacks. Kind 0 hands a
 * non-null Upd to onSuccess and turns a null payload into an IOException("No update") for onError.
 * Kind 1 passes the payload as an exception to onError.
 */
package unnamed;

import java.io.IOException;

import app.repo.UpdateFetchTask;

import ru.welbero.kinotrend.model.Upd;

// kind: 0 delivers an update result, 1 delivers an error
public final class UpdateResultRunnable implements Runnable {

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Upd update = (Upd) this.payload;
                // A null update is reported as an error, so onSuccess never receives null from
                // this path.
                if (update != null) {
                    ((UpdateFetchTask) owner).onSuccess.invoke(update);
                } else {
                    ((UpdateFetchTask) owner).onError.invoke(new IOException("No update"));
                }
                break;
            case 1:
                Exception exc = (Exception) this.payload;
                ((UpdateFetchTask) owner).onError.invoke(exc);
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public final int kind;
    public final Object owner;
    public final Object payload;

    public UpdateResultRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

}
