package app.ui.tv;

import android.graphics.drawable.Drawable;
import android.view.View;

import i.b.j.a.s.q1;

import ru.welbero.kinotrend.presenter.CustomTitleView;

/**
 * Bridges the title-view interface onto CustomTitleView, routing title and search clicks to it.
 */
public final class TitleBannerAdapter extends q1 {
    public final CustomTitleView view;

    public TitleBannerAdapter(CustomTitleView view) {
        this.view = view;
    }

    @Override
    public void b(Drawable drawable) {
    }

    @Override
    public void c(View.OnClickListener listener) {
        // The search orb receives the listener on every call, replacing any earlier one.
        View searchOrb = view.searchOrb;
        searchOrb.setOnClickListener(listener);
    }

    @Override
    public void d(CharSequence title) {
        view.setTitle(title);
    }
}
