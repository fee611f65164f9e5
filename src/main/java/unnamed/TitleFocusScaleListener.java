/*
 * Highlights the search, sort or settings button of a CustomTitleView while it has focus. On
 * gaining focus it tints the owner's button with colorAccent and scales the focused view up by 15
 * percent; on losing focus it tints it white and scales it back. The tint goes to the owner's
 * button field and the animation to the view passed in, so the listener must be set on the
 * matching button for both to affect the same view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.content.ContextCompat;

import ru.welbero.kinotrend.presenter.CustomTitleView;
import ru.welbero.numocarto.R;

// Tints and scales a title bar button on focus; kind: 0 search, 1 sort, 2 settings
public final class TitleFocusScaleListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ScaleAnimation anim;
        switch (kind) {
            case 0:
                if (hasFocus) {
                    ((CustomTitleView) owner).searchButton.setColorFilter(ContextCompat.getColor((Context) context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                    // The arguments are fromX 1.0, toX 1.15, fromY 1.0 and toY 1.15, with the
                    // pivot at half the view's width and its full height. The button therefore
                    // grows from its bottom center; for example, a 40 px wide button ends 46 px
                    // wide with its bottom edge fixed.
                    anim = new ScaleAnimation(1.0F, 1.15F, 1.0F, 1.15F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                } else {
                    ((CustomTitleView) owner).searchButton.setColorFilter(ContextCompat.getColor((Context) context, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    // The shrink always starts at 1.15, even if the grow animation had not
                    // finished, so an interrupted animation can jump.
                    anim = new ScaleAnimation(1.15F, 1.0F, 1.15F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                }

                // setFillAfter keeps the final scale after the 100 ms run; without it, the view
                // would snap back to its normal size as soon as the animation ends.
                anim.setFillAfter(true);
                anim.setDuration(100L);
                view.startAnimation(anim);
                break;
            case 1:
                if (hasFocus) {
                    ((CustomTitleView) owner).sortButton.setColorFilter(ContextCompat.getColor((Context) context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                    anim = new ScaleAnimation(1.0F, 1.15F, 1.0F, 1.15F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                } else {
                    ((CustomTitleView) owner).sortButton.setColorFilter(ContextCompat.getColor((Context) context, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    anim = new ScaleAnimation(1.15F, 1.0F, 1.15F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                }

                anim.setFillAfter(true);
                anim.setDuration(100L);
                view.startAnimation(anim);
                break;
            case 2:
                if (hasFocus) {
                    ((CustomTitleView) owner).settingsButton.setColorFilter(ContextCompat.getColor((Context) context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                    anim = new ScaleAnimation(1.0F, 1.15F, 1.0F, 1.15F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                } else {
                    ((CustomTitleView) owner).settingsButton.setColorFilter(ContextCompat.getColor((Context) context, R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
                    anim = new ScaleAnimation(1.15F, 1.0F, 1.15F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
                }

                anim.setFillAfter(true);
                anim.setDuration(100L);
                view.startAnimation(anim);
                break;
            default:
                // Any kind outside 0 to 2 throws a NullPointerException.
                throw null;
        }

    }

    public final int kind;
    public final Object owner;
    /**
     * Used only to resolve the tint colors, so it must be a Context.
     */
    public final Object context;

    public TitleFocusScaleListener(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

}
