/*
 * Preference listener that marks the hosting activity's result as RESULT_OK whenever a preference
 * it watches changes, so whoever started that activity for a result sees that settings were
 * edited.
 */
package app.receiver;

import android.app.Activity;
import androidx.preference.Preference;

import ru.welbero.kinotrend.ui.SettingsFragment;

public final class SettingsChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment.PreferenceScreenFragment fragment;


    public SettingsChangeListener(SettingsFragment.PreferenceScreenFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // A detached fragment has no activity, so the result is skipped.
            activity.setResult(Activity.RESULT_OK);
        }

        // Returning true lets the preference store newValue; returning false would reject the
        // change.
        return true;
    }
}
