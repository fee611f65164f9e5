/*
 * Sends focus from the title bar to the sort button when D-pad right is pressed, consuming only
 * the key-down. Left, every other key, and the key-up return false for default handling.
 */
package app.ui.tv;

import android.view.KeyEvent;
import android.view.View;

import ru.welbero.kinotrend.presenter.CustomTitleView;

public final class TitleRightKeyListener implements View.OnKeyListener {
    public final CustomTitleView view;

    public TitleRightKeyListener(CustomTitleView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                view.sortButton.requestFocus();
                return true;
            }
        }
        return false;
    }
}
