/*
 * Refresh-button handler for MainGridFragment: it starts VerticalGridActivity and then finishes
 * the activity hosting the fragment, so the grid screen opens anew in its place.
 */
package app.tv.details.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.welbero.kinotrend.ui.tv.VerticalGridActivity;

public final class GridClickListener implements View.OnClickListener {
    public final MainGridFragment fragment;


    public GridClickListener(MainGridFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getContext(), VerticalGridActivity.class);
        Context context = this.fragment.getContext();
        // A fragment with no context throws here, before any activity starts.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        context.startActivity(intent);

        // Finishing comes after startActivity, so the new screen is already requested when the
        // current one closes.
        Activity act = this.fragment.getActivity();
        if (act != null) {
            act.finish();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
