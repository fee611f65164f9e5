/*
 * Search screen that acts as its own result provider. A single row headed "KinoTrend" wraps
 * resultsAdapter of movie cards and sits inside rowsAdapter, which is what the search UI displays.
 * onCreate builds both adapters and starts a first fetch through SearchResultsHandler. It also
 * wires voice input, which returns through onActivityResult as a query, and click handling. Each
 * text change clears the cards: empty text only refreshes the adapters, while other text fetches
 * through SearchQueryHandler. Clicking a movie either opens the torrent selector with the stored
 * quality filter or opens VideoDetailsActivity with the film id.
 */
package ru.welbero.kinotrend.ui.tv;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SpeechRecognitionCallback;

import java.util.ArrayList;

import app.ui.TorrentSelector;
import app.repo.RepositoryHolder;
import app.ui.tv.CardPresenter;
import app.base.core.ui.tv.SearchQueryHandler;
import app.tv.details.actions.SearchResultsHandler;

import ru.welbero.kinotrend.model.Movies;

public final class SearchFragment extends SearchSupportFragment implements SearchSupportFragment.SearchResultProvider {
   public SharedPreferences preferences;
   /**
    * Outer adapter of rows; holds the single results row added in onCreate.
    */
   public ArrayObjectAdapter rowsAdapter;
   /**
    * Inner adapter of movie cards shown in the results row.
    */
   public ArrayObjectAdapter resultsAdapter;
   /**
    * Bound to the thread that constructs the fragment; everything queued on it is dropped in
    * onPause.
    */
   public final Handler handler = new Handler();

   @Override
   public ObjectAdapter getResultsAdapter() {
      // The outer adapter, not the card adapter, is handed to the search UI, so results appear as
      // the "KinoTrend" row.
      return this.rowsAdapter;
   }

   @Override
   public boolean onQueryTextChange(String newQuery) {
      ArrayObjectAdapter adapter = this.resultsAdapter;
      if (adapter == null) {
         throw new NullPointerException();
      } else {
         // Cleared before either branch, so cards from the previous query never mix with new ones.
         adapter.clear();
         // An empty query leaves the row empty and only notifies both adapters over their current
         // sizes.
         if ("".equals(newQuery)) {
            adapter = this.resultsAdapter;
            if (adapter == null) {
               throw new NullPointerException();
            }

            int size = adapter.size();
            adapter.notifyArrayItemRangeChanged(0, size);
            adapter = this.rowsAdapter;
            if (adapter == null) {
               throw new NullPointerException();
            }

            size = adapter.size();
            adapter.notifyArrayItemRangeChanged(0, size);
         } else {
            // Any non-empty text starts a fetch; the handler receives both the fragment and the
            // query text.
            RepositoryHolder.instance.fetchMovies(new SearchQueryHandler(this, newQuery));
         }

         return true;
      }
   }

   @Override
   public boolean onQueryTextSubmit(String query) {
      // Submitting adds nothing, since results already follow each text change.
      return true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onPause() {
      // Drops pending callbacks before pausing so none run while the fragment is not active.
      this.handler.removeCallbacksAndMessages(null);
      super.onPause();
   }

   // Receives the result of the speech recognizer and runs it as a query.
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only the first, best-ranked recognition result is used.
      if (requestCode == getSpeechRequestCode() && resultCode == Activity.RESULT_OK) {
         // Reached only for request code 16 with RESULT_OK, so a null intent there is treated as
         // an error.
         if (data == null) {
            throw new NullPointerException();
         }

         // Standard RecognizerIntent results key; the list is ordered best match first.
         ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
         if (results != null && results.size() > 0) {
            String text = results.get(0);
            if (text != null) {
               // The second argument submits the recognized text as a query, not just filling the
               // box.
               this.setSearchQuery(text, true);
            }
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
      if (defaultPreferences == null) {
         throw new NullPointerException();
      } else {
         this.preferences = defaultPreferences;
         // Both adapters are built before the first fetch below is started.
         this.rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
         this.resultsAdapter = new ArrayObjectAdapter(new CardPresenter(this.getContext()));
         RepositoryHolder.instance.fetchMovies(new SearchResultsHandler(this));
         ArrayObjectAdapter rows = this.rowsAdapter;
         if (rows == null) {
            throw new NullPointerException();
         } else {
            // The only row of the results; its header text is fixed.
            ListRow resultsRow = new ListRow(new HeaderItem("KinoTrend"), this.resultsAdapter);
            rows.add(resultsRow);
            setSearchResultProvider(this);

            // Voice search starts the recognizer intent with request code 16. If no recognizer
            // activity exists, the error is logged and nothing happens.
            SpeechRecognitionCallback speechCallback = new SpeechRecognitionCallback() {
               @Override
               public final void recognizeSpeech() {
                  try {
                     Intent intent = SearchFragment.this.getRecognizerIntent();
                     SearchFragment.this.startActivityForResult(intent, SearchFragment.getSpeechRequestCode());
                  } catch (ActivityNotFoundException ex) {
                     Log.e(SearchFragment.getLogTag(), "Cannot find activity for speech recognizer", ex);
                  }
               }
            };
            setSpeechRecognitionCallback(speechCallback);

            // Selection changes need no handling, so the shared no-op listener is used.
            setOnItemViewSelectedListener(EmptyCallback.INSTANCE);
            OnItemViewClickedListener clickListener = new OnItemViewClickedListener() {
               // Opens a torrent directly when preferred, otherwise the movie details.
               @Override
               public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                  if (item instanceof Movies) {
                     SharedPreferences prefs = SearchFragment.this.preferences;
                     if (prefs == null) {
                        throw new NullPointerException();
                     }

                     // torrent_first defaults to false, so the details screen opens unless the
                     // preference is set.
                     if (prefs.getBoolean("torrent_first", false)) {
                        TorrentSelector selector = new TorrentSelector();
                        Context context = SearchFragment.this.getContext();
                        if (context == null) {
                           throw new NullPointerException();
                        }

                        SharedPreferences qualityPrefs = SearchFragment.this.preferences;
                        if (qualityPrefs == null) {
                           throw new NullPointerException();
                        }

                        // Same filter_quality key that FilterActivity marks; an empty string means
                        // no quality filter.
                        String quality = qualityPrefs.getString("filter_quality", "");
                        if (quality == null) {
                           throw new NullPointerException();
                        }

                        selector.selectTorrent(context, quality, (Movies) item);
                     } else {
                        Intent intent = new Intent(SearchFragment.this.getContext(), VideoDetailsActivity.class);
                        // The details screen receives the film id under the "id" extra.
                        intent.putExtra("id", ((Movies) item).getFilmID());
                        Context context = SearchFragment.this.getContext();
                        if (context == null) {
                           throw new NullPointerException();
                        }

                        context.startActivity(intent);
                     }
                  }
               }
            };
            setOnItemViewClickedListener(clickListener);
         }
      }
   }

   public static final String getLogTag() {
      return "SearchFragment";
   }

   public static final int getSpeechRequestCode() {
      // Request code tying recognizeSpeech to onActivityResult; both read it from here.
      return 16;
   }
}
