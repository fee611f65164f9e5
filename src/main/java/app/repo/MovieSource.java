/*
 * Abstract data source that supplies the movie list and the app update description.
 */
package app.repo;

import java.util.List;

import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.model.Upd;

public abstract class MovieSource {
    public abstract List<Movies> getMovies();

    public abstract Upd getUpdate();
}
