/*
 * Click handler whose action code picks the screen to open: 0 starts the search screen and 1
 * starts the settings screen, both launched from the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ru.welbero.kinotrend.ui.SettingsActivity;
import ru.welbero.kinotrend.ui.tv.SearchActivity;
import ru.welbero.kinotrend.ui.tv.VerticalGridActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Kept as Object and cast to Context on each click, so a non-Context value fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object context;

    public NavigationClickListener(int action, Object context) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intent searchIntent = new Intent((Context) context, SearchActivity.class);
                ((Context) context).startActivity(searchIntent);
                return;

            case 1:
                Intent settingIntent = new Intent((Context) context, SettingsActivity.class);
                Context context = (Context) this.context;
                if (context instanceof VerticalGridActivity) {
                    // The grid screen opens settings through its fragment so the result comes back to it
                    androidx.fragment.app.Fragment gridFragment = ((VerticalGridActivity) context).gridFragment;
                    // With no fragment present the click opens nothing.
                    if (gridFragment != null) {
                        // The result comes back to the fragment's onActivityResult under request
                        // code 1488, so that handler must check the same code.
                        gridFragment.startActivityForResult(settingIntent, 1488);
                    }
                } else {
                    context.startActivity(settingIntent);
                }
                return;

            default:
                // Throwing null raises a NullPointerException for any action other than 0 or 1.
                throw null;
        }
    }
}
