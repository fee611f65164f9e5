/*
 * Click handler that resets the four filter preferences to their defaults and refreshes the
 * FilterActivity results.
 */
package app.tv.details.actions;

import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.welbero.kinotrend.ui.tv.FilterActivity;

public final class ResetFiltersClickListener implements View.OnClickListener {
    public final FilterActivity activity;


    public ResetFiltersClickListener(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences preferences = this.activity.preferences;
        if (preferences == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            // Empty strings for country, genre and quality and "0" for rating match the defaults
            // that readers of filter_quality and filter_r use when a key is unset.
            editor.putString("filter_country", "");
            editor.putString("filter_genre", "");
            editor.putString("filter_quality", "");
            editor.putString("filter_r", "0");
            editor.apply();
            // Runs after apply, whose in-memory update is immediate, so the refresh sees the
            // cleared filters.
            FilterActivity.refreshResults(this.activity);

        }
    }
}
