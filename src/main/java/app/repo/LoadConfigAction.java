/*
 * Zero-argument action that loads the movie list from RepositoryHolder.repository into the shared
 * Ref holder, so the caller reads the result from holder.element after invoking it.
 */
package app.repo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LoadConfigAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef holder;


    public LoadConfigAction(Ref.ObjectRef holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        try {
            this.holder.element = RepositoryHolder.repository.getMovies();
        } catch (Exception ignored) {
            // A failed load leaves the holder untouched.
        }

        // Always returns Unit; success or failure is visible only through holder.
        return Unit.INSTANCE;
    }
}
