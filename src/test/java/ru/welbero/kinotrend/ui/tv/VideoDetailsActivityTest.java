/*
 * Opens the TV details activity against the stub server, either with an id extra or with a content
 * link. open() waits for the fragment, then for its loaded movie, then for pending UI work. The
 * tests then find views by their exact text, click the action labels and check the intents or
 * dialog that each click produces.
 */
package ru.welbero.kinotrend.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.leanback.widget.DetailsOverviewRow;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ru.welbero.kinotrend.TestSupport;
import ru.welbero.numocarto.R;

/** TV details of a film, by its id or by a link, with its poster, texts and three actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-television")
public class VideoDetailsActivityTest {

    @Before
    public void setUp() throws IOException {
        VerticalGridActivityTest.useTv();
    }

    private static VideoDetailsFragment open(Intent intent) {
        // The intent is given to the builder, so the activity already holds the id or link when it
        // is created.
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // Waits for the container first, so that findFragmentById below finds the fragment rather
        // than null.
        TestSupport.waitFor(() -> activity.findViewById(R.id.details_fragment) != null);
        VideoDetailsFragment fragment = (VideoDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        // movie is set once the film has loaded. The one-second idle after it lets the details
        // rows bind their views.
        TestSupport.waitFor(() -> fragment.movie != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return fragment;
    }

    private static View withText(View view, String text) {
        // Matches only the whole text exactly. Searches depth-first; the first match wins, and the
        // result is null if nothing matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void detailsShowTheFilmAndItsActionsOpenTrailerTorrentsAndFilmPage() {
        VideoDetailsFragment fragment = open(new Intent().putExtra("id", 103));
        View root = fragment.getView();
        assertNotNull(withText(root, "Робот и море"));
        assertNotNull(withText(root, "Описание фильма «Робот и море»."));
        // Position 0 of the fragment's adapter is the overview row. Its poster arrives
        // asynchronously, hence the wait for a drawable.
        DetailsOverviewRow row = (DetailsOverviewRow) fragment.getAdapter().get(0);
        TestSupport.waitFor(() -> row.getImageDrawable() != null);

        // Actions are found by their label strings. Each started intent is popped before the next
        // click, so every check sees only its own action.
        withText(root, fragment.getString(R.string.trailer)).performClick();
        Intent trailer = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        // Both the trailer link and the kinopoisk link carry the film's id, 103.
        assertEquals("https://video.example/watch?v=103", trailer.getDataString());

        withText(root, fragment.getString(R.string.kp)).performClick();
        assertEquals("http://www.kinopoisk.ru/film/103/", shadowOf(fragment.getActivity()).getNextStartedActivity().getDataString());

        withText(root, fragment.getString(R.string.torrent)).performClick();
        // Torrents open a dialog, not an activity; film 103 has two entries, as in the search
        // test.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    public void aLinkOpensTheFilmOfItsLastSegment() {
        // The film id, 105, comes from the link's last path segment.
        VideoDetailsFragment fragment = open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://ru.welbero.numocarto/video/105")));
        assertEquals(105, fragment.movie.getFilmID());
        // After the link has been read, the activity's intent no longer carries data.
        assertTrue(fragment.getActivity().getIntent().getData() == null);
    }
}
