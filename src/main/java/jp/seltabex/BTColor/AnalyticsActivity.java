/*
 * Sends game and ad events to Firebase Analytics and the Facebook app-events logger. onCreate sets
 * up both clients once per process in static fields, and the static send methods then read those
 * fields, so they only work after an instance of this activity has finished onCreate. Stage start
 * and clear events are built on the calling thread and logged on the UI thread inside a try/catch,
 * while ad-touch events are logged directly on the calling thread.
 */
package jp.seltabex.BTColor;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsActivity extends RankingActivity {
    private static final String TAG = "AnalyticsActivity";
    /**
     * Static so the first activity's client is shared by every later instance; null until
     * initGoogleFirebase runs.
     */
    private static FirebaseAnalytics mFirebaseAnalytics = null;
    private static AppEventsLogger mLogger = null;

    /**
     * super.onCreate runs first, then both analytics clients are created.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initGoogleFirebase();
        initFacebookAnalytics();
    }

    private void initGoogleFirebase() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    private void initFacebookAnalytics() {
        if (mLogger == null) {
            // The Facebook SDK is initialized before the logger is created from it.
            FacebookSdk.sdkInitialize(this);
            mLogger = AppEventsLogger.newLogger(this);
        }
    }

    public static void sendStartTracking(int stageId) {
        final String pEventName = me.getString(R.string.tracking_event_name_game_start);
        // Stage 3 becomes "stage_3", which is sent as the level value.
        final String pStageId = "stage_" + stageId;
        // Only the resource lookups happen on the caller's thread; the Bundle and the logEvent
        // call run later on the UI thread.
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle params = new Bundle();
                    params.putString("level", pStageId);
                    AnalyticsActivity.mFirebaseAnalytics.logEvent(pEventName, params);
                } catch (Exception e) {
                    Log.v(AnalyticsActivity.TAG, e.getMessage());
                }
            }
        });
    }

    public static void sendClearTracking(int stageId) {
        final String pEventName = me.getString(R.string.tracking_event_name_game_clear);
        final String pStageId = "stage_" + stageId;
        final String pParamName = me.getString(R.string.tracking_event_param_name_level);
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle params = new Bundle();
                    params.putString("level", pStageId);
                    AnalyticsActivity.mFirebaseAnalytics.logEvent(pEventName, params);
                    Bundle facebookParams = new Bundle();
                    // Facebook gets the level under the resource-defined key, while Firebase above
                    // uses the literal "level".
                    facebookParams.putString(pParamName, pStageId);
                    AnalyticsActivity.mLogger.logEvent("fb_mobile_level_achieved", facebookParams);
                } catch (Exception e) {
                    Log.v(AnalyticsActivity.TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * type and company are string resource ids; their resolved texts become the adtype and company
     * parameter values, and the same event goes to both services. Nothing here catches exceptions.
     */
    public static void sendAdTracking(int type, int company) {
        Bundle params = new Bundle();
        params.putString(me.getString(R.string.tracking_event_param_name_adtype), me.getString(type));
        params.putString(me.getString(R.string.tracking_event_param_name_company), me.getString(company));
        mFirebaseAnalytics.logEvent(me.getString(R.string.tracking_event_name_ad_touched), params);
        Bundle facebookParams = new Bundle();
        facebookParams.putString(me.getString(R.string.tracking_event_param_name_adtype), me.getString(type));
        facebookParams.putString(me.getString(R.string.tracking_event_param_name_company), me.getString(company));
        mLogger.logEvent(me.getString(R.string.tracking_event_name_ad_touched), facebookParams);
    }
}
