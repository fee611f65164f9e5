/*
 * Holds one torrent of a film and the helpers that build and read such data. convertFilms turns a
 * server JSON array of films into the app's film JSON, with each film's torrents normalised into
 * objects whose keys match the Torrent fields. shortType and longType trim those torrent names for
 * display, and getType shows the shortened form of a Torrent's type. parseDateTime turns a
 * timestamp string into epoch milliseconds. The companion functions share no state, so they can be
 * called in any order.
 */
package ru.welbero.kinotrend.model

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One torrent entry of a film; fields mirror the keys written per torrent by convertFilms.
 */
data class Torrent(
    val link: String,
    val magnet: String,
    val date: String,
    private val type: String,
    val audio: String,
    val license: Boolean,
    val size: String,
    val seeders: Int,
    val leechers: Int,
    val quality: Int,
) {
    /**
     * The raw type stays private, so callers only ever see the shortened label built by shortType.
     */
    fun getType(): String = shortType(type)

    companion object {
        // Four steps: keep the text after the first ") ", cut at the first Cyrillic letter or "|"
        // (with the space before it), move a trailing resolution to the front, then drop "-HEVC"
        // and "UHD ". For example, "Film (2020) WEB-DL-HEVC 2160p | Dub" becomes "2160p WEB-DL".
        // Text with no ") " passes the first step unchanged.
        fun shortType(type: String) = type.replace(Regex(".*?\\) (.*)"), "\$1").let {
            it
                .replace(Regex("(.*?)\\s?[а-яА-Я|].*"), "\$1")
                .replace(Regex("(.*?) (\\d+p)"), "\$2 \$1")
                .replace(Regex("-HEVC|UHD "), "")
        }

        // Does only the first step of shortType, so "Film (2020) 1080p | Dub" becomes "1080p |
        // Dub".
        fun longType(type: String) = type.replace(Regex(".*?\\) (.*)"), "\$1")

        // Converts films from the server format into the film format used by the app
        fun convertFilms(oldFilms: JSONArray): JSONArray {

            val newFilms = JSONArray()
            for (i in 0 until oldFilms.length()) {
                try {

                    // Any JSONException or StringIndexOutOfBoundsException in this block skips the
                    // whole film, because it is only added to newFilms at the end. Empty
                    // countries, genres or torrent arrays and dates shorter than 10 characters all
                    // cause this.
                    val oldFilm = oldFilms.getJSONObject(i)
                    val newFilm = JSONObject()

                    newFilm.put("actors", "")

                    if (oldFilm.getString("backdrop_path").trim().isNotEmpty()) {
                        newFilm.put("bigPosterURL", oldFilm.getString("backdrop_path"))
                    } else {
                        newFilm.put("bigPosterURL", oldFilm.getString("poster_path"))
                    }

                    val oldFilmPC = oldFilm.getJSONArray("production_countries")
                    // Country codes are turned into display names for the "rus" locale and joined
                    // with ", ".
                    var countryCode = oldFilmPC.getJSONObject(0)
                        .getString("iso_3166_1")
                    var country = Locale(
                        "",
                        countryCode
                    ).getDisplayCountry(Locale("rus"))
                    if (oldFilmPC.length() > 1) {
                        for (j in 1 until oldFilmPC.length()) {
                            countryCode = oldFilmPC.getJSONObject(j).getString("iso_3166_1")
                            val locale = Locale(
                                "",
                                countryCode
                            )
                            country += (", " + locale.getDisplayCountry(Locale("rus")))
                        }
                    }

                    newFilm.put("country", country)
                    newFilm.put("description", oldFilm.getString("overview"))
                    newFilm.put("directors", "")
                    newFilm.put("filmID", oldFilm.getInt("id"))

                    val runtimeInt = oldFilm.getInt("runtime")
                    val hours = runtimeInt / 60
                    val minutes = runtimeInt % 60

                    // Minutes are zero-padded, so a runtime of 135 gives "2:15" and 60 gives
                    // "1:00".
                    newFilm.put("filmLength", "$hours:${"%02d".format(minutes)}")

                    val oldFilmGenres = oldFilm.getJSONArray("genres")
                    var genre = oldFilmGenres.getJSONObject(0).getString("name")
                    if (oldFilmGenres.length() > 1) {
                        for (j in 1 until oldFilmGenres.length()) {
                            genre += (", " + oldFilmGenres.getJSONObject(j).getString("name"))
                        }
                    }

                    newFilm.put("genre", genre)
                    newFilm.put("imdbID", oldFilm.getString("imdb_id"))
                    newFilm.put("nameOriginal", oldFilm.getString("original_title"))
                    newFilm.put("nameRU", oldFilm.getString("title"))
                    newFilm.put("new", false)
                    newFilm.put("posterURL", oldFilm.getString("poster_path"))
                    newFilm.put(
                        "premierDate",
                        oldFilm.getString("release_date").replace(Regex("(\\d+)\\.(\\d+)\\.(\\d+)"), "\$3-\$2-\$1")
                    )
                    newFilm.put("premierType", "")
                    newFilm.put("ratingAgeLimits", "")
                    // The same vote_average fills the rating fields, and vote_count fills both
                    // count fields.
                    newFilm.put("rating", oldFilm.getDouble("vote_average").toString())
                    newFilm.put("ratingFloat", oldFilm.getDouble("vote_average"))
                    newFilm.put("ratingIMDb", oldFilm.getDouble("vote_average").toString())
                    newFilm.put("ratingIMDbCount", oldFilm.getInt("vote_count"))
                    newFilm.put("ratingKP", oldFilm.getDouble("vote_average").toString())
                    newFilm.put("ratingKPCount", oldFilm.getInt("vote_count"))

                    newFilm.put("ratingMPAA", "")

                    newFilm.put("slogan", oldFilm.getString("tagline"))
                    newFilm.put("tmdbID", oldFilm.getInt("id"))

                    val oldFilmTorrents = oldFilm.getJSONArray("torrent")

                    // The film's torrent date is the first 10 characters of the first torrent's
                    // date, taken as it appears in the array.
                    val torrentDate = oldFilmTorrents.getJSONObject(0).getString("date").substring(0, 10)
                    newFilm.put("torrentsDate", torrentDate)

                    newFilm.put("torrentsDateType", "")
                    newFilm.put("trailerURL", "")

                    val trailerJSON = oldFilm.getJSONObject("videos").getJSONArray("results")

                    // With no videos the YouTube trailer is an empty string. Otherwise the first
                    // result's link is used.
                    if (trailerJSON.length() <= 0)
                        newFilm.put("trailerYoutube", "")
                    else
                        newFilm.put("trailerYoutube", trailerJSON.getJSONObject(0).getString("link"))

                    newFilm.put("webURL", oldFilm.getString("homepage"))
                    newFilm.put("year", oldFilm.getString("year"))

                    val oldFilmTorrentsLength = oldFilmTorrents.length()

                    val newTorrents = JSONArray()

                    var has4K = false

                    for (j in 0 until oldFilmTorrentsLength) {
                        val oldTorrent = oldFilmTorrents.getJSONObject(j)
                        val newTorrent = JSONObject()
                        newTorrent.put("audio", "P")
                        newTorrent.put("date", oldTorrent.getString("date").substring(0, 10))
                        // The server's download count fills leechers, and its upload count fills
                        // seeders.
                        newTorrent.put("leechers", oldTorrent.getInt("download"))
                        newTorrent.put("license", false)
                        newTorrent.put("link", "")
                        newTorrent.put("magnet", oldTorrent.getString("magnet"))
                        newTorrent.put("quality", 2)
                        newTorrent.put("seeders", oldTorrent.getInt("upload"))
                        newTorrent.put("size", oldTorrent.getString("size"))
                        // Whitespace runs are collapsed, a "р" that follows digits becomes a Latin
                        // p, and " l " becomes " | ", so that shortType's "|" cut and resolution
                        // swap work.
                        val name = oldTorrent.getString("name")
                            .replace(Regex("\\s+"), " ")
                            .trim()
                            .replace(Regex("(\\d+)р"), "\$1p")
                            .replace(" l ", " | ")
                        newTorrent.put("type",name)
                        // The film is flagged as 4K if any torrent name contains "4k " or "2160",
                        // in any letter case.
                        if (name.lowercase().contains("4k ") || name.lowercase().contains("2160")) {
                            has4K = true
                        }

                        newTorrents.put(newTorrent)
                    }

                    newFilm.put("have4K", has4K)

                    newFilm.put("torrents", newTorrents)


                    newFilms.put(newFilm)

                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: StringIndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
            return newFilms
        }

        fun parseDateTime(dateTimeString: String): Long {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
            // The string is read as "yyyy-MM-dd HH:mm:ss" in Moscow time, so "2021-03-01 12:00:00"
            // gives the epoch milliseconds of that Moscow moment. Other layouts make parse throw
            // ParseException.
            return dateFormat.parse(dateTimeString).time
        }
    }
}
