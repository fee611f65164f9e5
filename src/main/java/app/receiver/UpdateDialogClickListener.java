/*
 * Dialog click handler that starts the update download through SplashActivity, using the parent
 * dialog's activity and the Upd captured at construction.
 */
package app.receiver;

import android.content.DialogInterface;

import ru.welbero.kinotrend.model.Upd;
import ru.welbero.kinotrend.ui.SplashActivity;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final UpdateDialog parent;
    public final Upd update;


    public UpdateDialogClickListener(UpdateDialog parent, Upd update) {
        super();
        this.parent = parent;
        this.update = update;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The version label joins short_version and version with a dot, so values 2 and 7 yield
        // "2.7".
        SplashActivity.downloadUpdate(this.parent.activity, this.update.getDownload_url(), this.update.getShort_version() + "." + this.update.getVersion());
    }
}
