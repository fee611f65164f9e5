/*
 * Background work for SynchronizeDatabaseJobService: it makes sure the channel exists, requests
 * the movie list asynchronously, blocks its worker thread until the fetch succeeds or fails, and
 * returns a flag that onPostExecute passes to jobFinished as the reschedule request. The flag
 * starts true and is handed only to MovieFilterSync, so on a fetch error it stays true and the job
 * asks to run again.
 */
package app.sync.filter;

import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import app.repo.RepositoryHolder;
import ru.welbero.kinotrend.model.Movies;
import ru.welbero.kinotrend.service.channel.SynchronizeDatabaseJobService;

public final class SynchronizeDatabaseTask extends AsyncTask {
    /**
     * The job's parameters; doInBackground's own params argument shadows this field, and
     * onPostExecute uses the field.
     */
    public JobParameters params;
    public ArrayList<Movies> movies;

    public final SynchronizeDatabaseJobService service;

    @Override
    public Object doInBackground(Object[] params) {
        // Here params is the AsyncTask argument array, which may be empty but must not be null.
        if (params != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(service);

            if (preferences == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            } else {
                final Ref.BooleanRef result = new Ref.BooleanRef();
                result.element = true;
                // The app makes its channel before the first sync, which reads its channel_id.
                if (!preferences.contains("channel_id")) {
                    DatabaseSync.INSTANCE.createChannel(service);
                }

                // The callbacks run on the main thread; the task waits for one of them, so the
                // sync callback's change counts.
                final CountDownLatch done = new CountDownLatch(1);
                // Receives both the preferences and the flag; its invoke runs when the movie list
                // arrives.
                final MovieFilterSync sync = new MovieFilterSync(this, preferences, result);
                RepositoryHolder.instance.fetchMoviesAsync(movies -> {
                    sync.invoke(movies);
                    // Counted down after sync.invoke returns, so await cannot return before the
                    // flag reflects that sync.
                    done.countDown();
                    return Unit.INSTANCE;
                }, error -> {
                    // On failure the flag keeps its value, so with no change the job reports true
                    // and asks to be rescheduled.
                    ExceptionPrinter.instance.invoke(error);
                    done.countDown();
                    return Unit.INSTANCE;
                });
                try {
                    done.await();
                } catch (InterruptedException cancelled) {
                    // cancel(true) interrupts the wait; a cancelled task reports nothing.
                }
                return result.element;
            }

        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(params, "params");
            throw null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Unboxes the Boolean from doInBackground; a true value asks the scheduler to run the job
        // again.
        boolean reschedule = (Boolean) result;
        super.onPostExecute(reschedule);
        // Clears the service's reference to this task before reporting the job as finished.
        this.service.syncTask = null;
        this.service.jobFinished(params, reschedule);
    }

    public SynchronizeDatabaseTask(SynchronizeDatabaseJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
        this.movies = new ArrayList<>();
    }
}
