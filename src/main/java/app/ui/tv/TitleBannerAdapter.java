/*
 * Adapts CustomTitleView to leanback's title view contract: the title and search clicks go to the
 * view, and its search orb serves as the search affordance.
 */
package app.ui.tv;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.leanback.widget.TitleViewAdapter;

import ru.welbero.kinotrend.presenter.CustomTitleView;

public final class TitleBannerAdapter extends TitleViewAdapter {
    public final CustomTitleView view;

    public TitleBannerAdapter(CustomTitleView view) {
        this.view = view;
    }

    /**
     * Left empty, so any badge leanback supplies is ignored and never drawn.
     */
    @Override
    public void setBadgeDrawable(Drawable drawable) {
    }

    @Override
    public void setOnSearchClickedListener(View.OnClickListener listener) {
        view.searchOrb.setOnClickListener(listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        view.setTitle(title);
    }

    @Override
    public View getSearchAffordanceView() {
        return view.searchOrb;
    }
}
