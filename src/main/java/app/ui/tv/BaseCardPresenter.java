/*
 * A leanback presenter that creates a VideoCardView for each slot. On bind it writes the film's
 * Russian title into primary_text and loads the poster URL with Glide into poster_image, showing
 * default_background when the load fails.
 */
package app.ui.tv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

/**
 * Makes a VideoCardView card for each film and binds its title and poster.
 */
public class BaseCardPresenter<T extends BaseCardView> extends Presenter {
    public final Context context;

    public BaseCardPresenter(Context context) {
        this.context = context;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new Presenter.ViewHolder(new VideoCardView(this.context));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Movies movie = (Movies) item;
        // The cast to T is unchecked under erasure. Only findViewById is called on the result, so
        // any card view with these ids works.
        T card = (T) viewHolder.view;
        ((TextView) card.findViewById(R.id.primary_text)).setText(movie.getNameRU());
        ImageView poster = card.findViewById(R.id.poster_image);
        // The Glide request is tied to the presenter's context, not to the card view.
        Glide.with(this.context).load(movie.getPosterURL()).error(R.drawable.default_background).into(poster);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
