/*
 * A stateless listener, shared through the single INSTANCE, that ignores item selection; the
 * search fragment registers it so that moving between result cards triggers nothing.
 */
package ru.welbero.kinotrend.ui.tv;

import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

public final class EmptyCallback implements OnItemViewSelectedListener {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   // Selection changes need no handling.
   @Override
   public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
   }
}
