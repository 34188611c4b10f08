/*
 * Adds a bottom-centred banner container over the existing content once analytics setup in
 * super.onCreate has finished, then starts the AdMob request. Each network's failure callback
 * calls the next network's show method, and a per-network boolean makes the second and later calls
 * a no-op. The AdMob view is kept so onDestroy can destroy it, and the i-mobile SDK is told there
 * that the activity is gone. Clicks on any network are reported through sendAdTracking with the
 * banner ad type and that network's company.
 */
package jp.seltabex.BTColor;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

/**
 * Bottom banner fallback chain: AdMob first, then nend if AdMob fails, then i-mobile if nend
 * fails. Each network is asked at most once per activity.
 */
public class BannerAdActivity extends AnalyticsActivity {
    /**
     * Set the first time the matching show method runs and never cleared, so a network cannot be
     * requested twice by this instance.
     */
    private boolean mShowBannerAdImobile = false;
    private boolean mShowBannerAdGoogle = false;
    private boolean mShowBannerAdNend = false;
    /**
     * Kept only so onDestroy can destroy the AdMob view; null if AdMob was never requested.
     */
    private AdView mBannerAdView = null;
    private static final String TAG = "BannerAdActivity";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Wrap-content size, so the container takes only the banner's own size at the bottom
        // centre.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bannerAdLayout = new FrameLayout(me);
        // addContentView overlays the container on top of the content already set, rather than
        // replacing it.
        me.addContentView(bannerAdLayout, adParams);
        // Only AdMob is requested at creation; nend and i-mobile are reached solely through
        // failure callbacks.
        showGoogleBanner();
    }

    private void showNendBanner() {
        if (!mShowBannerAdNend) {
            mShowBannerAdNend = true;
            showBannerAdNend(664298, "YOUR_NEND_BANNER_API_KEY", bannerAdLayout);
        }
    }

    private void showBannerAdNend(final int spotID, String key, FrameLayout layout) {
        NendAdView adView = new NendAdView(getApplicationContext(), spotID, key, true);
        adView.setListener(new NendAdListener() {
            @Override
            public void onReceiveAd(NendAdView view) {
                Log.d(BannerAdActivity.TAG, "Nend onReceiveAd : " + spotID);
            }

            @Override
            public void onFailedToReceiveAd(NendAdView view) {
                Log.d(BannerAdActivity.TAG, "Nend onFailedToReceiveAd : " + spotID);
                // Pausing the failed view keeps nend from continuing to load into it while
                // i-mobile takes over the same container.
                view.pause();
                // Fall back to i-mobile when nend has no banner
                if (spotID == 664298) {
                    BannerAdActivity.this.showIMobileBanner();
                }
            }

            @Override
            public void onDismissScreen(NendAdView view) {
                Log.d(BannerAdActivity.TAG, "Nend onDismissScreen : " + spotID);
            }

            @Override
            public void onClick(NendAdView view) {
                Log.d(BannerAdActivity.TAG, "Nend onClick : " + spotID);
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_banner, R.string.tracking_event_param_value_company_nend);
            }
        });
        adView.loadAd();
        // The view goes into the container even when no ad has arrived yet.
        layout.addView(adView);
    }

    private void showIMobileBanner() {
        if (!mShowBannerAdImobile) {
            mShowBannerAdImobile = true;
            showBannerAdImobile("YOUR_IMOBILE_BANNER_SPOT_ID", bannerAdLayout);
        }
    }

    private void showBannerAdImobile(String spotID, FrameLayout layout) {
        // i-mobile needs the spot registered and started before the listener is attached and
        // showAd places it into the container.
        ImobileSdkAd.registerSpotInline(me, "YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID", spotID);
        ImobileSdkAd.start(spotID);
        ImobileSdkAd.setImobileSdkAdListener(spotID, new ImobileSdkAdListener() {
            public void onAdReadyCompleted() {
                Log.d(BannerAdActivity.TAG, "IMobile onAdReadyCompleted.");
            }

            public void onFailed(FailNotificationReason reason) {
                // Last network in the chain, so a failure here leaves the container empty.
                Log.d(BannerAdActivity.TAG, "IMobile onFailed: " + reason);
            }

            public void onAdCliclkCompleted() {
                Log.d(BannerAdActivity.TAG, "IMobile onAdCliclkCompleted.");
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_banner, R.string.tracking_event_param_value_company_imobile);
            }
        });
        ImobileSdkAd.showAd(this, spotID, layout, true);
    }

    private void showGoogleBanner() {
        if (!mShowBannerAdGoogle) {
            mShowBannerAdGoogle = true;
            showBannerAdGoogle("YOUR_ADMOB_BANNER_UNIT_ID", bannerAdLayout);
        }
    }

    private void showBannerAdGoogle(final String unitId, FrameLayout layout) {
        final AdView adView = new AdView(this);
        // Saved before loading so onDestroy can release it whatever the load outcome.
        this.mBannerAdView = adView;
        // AdSize.BANNER is the standard 320x50 size.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(unitId);
        layout.addView(adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(BannerAdActivity.TAG, "Google onAdLoaded : " + unitId + ". Adapter class name: " + adView.getMediationAdapterClassName());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(BannerAdActivity.TAG, "Google onAdFailedToLoad : " + unitId + ", ErrorCode: " + errorCode);
                // Fall back to nend when AdMob has no banner
                if (unitId == "YOUR_ADMOB_BANNER_UNIT_ID") {
                    BannerAdActivity.this.showNendBanner();
                }
            }

            @Override
            public void onAdOpened() {
                Log.d(BannerAdActivity.TAG, "Google onAdOpened : " + unitId);
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app through the ad is what counts as a click for AdMob here.
                Log.d(BannerAdActivity.TAG, "Google onAdLeftApplication : " + unitId);
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_banner, R.string.tracking_event_param_value_company_google);
            }

            @Override
            public void onAdClosed() {
                Log.d(BannerAdActivity.TAG, "Google onAdClosed : " + unitId);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release order is super first, then i-mobile, then the AdMob view.
        ImobileSdkAd.activityDestory();
        if (this.mBannerAdView != null) {
            this.mBannerAdView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
