/*
 * The start command's host, not a test (surefire's default includes leave it out): runs the app
 * under Robolectric as a TV (the leanback feature; the default) or, with -Ddevice=phone, as a phone.
 * It starts stubs.FilmServer, points the app's settings at it and registers stubs.TvProvider,
 * launches the app's launcher activity from a MAIN/LAUNCHER intent, then follows each activity
 * that the app starts; for each screen it prints the activity and the texts it shows and saves a
 * PNG under <build dir>/screens/.
 *   mvn -B -q test -Dtest=Launcher -Ddevice=tv|phone -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.tv.TvContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Launcher {

    @Test
    public void start() throws Exception {
        boolean tv = !"phone".equals(System.getProperty("device", "tv"));
        RuntimeEnvironment.setQualifiers(tv ? "w960dp-h540dp-television" : "w411dp-h891dp-port");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, tv);
        FilmServer.pointAppAt(app);
        // The system's TV provider, which the app's home-screen channel writes to.
        Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
        File screens = new File(System.getProperty("build.dir.name", "target"), "screens");
        screens.mkdirs();

        // As a launcher does: the package's MAIN activity in the (leanback) launcher category.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(tv ? Intent.CATEGORY_LEANBACK_LAUNCHER : Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = settle(activity);
            View decor = activity.getWindow().getDecorView();
            System.out.println("== " + type.getName());
            List<String> texts = new ArrayList<>();
            collectTexts(decor, texts);
            for (String text : texts) System.out.println("   " + text);
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(screens, (tv ? "tv-" : "phone-") + screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   -> " + png.getAbsolutePath());
        }
    }

    /**
     * Runs the main looper until the app starts another of its activities (returned) or the
     * screen's texts have stayed the same for three seconds (null), so that loads can finish.
     */
    private static Intent settle(Activity activity) throws InterruptedException {
        ShadowApplication app = shadowOf(activity.getApplication());
        List<String> last = null;
        long stableSince = 0;
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            if (!texts.equals(last)) {
                last = texts;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 3000) {
                return null;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
