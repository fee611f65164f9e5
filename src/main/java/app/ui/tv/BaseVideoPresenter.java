/*
 * Fills leanback's details description with the film's Russian title, a subtitle that joins year,
 * genre and country with slashes (for example "2019 / drama / USA"), and the description as the
 * body.
 */
package app.ui.tv;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;

import ru.welbero.kinotrend.model.Movies;

/**
 * Texts of the details screen: title; year, genre and country; description.
 */
public class BaseVideoPresenter extends AbstractDetailsDescriptionPresenter {
    @Override
    protected void onBindDescription(AbstractDetailsDescriptionPresenter.ViewHolder viewHolder, Object item) {
        Movies movie = (Movies) item;
        viewHolder.getTitle().setText(movie.getNameRU());
        viewHolder.getSubtitle().setText(movie.getYear() + " / " + movie.getGenre() + " / " + movie.getCountry());
        viewHolder.getBody().setText(movie.getDescription());
    }
}
