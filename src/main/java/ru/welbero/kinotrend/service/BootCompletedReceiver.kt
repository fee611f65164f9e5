/*
 * On boot of a leanback (TV) device, this sets up hourly background work. Below Android O it sets
 * a repeating alarm that starts UpdateRecommendationsService. On O and later it schedules a
 * persisted periodic JobScheduler job that runs SynchronizeDatabaseJobService. Nothing is
 * scheduled on non-TV devices or for any other broadcast.
 */
package ru.welbero.kinotrend.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import ru.welbero.kinotrend.App
import ru.welbero.kinotrend.service.channel.SynchronizeDatabaseJobService

/**
 * BroadcastReceiver for handling the [Intent.ACTION_BOOT_COMPLETED] Intent.
 */
class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Both the boot action and the leanback feature must match; otherwise the receiver does
        // nothing.
        if (Intent.ACTION_BOOT_COMPLETED == intent.action && App.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val alarmManager: AlarmManager = context.run {
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                }
                // With request code 0 and flags 0, a repeat boot gets back the matching existing
                // PendingIntent, so the alarm set below replaces any earlier alarm for the same
                // intent.
                val recommendationIntent: PendingIntent = PendingIntent.getService(
                    context,
                    0,
                    Intent(context, UpdateRecommendationsService::class.java),
                    0
                )
                // Starting at the current elapsed time fires the first update almost at once, then
                // roughly every hour; the wakeup type wakes the device to deliver it.
                alarmManager.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime(),
                    AlarmManager.INTERVAL_HOUR,
                    recommendationIntent
                )
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // With a fixed job ID, scheduling again replaces the earlier job instead of adding
                // a second one.
                val jobId = 1488
                val jobScheduler = context.run { getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler }
                // The job runs once in each one-hour period, at some point within the last 15
                // minutes of that period.
                val pollLatency = TimeUnit.HOURS.toMillis(1)
                val flexLatency = TimeUnit.MINUTES.toMillis(15)
                // The job needs any network connection and no idle or charging state; setPersisted
                // keeps it scheduled across reboots.
                jobScheduler.schedule(JobInfo.Builder(jobId, ComponentName(context, SynchronizeDatabaseJobService::class.java))
                .setPeriodic(pollLatency, flexLatency)
                .setRequiresDeviceIdle(false)
                .setRequiresCharging(false)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build())
            }
        }
    }
}
