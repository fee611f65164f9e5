/*
 * Holds the single MovieSource and derives filter lists and background loads from it. The
 * companion creates a MovieRepository once, when the class is loaded, so App.getContext() must
 * already be available. The three list getters compute sorted, deduplicated values from getMovies
 * and keep them in the repository's caches until a fetch empties them. fetchMoviesAsync runs
 * getMovies on a new thread and posts the outcome to the main looper.
 */
package app.repo

import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import ru.welbero.kinotrend.App
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.model.TorrentQual
import java.util.Locale
import kotlin.concurrent.thread
import unnamed.ResultDispatcher

class RepositoryHolder {
    companion object {
        @JvmField val instance = RepositoryHolder()

        @JvmField val repository: MovieSource

        init {
            val sp = PreferenceManager.getDefaultSharedPreferences(App.getContext())
            // the stored choice is read, but MovieRepository is always used
            if (sp.all.containsKey("RepoName")) {
                sp.all["RepoName"]
            }
            repository = MovieRepository()
        }
    }

    fun getCountries(): List<String> {
        val repository = RepositoryHolder.repository as MovieRepository
        if (repository.countryCache.isNotEmpty()) {
            return repository.countryCache
        }
        val set = LinkedHashSet<String>()
        // Country fields are comma lists: "USA, France" and "France" give ["France", "USA"] after
        // trimming, deduplication and natural sorting. An empty movie list leaves the cache empty,
        // so it is recomputed on the next call.
        repository.getMovies().map { item: Movies -> item.country.split(",") }
            .flatten().forEach { v -> set.add(v.trim()) }
        repository.countryCache = set.toList().sorted()
        return repository.countryCache
    }

    fun getGenres(): List<String> {
        val repository = RepositoryHolder.repository as MovieRepository
        if (repository.genreCache.isNotEmpty()) {
            return repository.genreCache
        }
        val set = LinkedHashSet<String>()
        repository.getMovies().map { movie -> movie.genre.split(",") }
                .flatten().forEach { v ->
                    set.add(v.trim().replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() })
                }
        repository.genreCache = set.toList().sorted()
        return repository.genreCache
    }

    fun getQualities(): List<TorrentQual> {
        val repository = RepositoryHolder.repository as MovieRepository
        if (repository.qualityCache.isNotEmpty()) {
            return repository.qualityCache
        }
        // Deduplication depends on TorrentQual's equals and hashCode.
        var set = LinkedHashSet<TorrentQual>()
        repository.getMovies().map { movie -> movie.torrents }
                .forEach { it ->
                    it.forEach { tr ->
                        set.add(TorrentQual(tr.getType(), tr.quality))
                    }
                }
        repository.qualityCache = set.toList().sortedWith(TorrentQualityComparator())
        return repository.qualityCache
    }

    fun fetchMovies(onSuccess: (List<Movies>) -> Unit) {
        // Errors are discarded through the shared ErrorIgnorer instance.
        fetchMoviesAsync(onSuccess, ErrorIgnorer.instance)
    }

    fun fetchMoviesAsync(onSuccess: (List<Movies>) -> Unit, onError: (Exception) -> Unit) {
        thread(block = FetchTask(onError, onSuccess))
    }

    internal class FetchTask(@JvmField val onError: (Exception) -> Unit,
                             @JvmField val onSuccess: (List<Movies>) -> Unit) : () -> Unit {
        override fun invoke() {
            try {
                val movies = repository.getMovies()
                // The first argument is 0 alongside the list and 1 alongside the exception, and
                // the task itself goes along holding both callbacks. getMovies logs its own fetch
                // failures, so this catch only sees exceptions that escape it, such as a failed
                // decode of the stored list.
                Handler(Looper.getMainLooper()).post(ResultDispatcher(0, this, movies))
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post(ResultDispatcher(1, this, e))
            }
        }
    }

    internal class ErrorIgnorer : (Exception)->Unit {
        override fun invoke(it: Exception) = Unit

        companion object {
            val instance = ErrorIgnorer()
        }
    }
}
