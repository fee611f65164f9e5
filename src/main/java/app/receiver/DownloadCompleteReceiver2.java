/*
 * Broadcast receiver that, when a download-complete broadcast arrives, asks the system to open the
 * stored Uri as an Android package, which starts installation, and then flags the SplashActivity
 * that installation has begun. The activity and Uri are fixed at construction.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import ru.welbero.kinotrend.ui.SplashActivity;

public final class DownloadCompleteReceiver2 extends BroadcastReceiver {
    public final SplashActivity activity;
    public final Uri uri;


    @Override
    public void onReceive(Context ctxt, Intent intent) {
        // A null context or intent makes these checks throw, and a null action throws from
        // Objects.requireNonNull before any comparison is made.
        if (ctxt == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(ctxt, "ctxt");
            throw null;
        } else if (intent == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(intent, "intent");
            throw null;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(Objects.requireNonNull(intent.getAction()), "android.intent.action.DOWNLOAD_COMPLETE")) {
            // Launch the installer for the downloaded package.
            Intent installIntent = new Intent("android.intent.action.VIEW");
            // The intent is started through the stored activity rather than ctxt, and the new-task
            // flag lets it run in its own task.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setDataAndType(this.uri, "application/vnd.android.package-archive");
            this.activity.startActivity(installIntent);
            // Set only after startActivity returns, so if no app can handle the intent and it
            // throws, installStarted stays unchanged.
            this.activity.installStarted = true;
        }
    }


    public DownloadCompleteReceiver2(SplashActivity activity, Uri uri) {
        super();
        this.activity = activity;
        this.uri = uri;
    }

}
