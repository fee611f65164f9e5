/*
 * Checks that a boot broadcast on a television device schedules a periodic channel-sync job, and
 * that running that job fills the channel's preview programs with the films from the stub film
 * server that pass the saved filters. setUp turns on the leanback feature and registers a stub TV
 * provider. programs() reads the channel back through the content resolver, keyed by each
 * program's internal provider id. The second test shows that a later sync drops the programs that
 * no longer pass a filter tightened between runs.
 */
package ru.welbero.kinotrend.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.service.channel.SynchronizeDatabaseJobService;
import stubs.TvProvider;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class BootCompletedReceiverTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws IOException {
        TestSupport.useStubServer();
        app = RuntimeEnvironment.getApplication();
        // With the leanback feature reported, any check the app makes for a TV device takes the TV
        // path here.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        // The stub provider answers the TvContract authority, so the job's inserts and the queries
        // in programs() have a provider to reach.
        Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** The channel's programs: intent uri by film id. */
    private Map<String, String> programs() {
        // When no "channel_id" has been stored, the default "0" gives a uri for channel 0.
        long channelId = Long.parseLong(prefs.getString("channel_id", "0"));
        Map<String, String> programs = new HashMap<>();
        String[] projection = {TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, TvContract.PreviewPrograms.COLUMN_INTENT_URI};
        // The projection fixes column 0 as the film id and column 1 as the intent uri. A repeated
        // id would overwrite the earlier entry in the map. try-with-resources closes the cursor.
        try (Cursor cursor = app.getContentResolver().query(TvContract.buildPreviewProgramsUriForChannel(channelId), projection, null, null, null)) {
            while (cursor.moveToNext()) programs.put(cursor.getString(0), cursor.getString(1));
        }
        return programs;
    }

    private SynchronizeDatabaseJobService runJob() {
        SynchronizeDatabaseJobService service = Robolectric.setupService(SynchronizeDatabaseJobService.class);
        // The job is started with null parameters. Its result shows up later, so callers wait,
        // either on the shadow's finished flag or by polling programs().
        service.onStartJob(null);
        return service;
    }

    @Test
    public void bootSchedulesTheJobThatFillsTheChannelWithTheFilteredFilms() {
        // commit() writes synchronously, so the genre and rating filters are in place before the
        // receiver and the job read them.
        prefs.edit().putString("filter_genre", "Мультфильм").putString("filter_r", "7").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper runs the boot receiver before the scheduler is queried.
        ShadowLooper.idleMainLooper();
        // getPendingJob returns null when nothing was scheduled under this id, and the next line
        // would then fail.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1488);
        assertEquals(SynchronizeDatabaseJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());

        SynchronizeDatabaseJobService service = runJob();
        TestSupport.waitFor(() -> shadowOf(service).getIsJobFinished());
        // the films went to the channel, so the job is not run again at once
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        Map<String, String> expected = new HashMap<>();
        // Only films 101, 103 and 105 pass both filters, each mapped to the content uri that ends
        // in its id.
        for (String id : new String[]{"101", "103", "105"}) expected.put(id, "content://ru.welbero.numocarto/video/" + id);
        assertEquals(expected, programs());
    }

    @Test
    public void aLaterSyncKeepsOnlyTheFilmsThatStillPass() {
        // With no filters saved, all five films reach the channel.
        runJob();
        TestSupport.waitFor(() -> programs().size() == 5);
        // After the quality filter is added, the second run leaves only film 103.
        prefs.edit().putString("filter_quality", "[2160p WEB-DL]").commit();
        runJob();
        TestSupport.waitFor(() -> programs().size() == 1);
        assertTrue(programs().containsKey("103"));
    }
}
