/*
 * Hosts the leanback search fragment from R.layout.search. At creation it applies the window's
 * display metrics to the resources and may save the density under density_cur. Menu opens the
 * settings screen and the Search key moves focus to the search bar. Each key press also
 * re-measures whether the on-screen keyboard is up, and onBackPressed uses that flag to ignore
 * Back.
 */
package ru.welbero.kinotrend.ui.tv;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.tv.details.actions.SearchActivityBase;

import ru.welbero.kinotrend.ui.SettingsActivity;
import ru.welbero.numocarto.R;

public final class SearchActivity extends SearchActivityBase {
   /**
    * Recomputed only in onKeyDown, so it reflects the state at the last key press.
    */
   public boolean keyboardVisible;
   public SearchFragment searchFragment;
   public SharedPreferences preferences;

   @Override
   public void onBackPressed() {
      // Back is ignored while the on-screen keyboard is shown.
      if (!this.keyboardVisible) {
         super.onBackPressed();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      if (defaultPreferences == null) {
         throw new NullPointerException();
      }
      this.preferences = defaultPreferences;
      DisplayMetrics metrics = new DisplayMetrics();
      // The display's actual metrics are copied into the resources so that later dp conversions,
      // including the keyboard threshold, use them.
      this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      this.getResources().getDisplayMetrics().setTo(metrics);
      SharedPreferences prefs = this.preferences;
      if (prefs == null) {
         throw new NullPointerException();
      } else {
         // density_cur is written only when density_val holds something other than its default
         // "0.0".
         if (!"0.0".equals(prefs.getString("density_val", "0.0"))) {
            prefs = this.preferences;
            if (prefs == null) {
               throw new NullPointerException();
            }

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("density_cur", String.valueOf(metrics.density));
            editor.apply();
         }

         this.setContentView(R.layout.search);
         this.searchFragment = (SearchFragment)this.getSupportFragmentManager().findFragmentById(R.id.search_fragment);
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Menu opens settings but is still passed to the superclass at the end.
      if (keyCode == KeyEvent.KEYCODE_MENU) {
         Intent settingsIntent = new Intent(this, SettingsActivity.class);
         this.startActivity(settingsIntent);
      }

      if (keyCode == KeyEvent.KEYCODE_SEARCH) {
         Fragment fragment = this.searchFragment;
         if (fragment == null) {
            throw new NullPointerException();
         }

         View view = fragment.getView();
         if (view == null) {
            throw new NullPointerException();
         }

         View searchBar = view.findViewById(R.id.lb_search_bar);
         // Focus is requested only when the bar does not already have it.
         if (!searchBar.isFocused()) {
            view = fragment.getView();
            if (view == null) {
               throw new NullPointerException();
            }

            view.findViewById(R.id.lb_search_bar).requestFocus();
         }
      }

      // The keyboard counts as shown when it hides more than 50dp of the content.
      Rect r = new Rect();
      getContentView(this).getWindowVisibleDisplayFrame(r);
      View container = this.getContentView(this);
      // Height of the content view not covered by the visible window frame. Example: a 1080 px
      // content view with a visible frame 600 px tall gives 480 px hidden. At density 2, 50dp
      // rounds to 100 px, so the keyboard counts as shown.
      int hiddenHeight = container.getHeight() - (r.bottom - r.top);
      Resources resources = this.getResources();
      float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F, resources.getDisplayMetrics());
      this.keyboardVisible = hiddenHeight > Math.round(threshold);
      return super.onKeyDown(keyCode, event);
   }

   /**
    * Returns the activity's root content view, the view measured for keyboard visibility.
    */
   public final View getContentView(Activity activity) {
      return activity.findViewById(android.R.id.content);
   }
}
