/*
 * Looks up one film by the integer "id" extra in the repository's list, then fills the detail
 * layout with it. onCreate hands a MovieIdLookup to fetchMovies; when the list arrives, its invoke
 * calls showMovie for the matching film. showMovie sets the texts through findCachedView, attaches
 * listeners built on this activity to the three buttons and starts two Glide bitmap loads into
 * targets that also receive the activity. prepareBackground returns a darkened copy of any bitmap
 * it is given.
 */
package ru.welbero.kinotrend.ui.mobile;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.repo.RepositoryHolder;
import app.ui.results.BackgroundImageTarget;
import app.ui.results.PosterImageTarget;
import app.ui.results.TorrentSearchClickListener;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.numocarto.R;

import unnamed.DetailButtonClickListener;
import unnamed.DetailFocusListener;

/**
 * The phone's details of the film given by the "id" extra: poster, darkened backdrop, texts and
 * the trailer, web page and torrent buttons.
 */
public final class DetailActivity extends AppCompatActivity {
    /**
     * Null until a matching film has been shown, then the last film passed to showMovie.
     */
    public Movies movie;
    /**
     * Raw map from a boxed view id to its View, created on the first findCachedView call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_detail);
        // Without the extra the id is 0, and the lookup then shows nothing unless some film has
        // that id.
        RepositoryHolder.instance.fetchMovies(new MovieIdLookup(this.getIntent().getIntExtra("id", 0)));
    }

    /**
     * Returns the view for an id and asks findViewById only on a miss. A null result is stored
     * too, but a stored null reads as a miss, so the next call looks it up again rather than
     * keeping the null.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        View view;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    // A darkened copy of the backdrop, so that the texts over it stay readable
    public Bitmap prepareBackground(Bitmap bitmap) {
        // A Canvas can draw only on a mutable bitmap, so a mutable ARGB_8888 copy is made, and the
        // bitmap passed in stays as it was.
        Bitmap background = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // drawColor blends the translucent black over every pixel with the default source-over
        // mode.
        new Canvas(background).drawColor(0xB0000000);
        return background;
    }

    // Fills the screen with the film and wires its buttons
    private void showMovie(Movies movie) {
        this.movie = movie;
        // The window title takes the Russian name alone, while the title view adds the original
        // name in brackets. The subtitle joins its five values with " · ", giving, for stub film
        // 103, the year and then "мультфильм, фантастика · France, United Kingdom · 2:15 · 8.1".
        this.setTitle(movie.getNameRU());
        ((TextView) this.findCachedView(R.id.detail_title_mobile)).setText(movie.getNameRU() + " (" + movie.getNameOriginal() + ")");
        ((TextView) this.findCachedView(R.id.subtitle)).setText(movie.getYear() + " · " + movie.getGenre() + " · " + movie.getCountry() + " · " + movie.getFilmLength() + " · " + movie.getRating());
        ((TextView) this.findCachedView(R.id.desc)).setText(movie.getDescription());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // One variable serves all three buttons in turn. Each button gets a click listener and a
        // focus listener built on this activity, and only the torrent button's click listener also
        // takes the default preferences read above.
        View button = this.findCachedView(R.id.btn_trailer);
        button.setOnClickListener(new DetailButtonClickListener(0, this));
        button.setOnFocusChangeListener(new DetailFocusListener(2, this));
        button = this.findCachedView(R.id.btn_web);
        button.setOnClickListener(new DetailButtonClickListener(1, this));
        button.setOnFocusChangeListener(new DetailFocusListener(1, this));
        button = this.findCachedView(R.id.btn_torrent);
        button.setOnClickListener(new TorrentSearchClickListener(this, preferences));
        button.setOnFocusChangeListener(new DetailFocusListener(0, this));

        // Glide.with(this) ties both loads to this activity's lifecycle. The poster URL feeds
        // PosterImageTarget and the big poster URL feeds BackgroundImageTarget.
        Glide.with(this).asBitmap().load(movie.getPosterURL()).into(new PosterImageTarget(this));
        Glide.with(this).asBitmap().load(movie.getBigPosterURL()).into(new BackgroundImageTarget(this));
    }

    // Shows the film with the wanted id once the list arrives
    private final class MovieIdLookup extends Lambda<Unit> implements Function1<List<? extends Movies>, Unit> {
        private final int movieId;

        MovieIdLookup(int movieId) {
            // Kotlin's Lambda takes the arity, here 1 for the single list argument.
            super(1);
            this.movieId = movieId;
        }

        @Override
        public Unit invoke(List<? extends Movies> movieList) {
            // The whole list is scanned. If several films share the id, each is shown in turn and
            // the last one stays; if none matches, the screen keeps only its bare layout.
            for (Movies m : movieList) {
                if (m.getFilmID() == movieId) {
                    showMovie(m);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
