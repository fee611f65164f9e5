package app.receiver;

import androidx.appcompat.app.AlertDialog;

import ru.welbero.kinotrend.model.Upd;
import ru.welbero.kinotrend.ui.SplashActivity;
import ru.welbero.numocarto.R;

/**
 * Offers a newer version with its release notes: "update" downloads it, "cancel" goes on into the
 * app and is left out when the update is forced.
 */
public final class UpdateDialog {
    public final SplashActivity activity;

    public UpdateDialog(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    public final void show(Upd update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AlertDialog_Orange);
        builder.setTitle(R.string.update_title);
        builder.setMessage(update.getRelease_notes());
        // Back and outside touches cannot dismiss the dialog, so a button is the only way out.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.update, new UpdateDialogClickListener(this, update));
        // A forced update shows only "update", so there is no way from here into the app.
        if (!update.getForced_install()) {
            builder.setNegativeButton(R.string.cancel, new CancelUpdateClickListener(this));
        }
        builder.create().show();
    }
}
