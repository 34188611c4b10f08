/*
 * Builds the launcher activity and counts ADG requests by the NEED_CONNECTION failures logged
 * under RectAdActivity: each start() posts one, and pause() drops any still pending. The count
 * shows when the activity starts ADG, that its pause drops a pending request, and which error
 * codes lead to a new start.
 */
package jp.seltabex.BTColor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts.ADGErrorCode;
import com.socdm.d.adgeneration.ADGListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The pause rect is Ad Generation's: started on resume, paused on pause, started again on an error
 * that may recover.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseRectAdTest {
    @Test
    public void adGenerationRunsWithTheActivityAndRetriesOnlyRecoverableErrors() {
        SentEvents.logFacebookEvents();
        ActivityController<BTColor> controller = Robolectric.buildActivity(BTColor.class).setup();
        ADG adg = (ADG) RankingActivity.pauseRectAdLayout.getChildAt(0);
        assertEquals(ADG.AdFrameSize.RECT, ReflectionHelpers.getField(adg, "adFrameSize"));
        assertEquals("YOUR_ADG_LOCATION_ID", ReflectionHelpers.getField(adg, "locationId"));
        // One request, from setup(); NEED_CONNECTION itself is not retried, or the count would
        // keep rising.
        assertEquals(1, requests());

        adg.start();
        // The request posted by the start() above is dropped here, so the count stays at 1.
        controller.pause();
        assertEquals(1, requests());
        controller.resume();
        assertEquals(2, requests());

        ADGListener listener = ReflectionHelpers.getField(adg, "listener");
        // Neither code leads to a new start, so the count stays at 2, while COMMUNICATION_ERROR
        // below raises it to 3.
        for (ADGErrorCode code : new ADGErrorCode[] {ADGErrorCode.EXCEED_LIMIT, ADGErrorCode.NO_AD}) {
            listener.onFailedToReceiveAd(code);
        }
        assertEquals(2, requests());
        listener.onFailedToReceiveAd(ADGErrorCode.COMMUNICATION_ERROR);
        assertEquals(3, requests());

        listener.onClickAd();
        SentEvents.assertAdTouched("rect", "adgeneration");
    }

    /** The requests that reached the stand-in, each answered with NEED_CONNECTION, which stops. */
    private static long requests() {
        // Runs the posted callbacks first, or pending failures would not be logged yet.
        shadowOf(Looper.getMainLooper()).idle();
        return SentEvents.logged("RectAdActivity").stream()
                .filter(message -> message.endsWith("ErrorCode: NEED_CONNECTION")).count();
    }
}
