/*
 * Runnable that, when run, starts the entrance transition of the VerticalGridFragment it was built
 * with.
 */
package app.tv.details.actions;

import ru.welbero.kinotrend.ui.tv.VerticalGridFragment;

public final class FragmentRefreshTask implements Runnable {
    public final VerticalGridFragment fragment;


    public FragmentRefreshTask(VerticalGridFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startEntranceTransition();
    }
}
