/*
 * Turns a long press on a movie card into a dialog titled with the movie's Russian name that
 * offers three actions: play the trailer link, open the torrent details screen, or open the
 * movie's page on an outside site. The two outside links run in try blocks, so a missing handler
 * app shows the no_app toast instead of failing; the torrent screen is in-app and has no such
 * guard.
 */
package app.ui.focus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.ui.TorrentDetailsActivity;
import ru.welbero.numocarto.R;

public final class MovieLongClickListener implements View.OnLongClickListener {
    public final MovieAdapter.ViewHolder holder;
    public final Movies movie;

    public MovieLongClickListener(MovieAdapter.ViewHolder holder, Movies movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View v) {
        final Context context = holder.container.getContext();
        final String[] titles = new String[] {context.getString(R.string.trailer),
                context.getString(R.string.torrent), context.getString(R.string.kp)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert);
        builder.setTitle(movie.getNameRU());

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The choice is matched by comparing the tapped label with the resource strings,
                // not by index, so if two labels resolve to the same text, the earlier branch
                // handles both.
                String clicked = titles[id];
                Intent intent;
                if (clicked.equals(context.getString(R.string.trailer))) {
                    try {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(movie.getTrailerYoutube()));
                        context.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(context, context.getString(R.string.no_app), Toast.LENGTH_LONG).show();
                    }
                } else if (clicked.equals(context.getString(R.string.torrent))) {
                    intent = new Intent(context, TorrentDetailsActivity.class);
                    intent.putExtra("id", movie.getFilmID());
                    context.startActivity(intent);
                } else if (clicked.equals(context.getString(R.string.kp))) {
                    try {
                        intent = new Intent(Intent.ACTION_VIEW);
                        // The page URL is built from the film ID, so ID 123 gives a path ending in
                        // /film/123/.
                        intent.setData(Uri.parse("http://www.kinopoisk.ru/film/" + movie.getFilmID() + "/"));
                        context.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(context, context.getString(R.string.no_app), Toast.LENGTH_LONG).show();
                    }
                }
            }
        };

        builder.setItems(titles, listener);
        AlertDialog alert = builder.create();
        alert.show();

        // Returning true consumes the long press, so the view does not also treat it as a click.
        return true;
    }
}
