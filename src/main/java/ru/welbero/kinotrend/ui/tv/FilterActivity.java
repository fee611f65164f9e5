/*
 * Screen of five focusable filter options: country, genre, quality, rating and reset. Each option
 * gets a numbered focus listener and a click listener. The filter values live in the default
 * SharedPreferences under the keys filter_genre, filter_country, filter_quality and filter_r.
 * updateFilterBackgrounds and updateFocusStyle both read those keys to give options with an active
 * filter the bg_rec background and the others bg_tr. refreshResults first re-marks the options and
 * then asks the repository to reload the shared grid fragment. Views are looked up through
 * findCachedView, so each id normally hits findViewById once. preferences must be set in onCreate
 * before any marking runs.
 */
package ru.welbero.kinotrend.ui.tv;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import app.ui.GridFragmentHolder;
import app.ui.ViewIds;
import app.repo.RepositoryHolder;
import app.base.core.ui.tv.CountryFilterClickListener;
import app.base.core.ui.tv.GenreFilterClickListener;
import app.tv.details.actions.LoadErrorHandler;
import app.base.core.ui.tv.QualityFilterClickListener;
import app.tv.details.actions.RatingFilterClickListener;
import app.tv.details.actions.ResetFiltersClickListener;
import app.base.core.ui.tv.ResultsHandler;

import ru.welbero.numocarto.R;

import unnamed.FilterFocusListener;

/**
 * Hosts the filter options; the grid it reloads is not part of its own layout but comes from
 * GridFragmentHolder.
 */
public final class FilterActivity extends AppCompatActivity {
   /**
    * Created lazily by findCachedView; keys are view ids boxed to Integer, values are the views
    * found for them.
    */
   public HashMap viewCache;
   /**
    * Assigned in onCreate before the first call to updateFilterBackgrounds, which throws
    * NullPointerException while it is still null.
    */
   public SharedPreferences preferences;
   /**
    * Copied from GridFragmentHolder at creation, so a grid installed there later is not seen;
    * refreshResults cannot reload anything while it is null.
    */
   public VerticalGridFragment gridFragment;

   // Re-marks the active filters and reloads the movie grid.
   public static final void refreshResults(FilterActivity activity) {
      // Any exception here, including the NullPointerException for a missing grid, is printed and
      // swallowed, so a failed refresh leaves the old results on screen instead of crashing.
      try {
         activity.updateFilterBackgrounds();
         VerticalGridFragment fragment = activity.gridFragment;
         if (fragment == null) {
            throw new NullPointerException();
         } else {
            // The same fragment receives both outcomes: ResultsHandler for loaded movies and
            // LoadErrorHandler for failures of the asynchronous fetch.
            RepositoryHolder.instance.fetchMoviesAsync(new ResultsHandler(fragment), new LoadErrorHandler(fragment));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_filter);
      // Filters are read from the default preferences, the same store that updateFocusStyle and
      // SearchFragment read.
      SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      if (defaultPreferences == null) {
         throw new NullPointerException();
      }
      this.preferences = defaultPreferences;
      // Taken here rather than passed in, so the grid must already be registered in the holder
      // when this screen opens.
      this.gridFragment = GridFragmentHolder.verticalGridFragment;
      TextView option = (TextView)this.findCachedView(ViewIds.title_country);
      // Made focusable so a D-pad can move between the text options.
      option.setFocusable(true);
      option = (TextView)this.findCachedView(ViewIds.title_genre);
      option.setFocusable(true);
      option = (TextView)this.findCachedView(ViewIds.title_quality);
      option.setFocusable(true);
      option = (TextView)this.findCachedView(ViewIds.title_rating);
      option.setFocusable(true);
      option = (TextView)this.findCachedView(ViewIds.title_reset);
      option.setFocusable(true);
      option = (TextView)this.findCachedView(ViewIds.title_country);
      // Indices 0 to 4 follow the on-screen order: country, genre, quality, rating, reset.
      option.setOnFocusChangeListener(new FilterFocusListener(0, this));
      option = (TextView)this.findCachedView(ViewIds.title_genre);
      option.setOnFocusChangeListener(new FilterFocusListener(1, this));
      option = (TextView)this.findCachedView(ViewIds.title_quality);
      option.setOnFocusChangeListener(new FilterFocusListener(2, this));
      option = (TextView)this.findCachedView(ViewIds.title_rating);
      option.setOnFocusChangeListener(new FilterFocusListener(3, this));
      option = (TextView)this.findCachedView(ViewIds.title_reset);
      option.setOnFocusChangeListener(new FilterFocusListener(4, this));
      // Must run after preferences is set on the lines above; it paints the current filter state
      // before any focus change restyles an option.
      this.updateFilterBackgrounds();
      option = (TextView)this.findCachedView(ViewIds.title_country);
      // Each option is checked in turn, and a missing one throws NullPointerException, aborting
      // creation of the screen.
      if (option != null) {
         option.setOnClickListener(new CountryFilterClickListener(this));
         option = (TextView)this.findCachedView(ViewIds.title_genre);
         if (option != null) {
            option.setOnClickListener(new GenreFilterClickListener(this));
            option = (TextView)this.findCachedView(ViewIds.title_quality);
            if (option != null) {
               option.setOnClickListener(new QualityFilterClickListener(this));
               option = (TextView)this.findCachedView(ViewIds.title_rating);
               if (option != null) {
                  option.setOnClickListener(new RatingFilterClickListener(this));
                  option = (TextView)this.findCachedView(ViewIds.title_reset);
                  if (option != null) {
                     // After the last click listener is attached, initial focus is put on the
                     // country option.
                     option.setOnClickListener(new ResetFiltersClickListener(this));
                     ((TextView)this.findCachedView(ViewIds.title_country)).requestFocus();
                  } else {
                     throw new NullPointerException();
                  }
               } else {
                  throw new NullPointerException();
               }
            } else {
               throw new NullPointerException();
            }
         } else {
            throw new NullPointerException();
         }
      } else {
         throw new NullPointerException();
      }
   }

   // Looks views up by id once and caches them.
   public View findCachedView(int id) {
      // Lazily created so the cache costs nothing until the first lookup.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view;
      // A null lookup is stored too, but since it reads back as null it is searched again on the
      // next call rather than remembered as absent.
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      } else {
         view = cached;
      }

      return view;
   }

   // Gives every option with an active filter the marked background.
   public final void updateFilterBackgrounds() {
      // Every filter is re-read from preferences on each call, so the marks always match the
      // stored values rather than any earlier state.
      SharedPreferences prefs = this.preferences;
      if (prefs == null) {
         throw new NullPointerException();
      } else {
         // An empty string, the default, means the genre filter is off; any non-empty value marks
         // the option.
         CharSequence value = prefs.getString("filter_genre", "");
         if (value == null) {
            throw new NullPointerException();
         } else {
            TextView option;
            if (value.length() > 0) {
               option = (TextView)this.findCachedView(ViewIds.title_genre);
               if (option == null) {
                  throw new NullPointerException();
               }

               // bg_rec marks an option whose filter is active; bg_tr is used for inactive ones.
               option.setBackground(this.getDrawable(R.drawable.bg_rec));
            } else {
               option = (TextView)this.findCachedView(ViewIds.title_genre);
               if (option == null) {
                  throw new NullPointerException();
               }

               option.setBackground(this.getDrawable(R.drawable.bg_tr));
            }

            prefs = this.preferences;
            if (prefs == null) {
               throw new NullPointerException();
            } else {
               value = prefs.getString("filter_country", "");
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  if (value.length() > 0) {
                     option = (TextView)this.findCachedView(ViewIds.title_country);
                     if (option == null) {
                        throw new NullPointerException();
                     }

                     option.setBackground(this.getDrawable(R.drawable.bg_rec));
                  } else {
                     option = (TextView)this.findCachedView(ViewIds.title_country);
                     if (option == null) {
                        throw new NullPointerException();
                     }

                     option.setBackground(this.getDrawable(R.drawable.bg_tr));
                  }

                  prefs = this.preferences;
                  if (prefs == null) {
                     throw new NullPointerException();
                  } else {
                     value = prefs.getString("filter_quality", "");
                     if (value == null) {
                        throw new NullPointerException();
                     } else {
                        if (value.length() > 0) {
                           option = (TextView)this.findCachedView(ViewIds.title_quality);
                           if (option == null) {
                              throw new NullPointerException();
                           }

                           option.setBackground(this.getDrawable(R.drawable.bg_rec));
                        } else {
                           option = (TextView)this.findCachedView(ViewIds.title_quality);
                           if (option == null) {
                              throw new NullPointerException();
                           }

                           option.setBackground(this.getDrawable(R.drawable.bg_tr));
                        }

                        prefs = this.preferences;
                        if (prefs == null) {
                           throw new NullPointerException();
                        } else {
                           // Rating uses a different rule: it is off only when the stored string
                           // is exactly "0", the default. "7" marks the option, and so would
                           // "0.0", because the comparison is on text.
                           String rating = prefs.getString("filter_r", "0");
                           if (rating == null) {
                              throw new NullPointerException();
                           } else if (!"0".equals(rating)) {
                              option = (TextView)this.findCachedView(ViewIds.title_rating);
                              if (option == null) {
                                 throw new NullPointerException();
                              }

                              option.setBackground(this.getDrawable(R.drawable.bg_rec));
                           } else {
                              option = (TextView)this.findCachedView(ViewIds.title_rating);
                              if (option == null) {
                                 throw new NullPointerException();
                              }

                              option.setBackground(this.getDrawable(R.drawable.bg_tr));
                           }

                        }
                     }
                  }
               }
            }
         }
      }
   }

   // Enlarges and highlights the focused option; on focus loss restores
   // its size, colour and the marker of an active filter.
   public static final void updateFocusStyle(FilterActivity activity, TextView option, boolean isFocused) {
      // Reads the default preferences itself, so this works even before activity.preferences is
      // assigned.
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
      if (preferences == null) {
         throw new NullPointerException();
      } else {
         ScaleAnimation animation;
         if (isFocused) {
            option.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
            // Grows from 1.0 to 1.2 in both directions, pivoting at the horizontal centre (0.5)
            // and the bottom edge (1.0), so the text expands upward and sideways while its
            // baseline stays put.
            animation = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
         } else {
            Drawable background;
            // The first option that matches and has an active filter breaks out with bg_rec; every
            // other case falls through to bg_tr below.
            pickBackground: {
               // Compares against the cached view, so this relies on findCachedView returning the
               // same instance that the focus listener passed in.
               if (option.equals(activity.findCachedView(ViewIds.title_genre))) {
                  String value = preferences.getString("filter_genre", "");
                  if (value == null) {
                     throw new NullPointerException();
                  }

                  if (value.length() > 0) {
                     background = activity.getDrawable(R.drawable.bg_rec);
                     break pickBackground;
                  }
               }

               if (option.equals(activity.findCachedView(ViewIds.title_country))) {
                  String value = preferences.getString("filter_country", "");
                  if (value == null) {
                     throw new NullPointerException();
                  }

                  if (value.length() > 0) {
                     background = activity.getDrawable(R.drawable.bg_rec);
                     break pickBackground;
                  }
               }

               if (option.equals(activity.findCachedView(ViewIds.title_quality))) {
                  String value = preferences.getString("filter_quality", "");
                  if (value == null) {
                     throw new NullPointerException();
                  }

                  if (value.length() > 0) {
                     background = activity.getDrawable(R.drawable.bg_rec);
                     break pickBackground;
                  }
               }

               // Rating follows the same "not exactly 0" rule as in updateFilterBackgrounds.
               if (option.equals(activity.findCachedView(ViewIds.title_rating))) {
                  String rating = preferences.getString("filter_r", "0");
                  if (rating == null) {
                     throw new NullPointerException();
                  }

                  if (!"0".equals(rating)) {
                     background = activity.getDrawable(R.drawable.bg_rec);
                     break pickBackground;
                  }
               }

               // Reached for the reset option, for an inactive filter, or for any view that
               // matches none of the four options.
               background = activity.getDrawable(R.drawable.bg_tr);
            }

            option.setBackground(background);
            option.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            // Exact reverse of the focus animation, from 1.2 back to 1.0 around the same
            // bottom-centre pivot.
            animation = new ScaleAnimation(1.2F, 1.0F, 1.2F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
         }

         // Keeps the final scale after the 100 ms animation ends; without it the option would snap
         // back to its original size.
         animation.setFillAfter(true);
         animation.setDuration(100L);
         option.startAnimation(animation);
      }
   }
}
