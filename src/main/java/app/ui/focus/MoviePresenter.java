package app.ui.focus;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.model.Torrent;
import ru.welbero.numocarto.R;

/**
 * The torrents of one film: each row shows a torrent's type, size and peers, scales on focus and
 * opens the torrent's magnet link on a click.
 */
public final class MoviePresenter extends RecyclerView.Adapter<MoviePresenter.Holder> {
    /**
     * Binding and getItemCount read this film's torrents, so the list needs a film. Only buildInfo
     * handles null.
     */
    public final Movies movie;
    /**
     * The row that holds focus, -1 for none.
     */
    public int focusedPosition = -1;

    public MoviePresenter(Movies movie) {
        this.movie = movie;
    }

    // The film's title with the torrent's label and its poster, as JSON for the app that opens
    // the link; null without a film.
    public static String buildInfo(MoviePresenter presenter, String label) {
        Movies movie = presenter.movie;
        if (movie == null) {
            return null;
        }
        try {
            // E.g. title "Film" and label "1080p" give {"title":"Film /
            // 1080p","poster":"<posterURL>"}.
            return new JSONObject().put("title", movie.getNameRU() + " / " + label).put("poster", movie.getPosterURL()).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_torrent, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Rows follow the film's torrent order one to one.
        Torrent torrent = movie.getTorrents().get(position);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(holder.container.getContext());
        holder.typeText.setText(torrent.getType());
        // E.g. "1.4 GB  ↑12 ↓3  <date>". Two spaces separate the size, peers and date.
        holder.infoText.setText(torrent.getSize() + "  ↑" + torrent.getSeeders() + " ↓" + torrent.getLeechers() + "  " + torrent.getDate());
        // Both listeners are remade on each bind because holders are recycled across positions.
        holder.container.setOnFocusChangeListener(new ScaleFocusListener(this, preferences, holder, position));
        holder.container.setOnClickListener(new ExternalLinkClickListener(this, torrent.getMagnet(), torrent.getType()));
    }

    @Override
    public int getItemCount() {
        return movie.getTorrents().size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final View container;
        public final View backdrop;
        public final TextView typeText;
        public final TextView infoText;

        public Holder(View view) {
            super(view);
            this.container = view;
            this.backdrop = view.findViewById(R.id.bgView);
            this.typeText = view.findViewById(R.id.title_text);
            this.infoText = view.findViewById(R.id.info);
        }
    }
}
