package app.tv.details.actions;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import i.b.j.a.s.q1;

import ru.welbero.numocarto.R;

/**
 * TV start screen that shows a spinner and, after a delay, replaces it with a connection error and
 * a refresh button.
 */
public final class MainGridFragment extends i.b.j.a.n.l_2 {
    public final Handler handler = new Handler();
    public SpinnerFragment gridFragment;

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        String title = (String) (this.a0 = this.u().getString(R.string.app_name));
        q1 titleAdapter = this.c0;
        if (titleAdapter != null) {
            titleAdapter.d(title);
        }

        // The spinner is kept in a field so that the delayed runnable can remove that same
        // fragment later.
        this.gridFragment = new SpinnerFragment();
        i.b.k.a.k_2 fragmentManager = this.s;
        if (fragmentManager == null) {
            m.h.b.c.e();
            throw (RuntimeException) null;
        } else {
            i.b.k.a.b transaction = new i.b.k.a.b(fragmentManager);
            SpinnerFragment spinner = this.gridFragment;
            if (spinner == null) {
                m.h.b.c.e();
                throw (RuntimeException) null;
            } else {
                // The spinner is added to the vertical grid container with no tag.
                transaction.g(R.id.vertical_grid_fragment, spinner, (String) null, 1);
                transaction.b();
            }
        }
    }

    @Override
    public void O() {
        super.O();
    }

    @Override
    public void Z() {
        super.Z();
        // After a delay, replace the spinner with the connection error and a refresh button.
        Runnable updateGrid = new Runnable() {
            @Override
            public final void run() {
                i.b.k.a.k_2 fragmentManager = MainGridFragment.this.s;
                if (fragmentManager == null) {
                    m.h.b.c.e();
                    throw (RuntimeException) null;
                }

                i.b.k.a.b ft = new i.b.k.a.b(fragmentManager);
                SpinnerFragment spinner = MainGridFragment.this.gridFragment;
                if (spinner == null) {
                    m.h.b.c.e();
                    throw (RuntimeException) null;
                }

                // Op 3 removes the spinner fragment added in J.
                ft.d(new i.b.k.a.b.a(3, spinner));
                ft.b();
                MainGridFragment fragment = MainGridFragment.this;
                // Each field is followed by its refresh call, so the error view redraws using the
                // value just set.
                fragment.j0 = fragment.u().getDrawable(R.drawable.lb_ic_sad_cloud, null);
                fragment.z0();
                fragment.k0 = fragment.u().getString(R.string.error_connect);
                fragment.A0();
                // Setting this field to null and the following flag to true keeps the error view's
                // background shown.
                fragment.n0 = null;
                fragment.o0 = true;
                fragment.x0();
                fragment.A0();
                fragment.l0 = fragment.u().getString(R.string.refresh);
                fragment.y0();
                // Refresh restarts the grid activity and closes this one.
                fragment.m0 = new GridClickListener(fragment);
                fragment.y0();
            }
        };
        // One second later the error state takes over. Nothing here cancels it if data arrives
        // first.
        this.handler.postDelayed(updateGrid, 1000L);
    }

    @Override
    public void a0() {
        this.H = true;
        // Pending posts are dropped when the fragment stops, so the runnable never touches a
        // detached fragment.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * A fragment that holds only a progress bar, centred by gravity 17 when its container is a
     * FrameLayout.
     */
    public static final class SpinnerFragment extends i.b.k.a.e {

        @Override
        public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (inflater == null) {
                m.h.b.c.f("inflater");
                throw (RuntimeException) null;
            } else if (container == null) {
                // A null container is rejected because the bar takes its context from the
                // container.
                m.h.b.c.e();
                throw (RuntimeException) null;
            } else {
                ProgressBar progressBar = new ProgressBar(container.getContext());
                if (container instanceof FrameLayout) {
                    Resources res = this.u();
                    m.h.b.c.b(res, "resources");
                    int width = res.getDimensionPixelSize(R.dimen.spinner_width);
                    int height = res.getDimensionPixelSize(R.dimen.spinner_height);
                    progressBar.setLayoutParams(new FrameLayout.LayoutParams(width, height, 17));
                }

                return progressBar;
            }
        }

        @Override
        public void O() {
            this.H = true;
        }
    }
}
