/*
 * Creates two hidden rectangle ad containers at the top centre of the screen and fills them: the
 * ending slot with a medium-rectangle AdMob ad, and the pause slot with an Ad Generation view. The
 * ending slot follows the same chain as the banner, where AdMob's failure callback asks nend and
 * nend's asks i-mobile, each guarded by a one-shot flag. The Ad Generation view is started on
 * every resume, paused on every pause, and restarted from its own failure callback for errors
 * other than three listed codes. Both containers stay GONE until BTColor.showIconAd makes one of
 * them visible.
 */
package jp.seltabex.BTColor;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

public class RectAdActivity extends SplashAdActivity {
    /**
     * -1 and -2 below equal LayoutParams.MATCH_PARENT and WRAP_CONTENT.
     */
    private static final int MP = -1;
    private static final String TAG = "RectAdActivity";
    private static final int WC = -2;
    /**
     * Each slot is requested at most once per activity. A recreated activity fills its new
     * containers again.
     */
    private boolean mShowRectAdEndingNend = false;
    private boolean mShowRectAdEndingImobile = false;
    private boolean mShowRectAdEndingGoogle = false;
    private boolean mShowRectAdPauseAdGeneration = false;
    /**
     * Null until onCreate builds the Ad Generation view.
     */
    private ADG mAdg = null;
    /**
     * Held for onDestroy; set when the AdMob request is made.
     */
    private AdView mRectAdView = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d(TAG, "onCreate");
        // The containers must exist first, because both init calls below add views into them.
        initFrameLayouts();
        initRectAdGoogle();
        // The ADG view is built here but first started in onResume, which Android calls after
        // onCreate.
        initRectAdGeneration();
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
        // Unlike the banner activity, this releases i-mobile and the AdMob view before calling
        // super.onDestroy.
        ImobileSdkAd.activityDestory();
        if (this.mRectAdView != null) {
            this.mRectAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null only when this instance never built the ADG view.
        if (this.mAdg != null) {
            this.mAdg.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.mAdg != null) {
            this.mAdg.pause();
        }
    }

    private void initFrameLayouts() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(WC, WC);
        adParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Ten density-independent pixels as a pixel count, truncated by the cast: density 1.5
        // gives 15, density 2.75 gives 27.
        adParams.setMargins(0, (int) (displayMetrics.density * 10.0f), 0, 0);
        rectAdLayout = new FrameLayout(me);
        me.addContentView(rectAdLayout, adParams);
        // Hidden until the game calls BTColor.showIconAd with 2.
        rectAdLayout.setVisibility(View.GONE);
        // The pause container uses the same gravity and margin, so both occupy the same spot and
        // showIconAd shows at most one.
        FrameLayout.LayoutParams pauseAdParams = new FrameLayout.LayoutParams(WC, WC);
        pauseAdParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        pauseAdParams.setMargins(0, (int) (displayMetrics.density * 10.0f), 0, 0);
        pauseRectAdLayout = new FrameLayout(me);
        me.addContentView(pauseRectAdLayout, pauseAdParams);
        // Hidden until showIconAd is called with 3.
        pauseRectAdLayout.setVisibility(View.GONE);
    }

    private void initRectAdNend() {
        showRectAdNendEnding();
    }

    private void showRectAdNendEnding() {
        // Reached from AdMob's failure callback; later calls, after the flag is set, do nothing.
        if (!mShowRectAdEndingNend) {
            mShowRectAdEndingNend = true;
            showRectAdNend(664299, "YOUR_NEND_RECT_API_KEY", rectAdLayout);
        }
    }

    private void showRectAdNend(final int spotID, String key, FrameLayout layout) {
        NendAdView adView = new NendAdView(getApplicationContext(), spotID, key, true);
        adView.setListener(new NendAdListener() {
            @Override
            public void onReceiveAd(NendAdView view) {
                Log.d(RectAdActivity.TAG, "Nend onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(NendAdView view) {
                Log.d(RectAdActivity.TAG, "Nend onFailedToReceiveAd");
                // Stops the failed nend view before i-mobile adds its ad to the same container.
                view.pause();
                // Fall back to i-mobile when nend has no rect ad
                if (spotID == 664299) {
                    RectAdActivity.this.showRectAdImobileEnding();
                }
            }

            @Override
            public void onDismissScreen(NendAdView view) {
                Log.d(RectAdActivity.TAG, "Nend onDismissScreen");
            }

            @Override
            public void onClick(NendAdView view) {
                Log.d(RectAdActivity.TAG, "Nend onClick");
                // The click is reported with the rect ad type and nend as company.
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_nend);
            }
        });
        adView.loadAd();
        layout.addView(adView);
    }

    private void initRectAdImobile() {
        showRectAdImobileEnding();
    }

    private void showRectAdImobileEnding() {
        if (!mShowRectAdEndingImobile) {
            mShowRectAdEndingImobile = true;
            // i-mobile is the end of the chain; its onFailed only logs, leaving the ending
            // container without an ad.
            showRectAdImobile("YOUR_IMOBILE_RECT_SPOT_ID", rectAdLayout);
        }
    }

    private void showRectAdImobile(String spotID, FrameLayout layout) {
        // Registration and start come before the listener and showAd, the same order as the banner
        // code.
        ImobileSdkAd.registerSpotInline(me, "YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID", spotID);
        ImobileSdkAd.start(spotID);
        ImobileSdkAd.setImobileSdkAdListener(spotID, new ImobileSdkAdListener() {
            public void onAdReadyCompleted() {
                Log.d(RectAdActivity.TAG, "IMobile onAdReadyCompleted.");
            }

            public void onFailed(FailNotificationReason reason) {
                Log.d(RectAdActivity.TAG, "IMobile onFailed: " + reason);
            }

            public void onAdCliclkCompleted() {
                Log.d(RectAdActivity.TAG, "IMobile onAdCliclkCompleted.");
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_imobile);
            }
        });
        ImobileSdkAd.showAd(this, spotID, layout, true);
    }

    private void initRectAdGoogle() {
        showRectAdGoogleEnding();
    }

    private void showRectAdGoogleEnding() {
        // Called once from onCreate, so this flag is set once creation completes.
        if (!mShowRectAdEndingGoogle) {
            mShowRectAdEndingGoogle = true;
            showRectAdGoogle("YOUR_ADMOB_RECT_UNIT_ID", rectAdLayout);
        }
    }

    private void showRectAdGoogle(final String unitId, FrameLayout layout) {
        final AdView adView = new AdView(this);
        this.mRectAdView = adView;
        // MEDIUM_RECTANGLE is the 300x250 size.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(unitId);
        // Added to the container before loading, so it holds the view's place even if the load
        // fails.
        layout.addView(adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(RectAdActivity.TAG, "Google onAdLoaded : " + unitId + ". Adapter class name: " + adView.getMediationAdapterClassName());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(RectAdActivity.TAG, "Google onAdFailedToLoad : " + unitId + ", ErrorCode: " + errorCode);
                // Fall back to nend when AdMob has no rect ad
                if (unitId == "YOUR_ADMOB_RECT_UNIT_ID") {
                    RectAdActivity.this.showRectAdNendEnding();
                }
            }

            @Override
            public void onAdOpened() {
                Log.d(RectAdActivity.TAG, "Google onAdOpened : " + unitId);
            }

            @Override
            public void onAdLeftApplication() {
                // AdMob reports a click as the user leaving the app through the ad.
                Log.d(RectAdActivity.TAG, "Google onAdLeftApplication : " + unitId);
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_google);
            }

            @Override
            public void onAdClosed() {
                Log.d(RectAdActivity.TAG, "Google onAdClosed : " + unitId);
            }
        });
    }

    private void initRectAdGeneration() {
        showRectAdGenerationPause();
    }

    private void showRectAdGenerationPause() {
        if (!mShowRectAdPauseAdGeneration) {
            mShowRectAdPauseAdGeneration = true;
            showRectAdGeneration("YOUR_ADG_LOCATION_ID", pauseRectAdLayout);
        }
    }

    private void showRectAdGeneration(final String locationId, FrameLayout layout) {
        // With the flag guarding the caller, this runs at most once per instance.
        this.mAdg = new ADG(this);
        this.mAdg.setLocationId(locationId);
        // The RECT frame size matches the rectangle pause slot.
        this.mAdg.setAdFrameSize(ADG.AdFrameSize.RECT);
        this.mAdg.setAdListener(new ADGListener() {
            @Override
            public void onReceiveAd() {
                Log.d(RectAdActivity.TAG, "Received an ad: " + locationId);
            }

            @Override
            public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
                Log.d(RectAdActivity.TAG, "Failed to receive an ad: " + locationId + ", ErrorCode: " + code);
                // Retry on any error except the ones that won't recover by retrying
                switch (code) {
                    // These three codes end handling with only the log line; no new request is
                    // made.
                    case EXCEED_LIMIT:
                    case NEED_CONNECTION:
                    case NO_AD:
                        return;
                    default:
                        // Every other code calls start on the same view again straight away.
                        if (RectAdActivity.this.mAdg != null) {
                            RectAdActivity.this.mAdg.start();
                            return;
                        }
                        return;
                }
            }

            @Override
            public void onClickAd() {
                Log.d(RectAdActivity.TAG, "Did click ad: " + locationId);
                AnalyticsActivity.sendAdTracking(R.string.tracking_event_param_value_adtype_rect, R.string.tracking_event_param_value_company_adgeneration);
            }
        });
        // The view is attached but not started; onResume issues the first start.
        layout.addView(this.mAdg);
    }
}
