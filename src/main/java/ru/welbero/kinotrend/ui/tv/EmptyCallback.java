package ru.welbero.kinotrend.ui.tv;

import i.b.j.a.s.a1;
import i.b.j.a.s.p0;
import i.b.j.a.s.t0;

/**
 * Shared stateless listener: selection changes in search results need no reaction.
 */
public final class EmptyCallback implements p0 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   // Selection changes need no handling.
   @Override
   public void a(t0.a itemViewHolder, Object item, a1.b rowViewHolder, Object row) {
   }
}
