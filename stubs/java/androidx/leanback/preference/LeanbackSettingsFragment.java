/*
 * Stand-in for androidx.leanback.preference.LeanbackSettingsFragment (leanback-preference is served
 * by no registry). Only what the app's SettingsFragment uses: a frame with a preference container
 * and a dialog container, the initial screen, starting preference and immersive fragments, and
 * Back popping the fragments started on top of the first one.
 */
package androidx.leanback.preference;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragment;

public abstract class LeanbackSettingsFragment extends Fragment
        implements PreferenceFragment.OnPreferenceStartFragmentCallback,
        PreferenceFragment.OnPreferenceStartScreenCallback,
        PreferenceFragment.OnPreferenceDisplayDialogCallback {

    // Fixed ids, so the child fragments find their containers again after a restore.
    private static final int PREFERENCE_CONTAINER = 0x00fe0001;
    private static final int DIALOG_CONTAINER = 0x00fe0002;
    private static final String PREFERENCE_TAG = "preference_fragment";

    /** Called once the frame exists and no screen has been shown yet. */
    public abstract void onPreferenceStartInitialScreen();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext()) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                FragmentManager children = getChildFragmentManager();
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && children.getBackStackEntryCount() > 0) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        children.popBackStack();
                    }
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        FrameLayout preferences = new FrameLayout(inflater.getContext());
        preferences.setId(PREFERENCE_CONTAINER);
        root.addView(preferences, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout dialogs = new FrameLayout(inflater.getContext());
        dialogs.setId(DIALOG_CONTAINER);
        root.addView(dialogs, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            onPreferenceStartInitialScreen();
        }
    }

    /** Lets the preference fragment show its own dialog. */
    @Override
    public boolean onPreferenceDisplayDialog(PreferenceFragment caller, Preference pref) {
        // Always false in this stub, so list, multi-select and text preferences get the standard
        // preference dialog. Leanback instead shows those as its own fragments and returns true.
        return false;
    }

    /** Shows the fragment in the preference container; one shown before it comes back on Back. */
    public void startPreferenceFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (getChildFragmentManager().findFragmentByTag(PREFERENCE_TAG) != null) {
            transaction.addToBackStack(null);
        }
        transaction.replace(PREFERENCE_CONTAINER, fragment, PREFERENCE_TAG).commit();
    }

    /** Shows the fragment over the whole frame in place of the preference list, until Back. */
    public void startImmersiveFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment preferences = getChildFragmentManager().findFragmentByTag(PREFERENCE_TAG);
        if (preferences != null && !preferences.isHidden()) {
            transaction.remove(preferences);
        }
        transaction.add(DIALOG_CONTAINER, fragment).addToBackStack(null).commit();
    }
}
