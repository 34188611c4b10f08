package jp.seltabex.BTColor;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's base activity. Holds the running activity for the static methods that the game
 * calls, and the ad containers that the ad activities create and BTColor.showIconAd switches.
 */
public class RankingActivity extends Cocos2dxActivity {
    protected static RankingActivity me = null;
    protected static FrameLayout bannerAdLayout = null;
    protected static FrameLayout rectAdLayout = null;
    protected static FrameLayout pauseRectAdLayout = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        me = this;
    }
}
