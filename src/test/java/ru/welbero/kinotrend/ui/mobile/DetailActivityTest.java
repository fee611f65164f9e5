/*
 * Tests the phone details screen of a film, chosen by the int extra "id". The screen counts as
 * ready once its movie field is set. For film 103, the test checks the title that joins the
 * Russian and original names, and the description. The trailer and web buttons must start
 * ACTION_VIEW intents, and the torrent button a dialog listing two torrents. The second test, with
 * native graphics, checks that the poster and the backdrop load at their served widths, 40 and 64,
 * and that the backdrop is darkened.
 */
package ru.welbero.kinotrend.ui.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.numocarto.R;

/** The phone details of a film, its texts, images and three buttons. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
    }

    static DetailActivity open(int id) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The movie field is filled by the background load from the stub server.
        TestSupport.waitFor(() -> activity.movie != null);
        return activity;
    }

    @Test
    public void detailsShowTheFilmAndItsButtonsOpenTrailerPageAndTorrents() {
        DetailActivity activity = open(103);
        assertEquals("Робот и море (Robot and the Sea)",
                ((TextView) activity.findCachedView(R.id.detail_title_mobile)).getText().toString());
        assertEquals("Описание фильма «Робот и море».", ((TextView) activity.findCachedView(R.id.desc)).getText().toString());

        activity.findCachedView(R.id.btn_trailer).performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        assertEquals("https://video.example/watch?v=103", trailer.getDataString());

        activity.findCachedView(R.id.btn_web).performClick();
        // Only the end of the page url is checked, so its host can be anything.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/films/103.html"));

        activity.findCachedView(R.id.btn_torrent).performClick();
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterAndADarkenedBackdropAreLoaded() {
        DetailActivity activity = open(101);
        ImageView poster = (ImageView) activity.findCachedView(R.id.image_poster);
        ImageView background = (ImageView) activity.findCachedView(R.id.image_bg);
        // The two widths tell which served image has reached which view.
        TestSupport.waitFor(() -> width(poster) == 40 && width(background) == 64);

        // The served poster (40 wide) as it is; the served backdrop (64 wide, #009688) darkened
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        // The served backdrop #009688 has green 0x96, which is 150. A darkened copy keeps green
        // above 0 but below 100.
        int green = Color.green(shown.getPixel(10, 10));
        assertTrue(green > 0 && green < 100);
    }

    static int width(ImageView view) {
        // This reads the width of the bitmap behind a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }
}
