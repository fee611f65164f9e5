package app.sync.filter

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import android.preference.PreferenceManager
import ru.welbero.kinotrend.model.Movies
import ru.welbero.numocarto.R

/**
 * The app's preview channel on the TV home screen, through the system's TV provider: one preview
 * program per film, opening its details (content://ru.welbero.numocarto/video/<id>).
 */
object DatabaseSync {
    /** Makes the app's channel and stores its id as the channel_id setting. */
    fun createChannel(context: Context): Long {
        val values = ContentValues()
        values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
        values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, context.getString(R.string.app_name))
        // A failed insert returns null, and the !! then throws.
        val channelId = ContentUris.parseId(context.contentResolver.insert(TvContract.Channels.CONTENT_URI, values)!!)
        // commit() writes synchronously, so the id is saved before it is returned. It is stored as
        // text.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("channel_id", channelId.toString()).commit()
        return channelId
    }

    /** Makes the channel again when the one of channelId is gone. */
    fun ensureChannel(context: Context, channelId: Long) {
        // use closes the cursor even on the early return. A null cursor or an empty one both count
        // as a missing channel.
        context.contentResolver.query(TvContract.buildChannelUri(channelId), null, null, null, null).use {
            if (it != null && it.moveToFirst()) return
        }
        createChannel(context)
    }

    /** Makes the channel's programs the given films: updates those it has, adds new ones, drops the rest. */
    fun syncMovies(context: Context, channelId: Long, movies: List<Movies>) {
        val resolver = context.contentResolver
        // This maps the film id text (the internal provider id) to the program row id.
        val programs = HashMap<String, Long>()
        val projection = arrayOf(TvContract.PreviewPrograms._ID, TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID)
        // A null cursor leaves the map empty, so every film is inserted.
        resolver.query(TvContract.buildPreviewProgramsUriForChannel(channelId), projection, null, null, null)?.use {
            while (it.moveToNext()) programs[it.getString(1)] = it.getLong(0)
        }
        for (movie in movies) {
            val values = ContentValues()
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
            values.put(TvContract.PreviewPrograms.COLUMN_TYPE, TvContract.PreviewPrograms.TYPE_MOVIE)
            // This text must equal the key removed below, or the film is inserted again and its
            // old program deleted.
            values.put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, movie.filmID.toString())
            values.put(TvContract.PreviewPrograms.COLUMN_TITLE, movie.nameRU)
            values.put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, movie.description)
            values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, movie.posterURL)
            values.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, "content://ru.welbero.numocarto/video/${movie.filmID}")
            // Removing matched ids leaves only programs of films not in the list. With an empty
            // list, every program is deleted.
            val programId = programs.remove(movie.filmID.toString())
            if (programId != null) {
                resolver.update(TvContract.buildPreviewProgramUri(programId), values, null, null)
            } else {
                resolver.insert(TvContract.PreviewPrograms.CONTENT_URI, values)
            }
        }
        // This runs after the loop, so updated and new programs are never deleted.
        for (programId in programs.values) resolver.delete(TvContract.buildPreviewProgramUri(programId), null, null)
    }
}
