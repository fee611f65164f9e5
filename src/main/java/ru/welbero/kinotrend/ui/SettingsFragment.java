package ru.welbero.kinotrend.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import i.b.j.b.e;

/**
 * Leanback settings host that opens preference fragments and nested preference screens.
 */
public final class SettingsFragment extends e {

    public static final class PreferenceScreenFragment extends i.b.j.b.d {
        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }

    @Override
    public boolean b(i.b.i.a.e preferenceFragment, Preference pref) {
        Activity activity = this.getActivity();
        // The fragment class named by the preference is created with its extras, made non-null
        // first.
        String fragmentName = pref.p;
        if (pref.q == null) {
            pref.q = new Bundle();
        }
        Fragment fragment = Fragment.instantiate(activity, fragmentName, pref.q);

        fragment.setTargetFragment(preferenceFragment, 0);
        // Preference fragments and dialogs go through d; any other fragment is added to the dialog
        // container on the back stack.
        if ((fragment instanceof i.b.i.a.e) || (fragment instanceof i.b.i.a.d)) {
            d(fragment);
        } else {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment prefs = getChildFragmentManager().findFragmentByTag("android.support.v17.preference.LeanbackSettingsFragment.PREFERENCE_FRAGMENT");
            if ((prefs != null) && !prefs.isHidden()) {
                // Below API 23 a placeholder is added in place of the removed preference fragment
                // so that container is not left empty.
                if (Build.VERSION.SDK_INT < 23) {
                    ft.add(i.b.j.b.f.settings_preference_fragment_container, new e.a());
                }
                ft.remove(prefs);
            }
            ft.add(i.b.j.b.f.settings_dialog_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
        return true;
    }

    @Override
    public boolean c(i.b.i.a.e preferenceFragment, PreferenceScreen pref) {
        final Bundle args = new Bundle(1);
        // The screen key becomes the root for the new fragment, so it shows only that nested
        // screen.
        args.putString("android.support.v7.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", pref.n);
        Fragment f = new PreferenceScreenFragment();
        f.setArguments(args);
        d(f);

        // True marks the screen click as handled.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
