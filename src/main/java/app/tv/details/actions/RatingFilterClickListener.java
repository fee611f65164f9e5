/*
 * Click handler on the filter screen that opens a single-choice dialog of the rating thresholds in
 * FilterOptions.ratings. The stored filter_r value, "0" when unset, decides which entry starts
 * checked; picking an entry stores that entry's string under filter_r and refreshes the
 * FilterActivity results.
 */
package app.tv.details.actions;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import app.main.core.FilterOptions;
import ru.welbero.kinotrend.ui.tv.FilterActivity;
import ru.welbero.numocarto.R;

public final class RatingFilterClickListener implements View.OnClickListener {
    public final FilterActivity activity;


    public RatingFilterClickListener(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences preferences = this.activity.preferences;
        if (preferences == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String cached = preferences.getString("filter_r", "0");
        if (cached == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // indexOf matches by string equality; a stored value not in the list yields -1, and
        // AlertDialog then checks no item.
        int selected = ArraysKt.indexOf(FilterOptions.ratings, cached);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AlertDialog_Orange);
        String title = this.activity.getString(R.string.show_rating);
        builder.setTitle(title);
        String[] items = FilterOptions.ratings;
        // which is the index of the tapped item in FilterOptions.ratings, so the stored string
        // always comes from that array.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                SharedPreferences preferences = RatingFilterClickListener.this.activity.preferences;
                if (preferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("filter_r", FilterOptions.ratings[which]);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // refreshResults already reads the new rating.
                editor.apply();
                FilterActivity.refreshResults(RatingFilterClickListener.this.activity);
            }
        };
        // Single-choice list of rating thresholds with the current one checked.
        builder.setSingleChoiceItems(items, selected, listener);
        // A single-choice list does not close on a tap, so the dialog stays open after each pick
        // until it is dismissed.
        builder.create().show();
    }
}
