/* Stand-in for the i-mobile SDK, which no registry here serves: why a spot has no ad. */
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
    NETWORK_NOT_READY
}
