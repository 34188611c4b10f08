/*
 * Loads the native game library, supplies the OpenGL surface that the game renders into, and gives
 * the game a static hook, showIconAd, that switches which of the two rect ad containers is shown.
 * The containers it toggles are the static rectAdLayout and pauseRectAdLayout, so they must have
 * been created before a call's posted runnable runs.
 */
package jp.seltabex.BTColor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BTColor extends RectAdActivity {
    static {
        // Runs once when the class is loaded, before any instance exists, so native methods are
        // linked before onCreate.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView cocosView = new Cocos2dxGLSurfaceView(this);
        // Requests 5-6-5 bits of red, green and blue, no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        cocosView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return cocosView;
    }

    // 1: hide both, 2: show ending rect ad, 3: show pause rect ad, other: hide both
    public static void showIconAd(int type) {
        // Visibility changes are posted to the UI thread, so this can be called from the game
        // thread.
        Log.d("BTColor", "showIconAd");
        // Case order has no effect on matching, so 3 still reaches its own branch even though
        // default is written above it; each branch returns, so none falls through.
        switch (type) {
            case 1:
                Log.d("BTColor", "Case 1");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // GONE removes the container from layout as well as hiding it.
                        RectAdActivity.rectAdLayout.setVisibility(View.GONE);
                        RectAdActivity.pauseRectAdLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 2:
                Log.d("BTColor", "Case 2");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RectAdActivity.rectAdLayout.setVisibility(View.VISIBLE);
                        RectAdActivity.pauseRectAdLayout.setVisibility(View.GONE);
                    }
                });
                return;
            default:
                Log.d("BTColor", "Case default");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RectAdActivity.rectAdLayout.setVisibility(View.GONE);
                        RectAdActivity.pauseRectAdLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 3:
                Log.d("BTColor", "Case 3");
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RectAdActivity.rectAdLayout.setVisibility(View.GONE);
                        RectAdActivity.pauseRectAdLayout.setVisibility(View.VISIBLE);
                    }
                });
                return;
        }
    }
}
