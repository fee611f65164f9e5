/*
 * Dispatches clicks on the detail screen's main actions by action id. Id 1 opens the movie's
 * trailer link, 2 hands the movie and the saved quality filter to a torrent selector, 3 opens a
 * film page built from the movie's film ID, and any other id shows the action's text in a short
 * toast. It reads the movie, context and preferences from the fragment it was built with. The two
 * link branches show a long no-app toast if starting the view intent fails.
 */
package app.tv.details.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.leanback.widget.Action;
import androidx.leanback.widget.OnActionClickedListener;

import app.ui.TorrentSelector;
import kotlin.jvm.internal.Intrinsics;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.tv.VideoDetailsFragment;
import ru.welbero.numocarto.R;

// Обработчик кликов по основных кнопкам
public final class VideoActionListener implements OnActionClickedListener {

    private final VideoDetailsFragment fragment;

    public VideoActionListener(VideoDetailsFragment videoDetailsFragment) {
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final void onActionClicked(Action action) {
        Intrinsics.checkExpressionValueIsNotNull(action, "action");
        long actionId = action.getId();
        // Called for every click before the id is checked, whichever branch runs.
        VideoDetailsFragment.reset();
        if (actionId == 1) {
            try {
                Intent intent = new Intent(
                        "android.intent.action.VIEW");
                Movies movie = fragment.movie;
                // A missing movie throws inside the try, so it is caught below and reported with
                // the same no-app toast.
                if (movie == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                intent.setData(Uri.parse(movie.getTrailerYoutube()));
                Context context = fragment.getContext();
                if (context != null) {
                    context.startActivity(intent);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                // Catches ActivityNotFoundException when no app handles the link, along with the
                // null movie and null context cases above.
                e.printStackTrace();
                Context context = fragment.getContext();
                Toast toast = Toast.makeText(context, fragment.getString(R.string.no_app),
                        Toast.LENGTH_LONG);
                toast.show();
            }
        } else if (actionId == 2) {
            TorrentSelector torrentSelector = new TorrentSelector();
            Context context = fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // If the fragment has not assigned this field yet, the check below throws
            // UninitializedPropertyAccessException.
            SharedPreferences sharedPreferences = fragment.preference;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preference");
                throw null;
            }
            // Because of the empty default, a missing filter_quality key passes an empty string,
            // not null, to the selector.
            String quality = sharedPreferences.getString("filter_quality", "");
            if (quality == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Movies movie = fragment.movie;
            if (movie != null) {
                torrentSelector.selectTorrent(context, quality, movie);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (actionId == 3) {
            try {
                Intent intent = new Intent(
                        "android.intent.action.VIEW");
                StringBuilder sb = new StringBuilder();
                sb.append("http://www.kinopoisk.ru/film/");
                Movies movie = fragment.movie;
                if (movie == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // For film ID 123 the path becomes /film/123/, with the trailing slash appended
                // next.
                sb.append(movie.getFilmID());
                sb.append("/");
                intent.setData(Uri.parse(sb.toString()));
                Context context = fragment.getContext();
                if (context != null) {
                    context.startActivity(intent);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Context context = fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Toast toast = Toast.makeText(context, fragment.getString(R.string.no_app),
                        Toast.LENGTH_LONG);
                toast.show();
            }
        } else {
            // This branch takes its context from getActivity(), not from getContext() as the other branches do.
            Context context = fragment.getActivity();

            // The toast text is the action's own toString result, so unknown ids still give
            // visible feedback.
            Toast toast = Toast.makeText(context, action.toString(),
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
