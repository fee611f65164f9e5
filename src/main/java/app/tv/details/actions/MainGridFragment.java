/*
 * Leanback error fragment that first shows a progress spinner and, one second after each start,
 * replaces it with a connection error message and a refresh button. onCreate adds a
 * SpinnerFragment to the vertical_grid_fragment container through the parent fragment manager;
 * onStart posts the delayed swap on handler; onStop removes every pending post, so stopping within
 * that second cancels the swap and the next start schedules it again. The refresh button's
 * GridClickListener reopens the grid activity.
 */
package app.tv.details.actions;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.app.ErrorSupportFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.welbero.numocarto.R;

public final class MainGridFragment extends ErrorSupportFragment {
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Set in onCreate and read by the delayed runnable to remove the spinner; it stays referenced
     * after removal.
     */
    public SpinnerFragment spinnerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(this.getResources().getString(R.string.app_name));

        // A fresh spinner is made on each onCreate, and the delayed runnable removes this same
        // instance.
        this.spinnerFragment = new SpinnerFragment();
        FragmentManager fragmentManager = this.getParentFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            SpinnerFragment spinner = this.spinnerFragment;
            if (spinner == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Added by container id through the parent's manager, so the spinner belongs to
                // the parent's manager rather than to this fragment.
                transaction.add(R.id.vertical_grid_fragment, spinner);
                transaction.commit();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a delay, replace the spinner with the connection error and a refresh button.
        Runnable updateGrid = new Runnable() {
            @Override
            public final void run() {
                FragmentManager fragmentManager = MainGridFragment.this.getParentFragmentManager();
                if (fragmentManager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                FragmentTransaction ft = fragmentManager.beginTransaction();
                SpinnerFragment spinner = MainGridFragment.this.spinnerFragment;
                if (spinner == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Removes the spinner fragment added in onCreate.
                ft.remove(spinner);
                ft.commit();
                MainGridFragment fragment = MainGridFragment.this;
                fragment.setImageDrawable(fragment.getResources().getDrawable(R.drawable.lb_ic_sad_cloud, null));
                fragment.setMessage(fragment.getResources().getString(R.string.error_connect));
                // The default background keeps the error view's background shown.
                fragment.setDefaultBackground(true);
                fragment.setButtonText(fragment.getResources().getString(R.string.refresh));
                // The click handler gets this fragment so it can start the grid activity and
                // finish the host.
                fragment.setButtonClickListener(new GridClickListener(fragment));
            }
        };
        // With a 1000 ms delay and the callbacks removed in onStop, the swap only happens if the
        // fragment stays started for a full second.
        this.handler.postDelayed(updateGrid, 1000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending callback and message on this handler, including the
        // delayed swap.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * A fragment that holds only a progress bar, centred when its container is a FrameLayout.
     */
    public static final class SpinnerFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (inflater == null) {
                Intrinsics.checkParameterIsNotNull(inflater, "inflater");
                throw null;
            } else if (container == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                ProgressBar progressBar = new ProgressBar(container.getContext());
                // Other container types keep the progress bar's default layout parameters.
                if (container instanceof FrameLayout) {
                    Resources res = this.getResources();
                    Intrinsics.checkExpressionValueIsNotNull(res, "resources");
                    int width = res.getDimensionPixelSize(R.dimen.spinner_width);
                    int height = res.getDimensionPixelSize(R.dimen.spinner_height);
                    // Sized from the spinner_width and spinner_height dimensions and centred in
                    // the frame.
                    progressBar.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
                }

                return progressBar;
            }
        }
    }
}
