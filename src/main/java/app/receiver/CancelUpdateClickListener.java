/*
 * Dialog click handler that ignores which button was pressed and passes the parent dialog's
 * activity to SplashActivity.skipUpdate.
 */
package app.receiver;

import android.content.DialogInterface;

import ru.welbero.kinotrend.ui.SplashActivity;

public final class CancelUpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateDialog parent;


    public CancelUpdateClickListener(UpdateDialog parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity is read from parent at click time, not at construction.
        SplashActivity.skipUpdate(this.parent.activity);
    }
}
