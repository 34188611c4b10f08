package jp.seltabex.BTColor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** Reads the events sent from the Android log: Firebase's stand-in and Facebook's own SDK. */
final class SentEvents {
    private SentEvents() {
    }

    static void logFacebookEvents() {
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static String lastFirebase() {
        List<String> events = logged("FirebaseAnalytics");
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    /** The last Facebook event is named name and ends with the given params, as JSON. */
    static void assertLastFacebook(String name, String params) {
        List<String> events = logged("FacebookSDK.AppEvents").stream()
                .filter(message -> message.startsWith("Created app event")).collect(Collectors.toList());
        String event = events.get(events.size() - 1);
        assertTrue(event, event.contains("\"_eventName\":\"" + name + "\"") && event.endsWith(params + "}'"));
    }

    /** An ad click reached both loggers as ad_touched with its ad type and company. */
    static void assertAdTouched(String type, String company) {
        assertEquals("Logging event: ad_touched, ad_type=" + type + ", company=" + company, lastFirebase());
        assertLastFacebook("ad_touched", "\"ad_type\":\"" + type + "\",\"company\":\"" + company + "\"");
    }
}
