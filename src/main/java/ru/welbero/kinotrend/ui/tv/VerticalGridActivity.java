/*
 * Runs the TV grid screen and routes its remote-control keys. onCreate reads the default
 * preferences, applies any density chosen in the settings, and records it as "density_cur". It
 * then inflates the grid layout, finds the grid fragment and hooks the sort button to
 * FilterActivity. onResume sends non-TV devices to MainActivity, and restarts this screen when
 * "density_val" no longer matches "density_cur". Back presses reset the grid and need a second
 * press within two seconds to close the screen; the Menu and Search keys open the settings and
 * search screens.
 */
package ru.welbero.kinotrend.ui.tv;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Objects;

import app.ui.GridFragmentHolder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.welbero.kinotrend.service.UpdateRecommendationsService;
import ru.welbero.kinotrend.ui.SettingsActivity;
import ru.welbero.kinotrend.ui.mobile.MainActivity;
import ru.welbero.numocarto.R;

public final class VerticalGridActivity extends FragmentActivity {
    /**
     * Grid fragment looked up from the layout in onCreate. onBackPressed throws
     * NullPointerException when it is null, and onKeyDown skips the settings launch.
     */
    public VerticalGridFragment gridFragment;
    public SharedPreferences prefs;
    /**
     * Set on every back press and cleared by a delayed runnable 2000 ms later; while it is true,
     * the next back press finishes the activity.
     */
    public boolean exitPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null preferences fall through to the NullPointerException below, so nothing else in
        // onCreate runs.
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
        if (p != null) {
            prefs = p;

            // Apply the display density chosen in the settings, if one is set
            float density = Float.parseFloat(prefs.getString("density_val", "0.0"));

            // Records the density this screen was built with; onResume compares it with
            // "density_val" to decide whether to recreate. A "density_val" that is not a number
            // makes Float.parseFloat throw NumberFormatException before this point.
            prefs.edit().putString("density_cur", prefs.getString("density_val", "0.0")).apply();

            // Starts from the real display metrics, so only the two density fields change and size
            // and dpi stay as they are.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The default "0.0", or any value of zero or less, keeps the device's own density; for
            // example "1.5" makes 1 dp equal 1.5 px.
            if (density > 0) {
                displayMetrics.density = density;
                displayMetrics.scaledDensity = density;
            }
            // Copies the metrics into the Resources object; this has to come before setContentView
            // so the layout is inflated at the new density.
            getResources().getDisplayMetrics().setTo(displayMetrics);

            setContentView(R.layout.vertical_grid);

            getWindow().setBackgroundDrawableResource(R.drawable.bg_gradient);

            // The cast needs the layout's vertical_grid_fragment to be a VerticalGridFragment.
            gridFragment = (VerticalGridFragment) getSupportFragmentManager().findFragmentById(R.id.vertical_grid_fragment);

            // The recommendations service is started only below API 26 (O).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                startService(new Intent(this, UpdateRecommendationsService.class));
            }

            GridFragmentHolder.ready = true;
        } else {
            throw new NullPointerException();
        }

        // When the layout has no title_sort view, the icon update, the GridFragmentHolder
        // assignment and the click listener are all skipped.
        if (findViewById(R.id.title_sort) != null) {
            updateSortIcon();
            GridFragmentHolder.verticalGridFragment = gridFragment;
            (findViewById(R.id.title_sort)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Focus goes to the search view before FilterActivity opens.
                    if (findViewById(R.id.title_search) != null) {
                        (findViewById(R.id.title_search)).requestFocus();
                    }
                    Intent loadFilter = new Intent(VerticalGridActivity.this, FilterActivity.class);
                    startActivity(loadFilter);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press moves the selection to the first item, including the press that closes
        // the screen.
        VerticalGridFragment gf = gridFragment;
        if (gf != null) {
            gf.setSelectedPosition(0);
        } else {
            throw new NullPointerException();
        }
        if (VerticalGridActivity.this.findViewById(R.id.title_search) != null) {
            (VerticalGridActivity.this.findViewById(R.id.title_search)).requestFocus();
        }

        // A second back press within two seconds closes the screen
        if (VerticalGridActivity.this.exitPending) {
            VerticalGridActivity.this.finish();
        } else {
            Toast.makeText(VerticalGridActivity.this, getString(R.string.press_back_to_exit),
                    Toast.LENGTH_SHORT).show();
        }

        // Set after the check, so the first press arms the exit. Example: a press at 0 s shows the
        // toast, the flag clears at 2 s, and a press at 1.5 s would finish the screen. The Handler
        // posts to the looper of the calling thread, which here is the UI thread.
        VerticalGridActivity.this.exitPending = true;
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                exitPending = false;
            }
        }, 2000L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The settings screen is started through the fragment, so its result comes back to the
        // fragment with request code 1488.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            Intent settingsIntent = new Intent(this, SettingsActivity.class);
            Fragment gf = gridFragment;
            if (gf != null) {
                gf.startActivityForResult(settingsIntent, 1488);
            }
        }

        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            Intent searchIntent = new Intent(this, SearchActivity.class);
            startActivity(searchIntent);
        }

        // The key still goes to the superclass, so Menu and Search are not consumed here.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            // A missing or false "device_tv" opens the mobile MainActivity and closes this screen.
            if (!preferences.getBoolean("device_tv", false)) {
                Intent intent = new Intent(VerticalGridActivity.this, MainActivity.class);
                startActivity(intent);
                VerticalGridActivity.this.finish();
            } else {
                preferences = prefs;
                if (preferences == null) {
                    throw new NullPointerException();
                }
                // Recreate the screen when the density setting changed since it was built
                if (Objects.equals(preferences.getString("density_val", "0.0"), prefs.getString("density_cur", "0.0"))) {
                    updateSortIcon();
                } else {
                    // Starting a fresh instance runs onCreate again, which applies the new
                    // density. Example: "density_val" is "1.5" but this screen stored "0.0", so it
                    // is replaced.
                    Intent intent = new Intent(VerticalGridActivity.this, VerticalGridActivity.class);
                    startActivity(intent);
                    VerticalGridActivity.this.finish();
                }
            }
        } else {
            throw new NullPointerException();
        }
    }

    // Marks the sort button while any filter is set
    public final void updateSortIcon() {
        SharedPreferences preferences;
        if (VerticalGridActivity.this.findViewById(R.id.title_sort) != null) {
            preferences = prefs;
            if (preferences == null) {
                throw new NullPointerException();
            }

            // The four filter checks are chained, so noFilter becomes 1 only when genre, country
            // and quality are all empty and "filter_r" is "0". The defaults "" and "0" mean
            // missing keys count as no filter.
            CharSequence genre = preferences.getString("filter_genre", "");
            int noFilter = 0;
            boolean genreEmpty;
            if (genre != null) {
                int genreLength = genre.length();
                if (genreLength == 0) {
                    genreEmpty = true;
                } else {
                    genreEmpty = false;
                }
            } else {
                throw new NullPointerException();
            }

            if (genreEmpty) {
                preferences = prefs;
                if (preferences == null) {
                    throw new NullPointerException();
                }

                CharSequence country = preferences.getString("filter_country", "");
                boolean countryEmpty;
                if (country != null) {
                    int countryLength = country.length();
                    if (countryLength == 0) {
                        countryEmpty = true;
                    } else {
                        countryEmpty = false;
                    }
                } else {
                    throw new NullPointerException();
                }

                if (countryEmpty) {
                    preferences = prefs;
                    if (preferences == null) {
                        throw new NullPointerException();
                    }

                    CharSequence quality = preferences.getString("filter_quality", "");
                    boolean qualityEmpty;
                    if (quality != null) {
                        int qualityLength = quality.length();
                        if (qualityLength == 0) {
                            qualityEmpty = true;
                        } else {
                            qualityEmpty = false;
                        }
                    } else {
                        throw new NullPointerException();
                    }

                    if (qualityEmpty) {
                        preferences = prefs;
                        if (preferences == null) {
                            throw new NullPointerException();
                        }

                        String ratingVal = preferences.getString("filter_r", "0");
                        if (ratingVal == null) {
                            throw new NullPointerException();
                        }
                        if (ratingVal.equals("0")) {
                            noFilter = 1;
                        }
                    }
                }
            }

            ImageView imageView = (ImageView) VerticalGridActivity.this.findViewById(R.id.title_sort);
            // bg_tr marks no filter and bg_rec_a marks an active filter. Example: "filter_country"
            // set to any non-empty value gives bg_rec_a.
            int drawableId = noFilter != 0 ? R.drawable.bg_tr : R.drawable.bg_rec_a;
            imageView.setBackground(VerticalGridActivity.this.getDrawable(drawableId));
        }

    }
}
