/*
 * Repaints one of three DetailActivity buttons when focus changes, using bg_rec_bg while focused
 * and bg_rec otherwise. The kind given at construction selects the button, which is fetched
 * through findCachedView; the view passed to the callback is not used.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import app.ui.ViewIds;

import ru.welbero.kinotrend.ui.mobile.DetailActivity;
import ru.welbero.numocarto.R;

// kind: 0 torrent button, 1 web button, 2 trailer button
public final class DetailFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int drawable;
        switch (kind) {
            case 0: {
                // The owner must be a DetailActivity, and the cached view for btn_torrent must be
                // a Button, or the casts throw.
                Button torrentButton = (Button) ((DetailActivity) owner).findCachedView(ViewIds.btn_torrent);
                drawable = R.drawable.bg_rec;
                if (hasFocus) {
                    drawable = R.drawable.bg_rec_bg;
                }

                torrentButton.setBackground(((DetailActivity) owner).getDrawable(drawable));
                break;
            }
            case 1: {
                Button webButton = (Button) ((DetailActivity) owner).findCachedView(ViewIds.btn_web);
                drawable = R.drawable.bg_rec;
                if (hasFocus) {
                    drawable = R.drawable.bg_rec_bg;
                }

                webButton.setBackground(((DetailActivity) owner).getDrawable(drawable));
                break;
            }
            case 2: {
                Button trailerButton = (Button) ((DetailActivity) owner).findCachedView(ViewIds.btn_trailer);
                drawable = R.drawable.bg_rec;
                if (hasFocus) {
                    drawable = R.drawable.bg_rec_bg;
                }

                trailerButton.setBackground(((DetailActivity) owner).getDrawable(drawable));
                break;
            }
            default:
                // Any kind outside 0 to 2 throws a NullPointerException.
                throw null;
        }
    }

    public final int kind;
    public final Object owner;

    public DetailFocusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

}
