/*
 * On a click, fetches the country names from the shared repository and opens a multi-choice dialog
 * over them through showChoices, which the genre and quality listeners also call. Each filter is
 * one preferences string per key, with every picked name wrapped in brackets and appended, so
 * testing membership is a substring search for "[name]". Every toggle rewrites that string at once
 * and asks FilterActivity to refresh its results. The listener holds no state of its own beyond
 * the activity.
 */
package app.base.core.ui.tv;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.repo.RepositoryHolder;
import ru.welbero.kinotrend.ui.tv.FilterActivity;
import ru.welbero.numocarto.R;

public final class CountryFilterClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public CountryFilterClickListener(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List<String> countries = RepositoryHolder.instance.getCountries();
        showChoices(this.activity, R.string.show_country, "filter_country", countries.toArray(new String[0]));
    }

    // A multi-choice list of the names, those in the filter checked. Each pick is stored in the
    // filter as "[name]" at once, and the results reload.
    public static final void showChoices(final FilterActivity activity, int title, final String key, final String[] names) {
        // A key that was never set reads as empty, so every box starts unchecked.
        String stored = activity.preferences.getString(key, "");
        boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            // The brackets stop a short name from matching inside a longer one: with "[France]"
            // stored, a name "Fran" tests "[Fran]" and stays unchecked.
            checked[i] = stored.contains("[" + names[i] + "]");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog_Orange);
        builder.setTitle(activity.getString(title));
        builder.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
                SharedPreferences preferences = activity.preferences;
                String pick = "[" + names[which] + "]";
                // Removing the pick first keeps it from being doubled. Checking "[USA]" when the
                // filter holds "[UK][USA]" gives "[UK]" plus "[USA]", so the filter is again
                // "[UK][USA]". Unchecking it leaves "[UK]".
                String filter = preferences.getString(key, "").replace(pick, "");
                preferences.edit().putString(key, isChecked ? filter + pick : filter).apply();
                FilterActivity.refreshResults(activity);
            }
        });
        builder.create().show();
    }
}
