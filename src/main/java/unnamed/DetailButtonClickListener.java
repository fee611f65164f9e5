/*
 * Handles clicks on two DetailActivity buttons; the kind chosen at construction decides which one.
 * Both branches build an ACTION_VIEW intent from a URL on the activity's current movie, either the
 * trailer link or the web page. Any exception on the way, including a null movie or no app to open
 * the link, is printed and shown as a long "no_app" toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.mobile.DetailActivity;
import ru.welbero.numocarto.R;

// kind: 0 opens the trailer, 1 opens the web page
public final class DetailButtonClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The action string is the value of Intent.ACTION_VIEW.
                Intent trailerIntent = new Intent("android.intent.action.VIEW");

                try {
                    // The owner must be a DetailActivity, or the cast throws and the catch shows
                    // the toast. A null movie reaches the catch through the thrown
                    // NullPointerException below.
                    Movies m = ((DetailActivity) owner).movie;
                    if (m != null) {
                        trailerIntent.setData(Uri.parse(m.getTrailerYoutube()));
                        ((DetailActivity) this.owner).startActivity(trailerIntent);
                        return;
                    }

                    throw new NullPointerException();
                } catch (Exception exc) {
                    exc.printStackTrace();
                    Toast.makeText((DetailActivity) this.owner, ((DetailActivity) this.owner).getString(R.string.no_app), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                Intent webIntent = new Intent("android.intent.action.VIEW");

                try {
                    Movies m = ((DetailActivity) owner).movie;
                    if (m != null) {
                        webIntent.setData(Uri.parse(m.getWebURL()));
                        ((DetailActivity) this.owner).startActivity(webIntent);
                        return;
                    }

                    throw new NullPointerException();
                } catch (Exception exc) {
                    exc.printStackTrace();
                    Toast.makeText((DetailActivity) this.owner, ((DetailActivity) this.owner).getString(R.string.no_app), Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException, because "throw null"
                // throws one.
                throw null;
        }
    }

    public final int kind;
    public final Object owner;

    public DetailButtonClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

}
