/*
 * Redirects D-pad focus in the title bar: left goes to the sort button and right to the search
 * button. Only the press (key-down) is consumed; the release and any other key return false and go
 * on to default handling.
 */
package app.ui.tv;

import android.view.KeyEvent;
import android.view.View;

import ru.welbero.kinotrend.presenter.CustomTitleView;

public final class TitleReverseKeyListener implements View.OnKeyListener {
    public final CustomTitleView view;

    public TitleReverseKeyListener(CustomTitleView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                view.sortButton.requestFocus();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                view.searchButton.requestFocus();
                return true;
            }
        }
        return false;
    }
}
