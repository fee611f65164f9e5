/*
 * Moves focus in the title bar on D-pad presses: left goes to the search button, right to the
 * settings button. Only the key-down event is consumed; key-up events and other keys return false
 * so normal handling continues.
 */
package app.ui.tv;

import android.view.KeyEvent;
import android.view.View;

import ru.welbero.kinotrend.presenter.CustomTitleView;

public final class TitleHorizontalKeyListener implements View.OnKeyListener {
    public final CustomTitleView view;

    public TitleHorizontalKeyListener(CustomTitleView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                view.searchButton.requestFocus();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                view.settingsButton.requestFocus();
                return true;
            }
        }
        return false;
    }
}
