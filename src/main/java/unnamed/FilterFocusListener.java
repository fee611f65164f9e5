/*
 * Passes focus changes on the filter screen to FilterActivity.updateFocusStyle. The kind chosen at
 * construction selects which row's title TextView is restyled. The title comes from the activity's
 * findCachedView cache, not from the focused view passed in, so focusing a control restyles its
 * label.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.ui.ViewIds;

import ru.welbero.kinotrend.ui.tv.FilterActivity;

// kind: 0 country, 1 genre, 2 quality, 3 rating, 4 reset
public final class FilterFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                // The owner must be a FilterActivity, and the cached title must be a TextView, or
                // the casts throw.
                TextView countryTitle = (TextView) ((FilterActivity) owner).findCachedView(ViewIds.title_country);
                FilterActivity.updateFocusStyle((FilterActivity) owner, countryTitle, hasFocus);
                break;
            case 1:
                TextView genreTitle = (TextView) ((FilterActivity) owner).findCachedView(ViewIds.title_genre);
                FilterActivity.updateFocusStyle((FilterActivity) owner, genreTitle, hasFocus);
                break;
            case 2:
                TextView qualityTitle = (TextView) ((FilterActivity) owner).findCachedView(ViewIds.title_quality);
                FilterActivity.updateFocusStyle((FilterActivity) owner, qualityTitle, hasFocus);
                break;
            case 3:
                TextView ratingTitle = (TextView) ((FilterActivity) owner).findCachedView(ViewIds.title_rating);
                FilterActivity.updateFocusStyle((FilterActivity) owner, ratingTitle, hasFocus);
                break;
            case 4:
                TextView resetTitle = (TextView) ((FilterActivity) owner).findCachedView(ViewIds.title_reset);
                FilterActivity.updateFocusStyle((FilterActivity) owner, resetTitle, hasFocus);
                break;
            default:
                // Any kind outside 0 to 4 throws a NullPointerException.
                throw null;
        }

    }

    public final int kind;
    public final Object owner;

    public FilterFocusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

}
