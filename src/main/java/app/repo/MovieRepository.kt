/*
 * Supplies the movie list and update info from remote JSON, keeping a copy of the list in
 * SettingsStore. getMovies refetches when nothing is stored or when the time stamped one hour
 * ahead by the last successful fetch has passed. Otherwise it decodes the stored JSON. A
 * successful fetch also empties the three caches that RepositoryHolder fills, so they are rebuilt
 * from the new list. getUpdate fetches and decodes its JSON on every call.
 */
package app.repo

import android.net.Uri
import android.os.Build
import android.util.Log
import app.image.SettingsStore
import app.image.UriFetcher
import ru.welbero.kinotrend.model.Movies
import ru.welbero.kinotrend.model.Torrent
import ru.welbero.kinotrend.model.TorrentQual
import ru.welbero.kinotrend.model.Upd
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class MovieRepository : MovieSource() {
    /**
     * Subclassing TypeToken keeps the List<Movies> element type at runtime, which Gson needs to
     * decode the array into Movies objects.
     */
    internal class MovieListType : TypeToken<List<Movies>>()
    /**
     * An empty cache means the list has not been computed yet; RepositoryHolder fills these caches
     * on demand.
     */
    var genreCache: List<String> = emptyList()
    var countryCache: List<String> = emptyList()
    var qualityCache: List<TorrentQual> = emptyList()
    val authQuery = "?user=" + Uri.encode(Build.USER) +
            "&pass=PASSWORD_PLACEHOLDER"
    val tag = "KTRepository"

    override fun getMovies(): List<Movies> {
        var needsUpdate = ((SettingsStore.get("KTMovieListUpdate", 0L) as Long) < System.currentTimeMillis())
        var json = SettingsStore.get("KTMovieList", "") as String
        var ts = SettingsStore.get("KTMovieListTS", "") as String
        // A failed fetch leaves the next-update time unchanged, so the next call tries again.
        // Until then, the stored JSON is used.
        if (needsUpdate || json.isEmpty()) {
            try {
                var uri = Uri.parse(SettingsStore.get("movies_url", "https://movies.example/tmdb-releases/cartoons.json") as String)
                var fetcher = UriFetcher(uri)
                fetcher.connect()
                var stream = fetcher.openStream()
                val text = if (stream != null) {
                    val reader = BufferedReader(InputStreamReader(stream, Charset.defaultCharset()), DEFAULT_BUFFER_SIZE)
                    reader.use { it.readText() }
                } else {
                    null
                }
                if (text!!.isNotEmpty()) {
                    // Only the text from the first "{" to the last "}" is parsed, so any text
                    // around the object is ignored. With no "{", substring throws and the catch
                    // keeps the stored list.
                    var start = text.indexOf("{")
                    var end = text.lastIndexOf("}")
                    var movies = JSONObject(text.substring(start, end + 1))
                    var newArr = Torrent.convertFilms(movies.optJSONArray("Items")).toString()
                    var newTs = Torrent.parseDateTime(
                        "${movies.optString("Date")} ${movies.optString("Time")}").toString()
                    val hour = TimeUnit.HOURS.toMillis(1)
                    SettingsStore.put("KTMovieListUpdate", System.currentTimeMillis() + hour)
                    // The stored list is replaced only when the feed's date and time differ from
                    // the stored stamp.
                    if (ts != newTs) {
                        json = newArr
                        SettingsStore.put("KTMovieList", newArr)
                        SettingsStore.put("KTMovieListTS", newTs)
                    }
                    genreCache = emptyList()
                    countryCache = emptyList()
                    qualityCache = emptyList()
                }
            } catch (e: Exception) {
                Log.e(tag, "Error:", e)
            }
        }
        if (json.isNotEmpty()) {
            val listType = MovieListType().type
            val list: List<Movies> = Gson().fromJson(json, listType)
            return list
        } else {
            return emptyList()
        }
    }

    override fun getUpdate(): Upd? {
        var result: Upd? = null
        var uri = Uri.parse(SettingsStore.get("update_url", "https://updates.example/version.json") as String)
        var fetcher = UriFetcher(uri)
        // Unlike getMovies, this method does not catch failures, so they reach the caller; a null
        // stream yields null.
        fetcher.timeout = 5 * 1000
        fetcher.connect()
        var stream = fetcher.openStream()
        if (stream != null) {
            val reader = BufferedReader(InputStreamReader(stream, Charset.defaultCharset()), DEFAULT_BUFFER_SIZE)
            val json = reader.use { it.readText() }
            result = Gson().fromJson(json, Upd::class.java)
        }
        return result
    }
}
