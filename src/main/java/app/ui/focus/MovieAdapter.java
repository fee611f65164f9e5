/*
 * Adapts a list of films to RecyclerView rows inflated from item_movie, each showing the film's
 * Russian title. Every bind attaches new click, long-click and focus listeners to the row. The
 * focus listener receives the adapter and the bound position. focusedPosition starts at -1, is
 * public, and is not written anywhere in the adapter itself.
 */
package app.ui.focus;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

/**
 * The phone list of films: one row a film with its Russian title; click, long press and focus go
 * to MovieClickListener, MovieLongClickListener and HolderFocusListener.
 */
public final class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
    /**
     * The list is kept as passed, not copied. The item count and each bind read it directly, so
     * changes to it show only after the adapter is notified.
     */
    private final List<Movies> movies;
    /**
     * The row that holds focus, -1 for none.
     */
    public int focusedPosition = -1;

    public MovieAdapter(List<Movies> movies) {
        this.movies = movies;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Movies movie = movies.get(position);
        // The default preferences are fetched on every bind and handed to the click listener.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(holder.container.getContext());
        holder.titleText.setText(movie.getNameRU());
        holder.container.setOnClickListener(new MovieClickListener(preferences, holder, movie));
        holder.container.setOnLongClickListener(new MovieLongClickListener(holder, movie));
        // Listeners are replaced on each bind because a recycled holder may show a different film.
        // The position given is the one current at bind time.
        holder.container.setOnFocusChangeListener(new HolderFocusListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final TextView titleText;

        public ViewHolder(View view) {
            super(view);
            this.container = view;
            // title_text is looked up once per holder, so later binds skip the findViewById
            // search.
            this.titleText = view.findViewById(R.id.title_text);
        }
    }
}
