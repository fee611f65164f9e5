package ru.welbero.kinotrend.ui.tv;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v17.leanback.widget.SearchBar;
import android.util.Log;

import i.b.j.a.n.n_2;
import i.b.j.a.n.o;
import i.b.j.a.s.a1;
import i.b.j.a.s.c;
import i.b.j.a.s.f0;
import i.b.j.a.s.g0;
import i.b.j.a.s.i1;
import i.b.j.a.s.j0;
import i.b.j.a.s.o0;
import i.b.j.a.s.t0;
import i.b.j.a.s.x;
import i.b.k.a.e;

import java.util.ArrayList;

import app.ui.TorrentSelector;
import app.repo.RepositoryHolder;
import app.ui.tv.CardPresenter;
import app.base.core.ui.tv.SearchQueryHandler;
import app.tv.details.actions.SearchResultsHandler;

import ru.welbero.kinotrend.model.Movies;

/**
 * Search screen fragment that shows one row of movie cards matching the query.
 */
public final class SearchFragment extends o implements o.i_2 {
   public SharedPreferences preferences;
   public c rowsAdapter;
   public c resultsAdapter;
   public final Handler handler = new Handler();

   @Override
   public j0 d() {
      return this.rowsAdapter;
   }

   @Override
   public boolean b(String newQuery) {
      c adapter = this.resultsAdapter;
      if (adapter == null) {
         throw new NullPointerException();
      } else {
         // Results are cleared before each query so rows from an earlier query never mix with new
         // ones.
         adapter.e();
         // An empty query clears both adapters and shows nothing; any other query reloads the
         // movies filtered by the text.
         if ("".equals(newQuery)) {
            adapter = this.resultsAdapter;
            if (adapter == null) {
               throw new NullPointerException();
            }

            int size = adapter.c();
            adapter.a.b(0, size);
            adapter = this.rowsAdapter;
            if (adapter == null) {
               throw new NullPointerException();
            }

            size = adapter.c();
            adapter.a.b(0, size);
         } else {
            RepositoryHolder.INSTANCE.fetchMovies(new SearchQueryHandler(this, newQuery));
         }

         return true;
      }
   }

   @Override
   public boolean a(String query) {
      return true;
   }

   @Override
   public void O() {
      H = true;
   }

   @Override
   public void U() {
      // Drops any pending posts so none run after the view is destroyed.
      this.handler.removeCallbacksAndMessages(null);
      super.U();
   }

   // Receives the result of the speech recognizer and runs it as a query.
   @Override
   public void E(int requestCode, int resultCode, Intent data) {
      // 16 matches getSpeechRequestCode; -1 is Activity.RESULT_OK. Only the first, best-ranked
      // recognition result is used.
      if (requestCode == 16 && resultCode == -1) {
         if (data == null) {
            throw new NullPointerException();
         }

         ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
         if (results != null && results.size() > 0) {
            String text = results.get(0);
            if (text != null) {
               this.o0 = new o.h(text, true);
               this.t0();
               if (this.r0) {
                  this.r0 = false;
                  this.a0.removeCallbacks(this.d0);
               }
            }
         }
      }

   }

   @Override
   public void J(Bundle savedInstanceState) {
      super.J(savedInstanceState);
      SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this.h());
      if (defaultPreferences == null) {
         throw new NullPointerException();
      } else {
         this.preferences = defaultPreferences;
         this.rowsAdapter = new c(new g0());
         this.resultsAdapter = new c(new CardPresenter(this.l()));
         // Initial load without a query fills the results row before the user types.
         RepositoryHolder.INSTANCE.fetchMovies(new SearchResultsHandler(this));
         c rows = this.rowsAdapter;
         if (rows == null) {
            throw new NullPointerException();
         } else {
            f0 resultsRow = new f0(new x("KinoTrend"), this.resultsAdapter);
            rows.d(resultsRow);
            // Registers this fragment as the results provider only once and posts the refresh so
            // it runs after setup finishes.
            if (g0 != this) {
               g0 = this;
               a0.removeCallbacks(c0);
               a0.post(c0);
            }

            l0 = new i1() {
               @Override
               public final void a() {
                  try {
                     e fragment = SearchFragment.this;
                     Intent intent = SearchFragment.this.v0();
                     // getSpeechRequestCode is called twice; the first call's result is discarded.
                     SearchFragment.getSpeechRequestCode();
                     fragment.s0(intent, SearchFragment.getSpeechRequestCode());
                  } catch (ActivityNotFoundException ex) {
                     SearchFragment.getLogTag();
                     Log.e(SearchFragment.getLogTag(), "Cannot find activity for speech recognizer", ex);
                  }
               }
            };
            i1 speechCallback = l0;
            SearchBar searchBar = f0;
            if (searchBar != null) {
               searchBar.setSpeechRecognitionCallback(speechCallback);
            }

            // Any built-in recognizer is released so speech goes through the callback and its
            // activity result.
            if (p0 != null) {
               f0.setSpeechRecognizer(null);
               p0.destroy();
               p0 = null;
            }

            i0 = EmptyCallback.INSTANCE;
            o0 clickListener = new o0() {
               // Opens a torrent directly when preferred, otherwise the movie details.
               @Override
               public void a(t0.a itemViewHolder, Object item, a1.b rowViewHolder, Object row) {
                  if (item instanceof Movies) {
                     SharedPreferences prefs = SearchFragment.this.preferences;
                     if (prefs == null) {
                        throw new NullPointerException();
                     }

                     // "torrent_first" defaults to false, so movie details open unless the user
                     // enabled direct torrents; the torrent is chosen using the stored quality
                     // filter.
                     if (prefs.getBoolean("torrent_first", false)) {
                        TorrentSelector selector = new TorrentSelector();
                        Context context = SearchFragment.this.l();
                        if (context == null) {
                           throw new NullPointerException();
                        }

                        SharedPreferences qualityPrefs = SearchFragment.this.preferences;
                        if (qualityPrefs == null) {
                           throw new NullPointerException();
                        }

                        String quality = qualityPrefs.getString("filter_quality", "");
                        if (quality == null) {
                           throw new NullPointerException();
                        }

                        selector.openTorrent(context, quality, (Movies) item);
                     } else {
                        Intent intent = new Intent(SearchFragment.this.l(), VideoDetailsActivity.class);
                        intent.putExtra("id", ((Movies) item).getFilmID());
                        Context context = SearchFragment.this.l();
                        if (context == null) {
                           throw new NullPointerException();
                        }

                        context.startActivity(intent);
                     }
                  }
               }
            };
            // Only reassigned when different; the rows fragment, if already created, receives the
            // new listener at once.
            if (clickListener != j0) {
               j0 = clickListener;
               n_2 rowsFragment = this.e0;
               if (rowsFragment != null) {
                  rowsFragment.A0(clickListener);
               }
            }
         }
      }
   }

   public static final String getLogTag() {
      return "SearchFragment";
   }

   public static final int getSpeechRequestCode() {
      return 16;
   }
}
