/*
 * Handles clicks on settings preferences. Kind 0 opens the grid screen and kind 1 the about
 * screen, both through the stored PreferenceScreenFragment. Either branch returns true to mark the
 * click as handled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.preference.Preference;

import ru.welbero.kinotrend.ui.AboutActivity;
import ru.welbero.kinotrend.ui.SettingsFragment;
import ru.welbero.kinotrend.ui.tv.VerticalGridActivity;

// kind: 0 opens the grid screen, 1 opens the about screen
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {

    @Override
    public final boolean onPreferenceClick(Preference p) {
        switch (kind) {
            case 0: {
                // The context comes from the preference stored at construction, not from the
                // clicked argument p.
                Preference clicked = (Preference) preference;
                Context context = clicked.getContext();
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                // VerticalGridActivity in the task, so that instance is brought back rather than
                // stacked again.
                Intent intent = new Intent(context, VerticalGridActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((SettingsFragment.PreferenceScreenFragment) host).startActivity(intent);
                return true;
            }
            case 1: {
                Preference clicked = (Preference) preference;
                Context context = clicked.getContext();
                // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation when the about
                // screen opens.
                Intent intent = new Intent(context, AboutActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ((SettingsFragment.PreferenceScreenFragment) host).startActivity(intent);
                return true;
            }
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public final int kind;
    public final Object host;
    public final Object preference;

    public PreferenceClickListener(int kind, Object host, Object preference) {
        this.kind = kind;
        this.host = host;
        this.preference = preference;
    }

}
