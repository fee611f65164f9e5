/*
 * Animates a movie card on focus changes and swaps its backgrounds, with the look depending on the
 * device_tv preference. It shares the presenter's focusedPosition, where -1 means no position
 * holds focus, and claims focus only when none is recorded or the same position already has it.
 */
package app.ui.focus;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.content.ContextCompat;

import ru.welbero.numocarto.R;

public final class ScaleFocusListener implements View.OnFocusChangeListener {
    public final MoviePresenter presenter;
    public final SharedPreferences preferences;
    public final MoviePresenter.Holder holder;
    public final int position;

    public ScaleFocusListener(MoviePresenter presenter, SharedPreferences preferences, MoviePresenter.Holder holder, int position) {
        this.presenter = presenter;
        this.preferences = preferences;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The card grows to 110% around a pivot at its horizontal center and bottom edge over
            // 100 ms; fill-after keeps it enlarged once the animation ends.
            Animation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
            animation.setFillAfter(true);
            animation.setDuration(100L);
            view.startAnimation(animation);

            if (preferences.getBoolean("device_tv", false)) {
                holder.backdrop.setBackgroundResource(R.drawable.bg_rec_a);
            } else {
                holder.container.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fastlane_background_tr));
                holder.backdrop.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fastlane_background_tr));
            }

            if (presenter.focusedPosition == -1 || presenter.focusedPosition == position) {
                presenter.focusedPosition = position;
                holder.container.requestFocus();
            }
        } else {
            // The shrink mirrors the grow, so the card rests at its normal size after losing
            // focus.
            Animation animation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
            animation.setFillAfter(true);
            animation.setDuration(100L);
            view.startAnimation(animation);

            // These transparent colors are set regardless of device_tv, so on a TV the drawable
            // put on the backdrop is replaced by a color.
            holder.container.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorTr));
            holder.backdrop.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorTr));
            presenter.focusedPosition = -1;
        }
    }
}
