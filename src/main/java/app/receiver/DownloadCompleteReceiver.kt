/*
 * Listens for the download-manager completion broadcast, looks up the finished download by the id
 * carried in the intent, and when its status is successful opens the downloaded file through a
 * view intent typed as an Android package archive, which the system installer handles. After
 * starting the installer it unregisters itself from the splash activity and sets that activity's
 * installStarted flag.
 */
package app.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.util.Objects
import ru.welbero.kinotrend.ui.SplashActivity

// Opens the package installer once the downloaded APK is complete.
class DownloadCompleteReceiver(private val activity: SplashActivity) : BroadcastReceiver() {
    override fun onReceive(ctxt: Context, intent: Intent) {
        if (Objects.requireNonNull(intent.action).equals("android.intent.action.DOWNLOAD_COMPLETE")) {
            val action = intent.action!!
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action, ignoreCase = true)) {
                val manager =
                    activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // If the extra is absent the id falls back to 0, and the query then filters on
                // that id.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val cursor = manager.query(query)
                // moveToFirst returns false when no download row matches the id; the cursor is
                // still closed below in either case.
                if (cursor != null && cursor.moveToFirst()) {
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        val localUri =
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        Log.e("qwe", localUri.toString())
                        val intentUpdate = Intent(Intent.ACTION_VIEW)
                        intentUpdate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentUpdate.setDataAndType(
                            Uri.parse(localUri),
                            "application/vnd.android.package-archive"
                        )
                        intentUpdate.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        activity.startActivity(intentUpdate)
                        // A failed or non-successful download skips this, so the receiver stays
                        // registered and handles later broadcasts.
                        activity.unregisterReceiver(this)
                        activity.installStarted = true
                    }
                }
                cursor?.close()
            }
        }
    }
}
