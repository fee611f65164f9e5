/*
 * Static slots share one VerticalGridFragment and a ready flag app-wide.
 */
package app.ui;

import ru.welbero.kinotrend.ui.tv.VerticalGridFragment;

public final class GridFragmentHolder {
	public static boolean ready;
	public static VerticalGridFragment verticalGridFragment;
}
