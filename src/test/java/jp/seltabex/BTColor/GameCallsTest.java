/*
 * Each test builds a fresh activity with Facebook event logging on, calls one of the static
 * methods the game uses, and checks the rect visibilities or the last events read from the log.
 */
package jp.seltabex.BTColor;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the game calls: the rect switch and the stage tracking. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {
    @Before
    public void start() {
        SentEvents.logFacebookEvents();
        Robolectric.buildActivity(BTColor.class).setup();
    }

    @Test
    public void showIconAdShowsOneRectOrNone() {
        // Each row is type, expected ending-rect visibility, expected pause-rect visibility. Rows
        // run in order, so type 1 after 2 hides a shown ending rect, and 7 after 3 hides the shown
        // pause rect.
        int[][] typeEndingPause = {{2, View.VISIBLE, View.GONE}, {1, View.GONE, View.GONE},
                {3, View.GONE, View.VISIBLE}, {7, View.GONE, View.GONE}};
        for (int[] row : typeEndingPause) {
            BTColor.showIconAd(row[0]);
            assertEquals("type " + row[0], row[1], RankingActivity.rectAdLayout.getVisibility());
            assertEquals("type " + row[0], row[2], RankingActivity.pauseRectAdLayout.getVisibility());
        }
    }

    @Test
    public void startTrackingSendsTheStageToFirebase() {
        // Stage 3 is sent as level=stage_3.
        AnalyticsActivity.sendStartTracking(3);
        assertEquals("Logging event: game_start, level=stage_3", SentEvents.lastFirebase());
    }

    @Test
    public void clearTrackingSendsTheStageToBothLoggers() {
        AnalyticsActivity.sendClearTracking(5);
        assertEquals("Logging event: game_clear, level=stage_5", SentEvents.lastFirebase());
        SentEvents.assertLastFacebook("fb_mobile_level_achieved", "\"fb_level\":\"stage_5\"");
    }
}
