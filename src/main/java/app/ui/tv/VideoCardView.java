/*
 * Builds a leanback card from the custom_video_card layout whose frame and title text change look
 * with focus: a focused drawable and dark text when focused, the unfocused drawable and white text
 * otherwise.
 */
package app.ui.tv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.BaseCardView;

import ru.welbero.numocarto.R;

public final class VideoCardView extends BaseCardView {
    public VideoCardView(final Context context) {
        super(context, null, R.style.CustomVideoCardStyle);

        LayoutInflater.from(getContext()).inflate(R.layout.custom_video_card, this);
        // The lookups must follow the inflate call, since the children exist only after it
        // attaches the layout to this card.
        final View cardView = findViewById(R.id.card_view);
        final TextView primaryText = findViewById(R.id.primary_text);

        cardView.setBackgroundResource(R.drawable.card_not_focused);
        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean focused) {
                if (focused) {
                    cardView.setBackgroundResource(R.drawable.card_focused);
                    primaryText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                } else {
                    cardView.setBackgroundResource(R.drawable.card_not_focused);
                    primaryText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                }

            }
        });
        // Making the card focusable lets D-pad navigation reach it, which the focus listener
        // relies on.
        setFocusable(true);
    }
}
