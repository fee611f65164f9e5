/*
 * Hosts the settings screen by inflating the settings_fragment layout and adds no logic of its
 * own.
 */
package ru.welbero.kinotrend.ui;

import android.app.Activity;
import android.os.Bundle;

import ru.welbero.numocarto.R;

public final class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_fragment);
    }
}
