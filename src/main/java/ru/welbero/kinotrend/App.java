/*
 * Keeps the application context in a static field from onCreate, so code without its own context,
 * such as preference reads, can reach it through getContext.
 */
package ru.welbero.kinotrend;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Имплементация, расширяющая класс Application. */
public final class App extends Application {

    public static Context contextApp;

    public static final Context getContext() {
        Context context = contextApp;
        if (context == null) {
            // Calling this before onCreate has stored the context throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("contextApp");
            throw null;
        }
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // критически важно для загрузки настроек Preference
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        contextApp = applicationContext;
    }
}
