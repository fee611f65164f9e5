/*
 * Shared, stateless callback that prints an exception's stack trace; SynchronizeDatabaseTask uses
 * it for failed movie fetches.
 */
package app.sync.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionPrinter extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ExceptionPrinter instance = new ExceptionPrinter();

    @Override
    public Unit invoke(Exception error) {
        // A null error makes the check throw instead of printing.
        if (error == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "error");
            throw null;
        } else {
            error.printStackTrace();
            return Unit.INSTANCE;
        }
    }

    public ExceptionPrinter() {
        super(1);
    }

}
