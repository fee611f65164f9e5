/*
 * Highlights a movie card holder while it has focus and restores its card colors when focus
 * leaves. The adapter's focusedPosition, which every holder's listener reads and writes, records
 * which position holds focus, with -1 meaning none.
 */
package app.ui.focus;

import android.view.View;

import androidx.core.content.ContextCompat;

import ru.welbero.numocarto.R;

public final class HolderFocusListener implements View.OnFocusChangeListener {
    public final MovieAdapter adapter;
    public final MovieAdapter.ViewHolder holder;
    public final int position;

    public HolderFocusListener(MovieAdapter adapter, MovieAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            holder.container.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorAccent));
            holder.titleText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimaryDark));
            holder.titleText.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorAccent));
            // A position is claimed only when none is recorded or it is already this one; if
            // another position is recorded, the colors still change but focus is not requested
            // again.
            if (adapter.focusedPosition == -1 || adapter.focusedPosition == position) {
                adapter.focusedPosition = position;
                holder.container.requestFocus();
            }
        } else {
            holder.container.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.card_bg));
            holder.titleText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
            holder.titleText.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.card_bg));
            // Clearing to -1 lets the next holder that gains focus claim it.
            adapter.focusedPosition = -1;
        }
    }
}
