/*
 * Runs the recommendation intent service once against the stub film server on a TV device. It
 * checks that the service posts one notification per film, five in all, keyed by film id. It then
 * checks the first film's category, title and priority, a different priority for film 105, and
 * that the content intent opens the TV details activity with the film's content uri.
 */
package ru.welbero.kinotrend.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.kinotrend.ui.tv.VideoDetailsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class UpdateRecommendationsServiceTest {

    @Test
    public void postsOneRecommendationPerFilm() throws IOException {
        TestSupport.useStubServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        // The intent is delivered once. Notifications arrive over time, so the test polls until
        // all five have been posted.
        Robolectric.buildIntentService(UpdateRecommendationsService.class, new Intent()).create().startCommand(0, 1);
        TestSupport.waitFor(() -> shadowOf(manager).size() == 5);

        Notification first = shadowOf(manager).getNotification(101);
        assertEquals(Notification.CATEGORY_RECOMMENDATION, first.category);
        assertEquals("Летающий кот", first.extras.getString(Notification.EXTRA_TITLE));
        // The expected priorities differ per film: 20 for film 101 and 16 for film 105.
        assertEquals(20, first.priority);
        assertEquals(16, shadowOf(manager).getNotification(105).priority);
        // The shadow of the PendingIntent gives back the Intent it wraps, so its target and data
        // can be checked.
        Intent details = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("content://ru.welbero.numocarto/video/101", details.getDataString());
    }
}
