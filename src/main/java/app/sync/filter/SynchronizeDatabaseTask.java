package app.sync.filter;

import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.repo.RepositoryHolder;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.service.channel.SynchronizeDatabaseJobService;

/**
 * Background job that syncs movies using the saved filter preferences and then reports back to the
 * job service.
 */
public final class SynchronizeDatabaseTask extends AsyncTask {
    public JobParameters params;
    public ArrayList<Movies> movies;

    public final SynchronizeDatabaseJobService service;

    @Override
    public Object doInBackground(Object[] params) {
        if (params != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(service);

            if (preferences == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw (RuntimeException) null;
            } else {
                // It defaults to true, which means reschedule unless the sync callback clears it.
                final Ref.BooleanRef result = new Ref.BooleanRef();
                result.element = true;
                // The app makes its channel before the first sync, which reads its channel_id.
                if (!preferences.contains("channel_id")) {
                    DatabaseSync.INSTANCE.createChannel(service);
                }

                RepositoryHolder.instance.fetchMoviesAsync(new MovieFilterSync(this, preferences, result), ExceptionPrinter.instance);
                // The value is read as soon as fetchMoviesAsync returns, so only changes made
                // before that moment count.
                return result.element;
            }

        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(params, "params");
            throw (RuntimeException) null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        boolean reschedule = (Boolean) result;
        super.onPostExecute(reschedule);
        // The task reference is cleared before jobFinished, so the service does not keep a
        // finished task.
        this.service.syncTask = null;
        this.service.jobFinished(params, reschedule);
    }

    public SynchronizeDatabaseTask(SynchronizeDatabaseJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
        this.movies = new ArrayList<>();
    }
}
