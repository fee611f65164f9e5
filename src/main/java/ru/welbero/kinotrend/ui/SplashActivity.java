package ru.welbero.kinotrend.ui;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.image.SettingsStore;
import app.receiver.DownloadCompleteReceiver;
import app.receiver.UpdateDialog;
import app.repo.UpdateFetchTask;

import ru.welbero.kinotrend.model.Upd;
import ru.welbero.kinotrend.ui.mobile.MainActivity;
import ru.welbero.kinotrend.ui.tv.VerticalGridActivity;
import ru.welbero.numocarto.R;

/**
 * Launcher screen: notes whether the device is a TV, asks the update server for the latest
 * version, then offers the update or goes on to the TV grid or the phone list.
 */
public final class SplashActivity extends AppCompatActivity {
    // Set once the installer has been opened for a downloaded update.
    public boolean installStarted;

    // Opens the TV grid or, on a phone, the phone list, and closes the given screen.
    public static final void skipUpdate(Activity activity) {
        // A false default applies when "device_tv" was never stored; onCreate stores it before any
        // update answer can lead here.
        boolean tv = (Boolean) SettingsStore.get("device_tv", false);
        activity.startActivity(new Intent(activity, tv ? VerticalGridActivity.class : MainActivity.class));
        activity.finish();
    }

    // Downloads the APK with DownloadManager; DownloadCompleteReceiver opens the installer.
    public static final void downloadUpdate(SplashActivity activity, String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(activity.getString(R.string.app_name) + " " + name);
        request.setMimeType("application/vnd.android.package-archive");
        // The file name is the update name plus ".apk", e.g. "215" gives "215.apk", in this app's
        // own external Downloads folder.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, name + ".apk");
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The receiver is registered on this activity, and each call registers another one.
        activity.registerReceiver(new DownloadCompleteReceiver(activity), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read by the TV grid and the focus listeners.
        SettingsStore.put("device_tv", getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK));
        UpdateFetchTask task = new UpdateFetchTask((Function1<Upd, Unit>) update -> {
            // The server's version is a version code written as a string.
            if (Integer.parseInt(update.getVersion()) > installedVersionCode()) {
                new UpdateDialog(this).show(update);
            } else {
                // An equal or older server version goes straight on.
                skipUpdate(this);
            }
            return Unit.INSTANCE;
        }, (Function1<Exception, Unit>) error -> {
            // Without an answer from the update server the app goes on as it is.
            skipUpdate(this);
            return Unit.INSTANCE;
        });
        // The update request runs on its own thread, off the main thread.
        new Thread(task::invoke).start();
    }

    private int installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package; a miss becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
