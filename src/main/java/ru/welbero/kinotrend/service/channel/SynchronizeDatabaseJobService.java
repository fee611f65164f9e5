/*
 * Runs database synchronization as a scheduled job by starting a SynchronizeDatabaseTask that
 * holds the job parameters; onStopJob cancels it.
 */
package ru.welbero.kinotrend.service.channel;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.sync.filter.SynchronizeDatabaseTask;

public final class SynchronizeDatabaseJobService extends JobService {

    public SynchronizeDatabaseTask syncTask;

    @Override
    public boolean onStartJob(JobParameters jobparameters) {
        syncTask = new SynchronizeDatabaseTask(this, jobparameters);
        syncTask.execute();
        // True tells the scheduler the job is still running after this method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobparameters) {
        if (syncTask != null) {
            syncTask.cancel(true);
            syncTask = null;
        }

        // False asks the scheduler not to reschedule the stopped job.
        return false;
    }
}
