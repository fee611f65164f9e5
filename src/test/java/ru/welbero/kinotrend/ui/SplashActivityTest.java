/*
 * Covers the splash screen. It checks a version file at the "update_url" preference, then either
 * goes on into the app or offers an update dialog. Going on opens the grid on TV and the phone
 * list otherwise, and stores "device_tv" to match. A missing file or a closed port still leads
 * into the app. Accepting the update queues the apk with DownloadManager, and a completed-download
 * broadcast opens the package installer. Cancel goes on with no download, and a forced update
 * hides cancel. The helpers start with a url, wait for the next screen, or wait for the dialog.
 */
package ru.welbero.kinotrend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.ui.mobile.MainActivity;
import ru.welbero.kinotrend.ui.tv.VerticalGridActivity;
import stubs.FilmServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit makes a new instance for each test, so these fields are read again from the
     * application of that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final ShadowApplication shadowApp = shadowOf(app);

    @Before
    public void useStubServer() throws IOException {
        TestSupport.useStubServer();
    }

    private SplashActivity start(String updateUrl) {
        // commit() before building, so the activity sees this url when it is created.
        prefs.edit().putString("update_url", updateUrl).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private String nextScreen() {
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        TestSupport.waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        return shadowApp.getNextStartedActivity().getComponent().getClassName();
    }

    private AlertDialog offered() {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Новые фильтры", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // While the dialog is up, no screen has been started yet.
        assertNull(shadowApp.getNextStartedActivity());
        return dialog;
    }

    @Test
    public void startOpensGridOnTv() throws IOException {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        SplashActivity splash = start(FilmServer.start() + "/version.json");
        assertEquals(VerticalGridActivity.class.getName(), nextScreen());
        assertTrue(prefs.getBoolean("device_tv", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensPhoneListOnPhone() throws IOException {
        SplashActivity splash = start(FilmServer.start() + "/version.json");
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertFalse(prefs.getBoolean("device_tv", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedUpdateCheckGoesOnIntoApp() throws IOException {
        int closedPort;
        // Binding port 0 gets a free port. Closing the socket leaves that port with no listener,
        // so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // a missing version file, then no server at all
        for (String url : new String[] {FilmServer.start() + "/missing.json", "http://127.0.0.1:" + closedPort + "/version.json"}) {
            start(url);
            assertEquals(MainActivity.class.getName(), nextScreen());
        }
    }

    @Test
    public void updateDownloadsTheApkAndOpensTheInstaller() throws IOException {
        SplashActivity splash = start(FilmServer.start() + "/version-new.json");
        offered().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the click, which enqueues the download.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(downloads.getRequest(0));
        // The apk url is built on the same server base as the version file.
        assertEquals(FilmServer.start() + "/numocarto-2.1.6.apk", request.getUri().toString());
        // The splash stays open while the download is pending.
        assertFalse(splash.isFinishing());

        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The request is marked successful first. The broadcast then names download id 0.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // The activity's installStarted flag is polled because the broadcast is handled
        // asynchronously.
        TestSupport.waitFor(() -> splash.installStarted);
        Intent installer = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer opens the file at the download's destination uri.
        assertEquals(request.getDestination(), installer.getData());
    }

    @Test
    public void cancelGoesOnIntoApp() throws IOException {
        SplashActivity splash = start(FilmServer.start() + "/version-new.json");
        offered().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        // A request count of zero shows that cancel queued no download.
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void forcedUpdateOffersNoCancel() throws IOException {
        start(FilmServer.start() + "/version-forced.json");
        AlertDialog dialog = offered();
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // A forced update keeps the accept button and hides cancel.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
