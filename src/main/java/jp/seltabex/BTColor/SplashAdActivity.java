package jp.seltabex.BTColor;

/**
 * Sits between the banner and the rect ads, so that both run in BTColor.
 */
public class SplashAdActivity extends BannerAdActivity {
}
