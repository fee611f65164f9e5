/*
 * Shows the about screen and fills its version text view with the localized version label followed
 * by a fixed version string.
 */
package ru.welbero.kinotrend.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.ui.ViewIds;

import ru.welbero.numocarto.R;

public final class AboutActivity extends AppCompatActivity {
    /**
     * Id-to-view cache created lazily in onCreate; keys are boxed int view ids.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        int aboutVersionId = ViewIds.about_version;
        // views are looked up once and then cached by id
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(aboutVersionId);
        if (view == null) {
            view = findViewById(aboutVersionId);
            viewCache.put(aboutVersionId, view);
        }
        TextView aboutVersion = (TextView) view;
        aboutVersion.setText(getString(R.string.version) + " v2.1.5");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 for both animations closes the activity without a transition.
        overridePendingTransition(0, 0);
    }
}
