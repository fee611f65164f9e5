/*
 * Stand-in for androidx.leanback.preference.LeanbackPreferenceFragment (leanback-preference is
 * served by no registry): an androidx PreferenceFragment whose screen, fragment and dialog
 * requests go to the settings fragment that holds it.
 */
package androidx.leanback.preference;

import android.app.Fragment;

import androidx.preference.PreferenceFragment;

public abstract class LeanbackPreferenceFragment extends PreferenceFragment {
    @Override
    public Fragment getCallbackFragment() {
        return getParentFragment();
    }
}
