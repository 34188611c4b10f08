/*
 * Builds the launcher activity, where no ad network can serve, and walks each container's
 * fallback: AdMob's view fails, the nend view after it fails, and the failure reaches i-mobile's
 * registered spot. assertChain checks both views' settings and the i-mobile log entry. It then
 * fires each network's click callback and checks that ad_touched reached Firebase and Facebook
 * with the container's type and company. Destroying the activity and building another checks that
 * the new containers fill again.
 */
package jp.seltabex.BTColor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Map;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The bottom banner and the ending rect fall back from AdMob to nend to i-mobile, track each
 * click, and fill the containers of an activity that is created again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainTest {
    @Test
    public void bannerAndEndingRectFallBackTrackClicksAndLoadAgainWhenRecreated() {
        // Without this the Facebook SDK logs no created app events, and assertLastFacebook finds
        // none to read.
        SentEvents.logFacebookEvents();
        ActivityController<BTColor> first = Robolectric.buildActivity(BTColor.class).setup();
        // The map holds each spot's listener as set by setImobileSdkAdListener; a spot that is
        // only registered maps to null.
        Map<String, ImobileSdkAdListener> spots = ReflectionHelpers.getStaticField(ImobileSdkAd.class, "spots");
        assertChain(RankingActivity.bannerAdLayout, AdSize.BANNER, "YOUR_ADMOB_BANNER_UNIT_ID", 664298,
                spots.get("YOUR_IMOBILE_BANNER_SPOT_ID"), "BannerAdActivity", "banner");
        assertChain(RankingActivity.rectAdLayout, AdSize.MEDIUM_RECTANGLE, "YOUR_ADMOB_RECT_UNIT_ID", 664299,
                spots.get("YOUR_IMOBILE_RECT_SPOT_ID"), "RectAdActivity", "rect");

        // The second activity reassigns the static containers, so the counts below check fresh
        // layouts, where the pause rect holds only its ADG view.
        first.pause().stop().destroy();
        Robolectric.buildActivity(BTColor.class).setup();
        assertEquals(2, RankingActivity.bannerAdLayout.getChildCount());
        assertEquals(2, RankingActivity.rectAdLayout.getChildCount());
        assertEquals(1, RankingActivity.pauseRectAdLayout.getChildCount());
    }

    private static void assertChain(FrameLayout layout, AdSize size, String unitId, int nendSpot,
            ImobileSdkAdListener imobile, String tag, String type) {
        // Two children, because ImobileSdkAd.showAd here adds no view to the layout.
        assertEquals(2, layout.getChildCount());
        AdView google = (AdView) layout.getChildAt(0);
        // assertSame, as AdSize values are told apart only by identity.
        assertSame(size, ReflectionHelpers.getField(google, "adSize"));
        assertEquals(unitId, ReflectionHelpers.getField(google, "adUnitId"));
        NendAdView nend = (NendAdView) layout.getChildAt(1);
        assertEquals(nendSpot, (int) ReflectionHelpers.getField(nend, "spotId"));
        // This entry appears only if the AdMob and nend failures each passed the request on.
        assertTrue(SentEvents.logged(tag).contains("IMobile onFailed: NETWORK_NOT_READY"));

        // AdMob's click is reported through onAdLeftApplication.
        ReflectionHelpers.<AdListener>getField(google, "adListener").onAdLeftApplication();
        SentEvents.assertAdTouched(type, "google");
        ReflectionHelpers.<NendAdListener>getField(nend, "listener").onClick(nend);
        SentEvents.assertAdTouched(type, "nend");
        imobile.onAdCliclkCompleted();
        SentEvents.assertAdTouched(type, "imobile");
    }
}
