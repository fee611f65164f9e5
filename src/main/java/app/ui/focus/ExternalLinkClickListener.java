/*
 * Opens a URL in an outside app when a view is clicked, attaching extras about the current movie
 * taken from the presenter. If starting the activity throws, such as when no app handles the link,
 * the error is logged and a long toast shows the no_app string.
 */
package app.ui.focus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final MoviePresenter presenter;
    public final String url;
    public final String label;

    public ExternalLinkClickListener(MoviePresenter presenter, String url, String label) {
        this.presenter = presenter;
        this.url = url;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            String info = MoviePresenter.buildInfo(presenter, label);
            // Without info, pass the title and poster of the current movie instead
            if (info == null || intent.putExtra("info", info) == null) {
                // putExtra returns the intent itself, so this branch is reached only when
                // buildInfo returned null; with no current movie, the intent goes out with no
                // extras.
                Movies movie = presenter.movie;
                if (movie != null) {
                    // The title sent is the Russian name joined to the label, such as "Name /
                    // label".
                    intent.putExtra("title", movie.getNameRU() + " / " + label);
                    intent.putExtra("poster", movie.getPosterURL());
                }
            }
            view.getContext().startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(view.getContext(), view.getContext().getString(R.string.no_app), Toast.LENGTH_LONG).show();
        }
    }
}
