/*
 * Builds the launcher activity once and checks its layout and static state: the GL game view first
 * in the content view, the activity kept in RankingActivity.me, the banner container pinned to the
 * bottom, both rect containers at the top and hidden, and both analytics loggers set.
 */
package jp.seltabex.BTColor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The launcher activity starts as the app does: the game view, three ad containers and both loggers. */
@RunWith(RobolectricTestRunner.class)
public class BTColorStartTest {
    @Test
    public void startsWithGameViewAdContainersAndLoggers() {
        BTColor activity = Robolectric.buildActivity(BTColor.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(activity, RankingActivity.me);

        assertEquals(content, RankingActivity.bannerAdLayout.getParent());
        // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1).
        assertEquals(81, ((FrameLayout.LayoutParams) RankingActivity.bannerAdLayout.getLayoutParams()).gravity);
        for (FrameLayout rect : new FrameLayout[] {RankingActivity.rectAdLayout, RankingActivity.pauseRectAdLayout}) {
            assertEquals(content, rect.getParent());
            // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1); both rects start GONE until
            // BTColor.showIconAd shows one.
            assertEquals(49, ((FrameLayout.LayoutParams) rect.getLayoutParams()).gravity);
            assertEquals(View.GONE, rect.getVisibility());
        }
        // The loggers are read by reflection from static fields; null here would mean onCreate set
        // one up too late or not at all.
        assertNotNull(ReflectionHelpers.getStaticField(AnalyticsActivity.class, "mFirebaseAnalytics"));
        assertNotNull(ReflectionHelpers.getStaticField(AnalyticsActivity.class, "mLogger"));
    }
}
