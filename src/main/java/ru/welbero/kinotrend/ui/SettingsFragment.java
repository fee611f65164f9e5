/*
 * Builds the Leanback settings UI. The initial screen and each nested screen are
 * PreferenceScreenFragment instances loaded from the preferences XML, and nested screens are
 * rooted at the chosen screen's key. onCreatePreferences attaches change listeners to three
 * settings and click listeners to two entries. onPreferenceStartFragment creates a fragment by
 * name, targets it at the calling fragment and routes it by type.
 */
package ru.welbero.kinotrend.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import androidx.leanback.preference.LeanbackPreferenceFragment;
import androidx.leanback.preference.LeanbackSettingsFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragment;
import androidx.preference.PreferenceFragment;
import androidx.preference.PreferenceScreen;

import app.receiver.SettingsChangeListener;
import ru.welbero.numocarto.R;
import unnamed.PreferenceClickListener;

public final class SettingsFragment extends LeanbackSettingsFragment {

    public static final class PreferenceScreenFragment extends LeanbackPreferenceFragment {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey is null for the initial screen and the nested screen key when passed through
            // ARG_PREFERENCE_ROOT in onPreferenceStartScreen.
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // A change of any setting marks the result, so the grid reloads when settings close.
            String[] keys = {"torrent_first", "density_val", "sort_by"};
            for (String key : keys) {
                Preference preference = findPreference(key);
                // findPreference returns null for keys absent under the current root, for example
                // on a nested screen, so those keys are skipped.
                if (preference != null) {
                    preference.setOnPreferenceChangeListener(new SettingsChangeListener(this));
                }
            }
            Preference grid = findPreference("open_grid");
            if (grid != null) {
                // The grid and about entries share one listener class and are passed 0 and 1
                // respectively, together with the fragment and the preference.
                grid.setOnPreferenceClickListener(new PreferenceClickListener(0, this, grid));
            }
            Preference about = findPreference("about");
            if (about != null) {
                about.setOnPreferenceClickListener(new PreferenceClickListener(1, this, about));
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }

    @Override
    public void onPreferenceStartInitialScreen() {
        startPreferenceFragment(new PreferenceScreenFragment());
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragment preferenceFragment, Preference pref) {
        Activity activity = this.getActivity();
        String fragmentName = pref.getFragment();
        // The fragment is created from the class name in the preference's fragment attribute, with
        // the preference's extras as its arguments.
        Fragment fragment = Fragment.instantiate(activity, fragmentName, pref.getExtras());

        // The target links the new fragment to the preference fragment that started it, with
        // request code 0.
        fragment.setTargetFragment(preferenceFragment, 0);
        // Preference fragments and dialogs go through startPreferenceFragment; any other fragment
        // is added to the dialog container on the back stack.
        if ((fragment instanceof PreferenceFragment) || (fragment instanceof PreferenceDialogFragment)) {
            startPreferenceFragment(fragment);
        } else {
            startImmersiveFragment(fragment);
        }
        // Returning true reports the request as handled here.
        return true;
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragment preferenceFragment, PreferenceScreen pref) {
        // The bundle is sized for its single argument, the root key of the chosen screen.
        final Bundle args = new Bundle(1);
        args.putString(PreferenceFragment.ARG_PREFERENCE_ROOT, pref.getKey());
        Fragment f = new PreferenceScreenFragment();
        f.setArguments(args);
        startPreferenceFragment(f);

        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
