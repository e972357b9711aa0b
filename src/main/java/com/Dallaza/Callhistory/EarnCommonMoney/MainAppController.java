/*
 * Initialises the shared AppUtils store when the app process starts, and builds two short
 * animations that callers must start themselves.
 */
package com.Dallaza.Callhistory.EarnCommonMoney;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import unnamed.AppUtils;

public class MainAppController extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Every AppUtils read or write goes through the prefs that init sets, so it has to run
        // here before any screen uses them.
        AppUtils.init(this);
    }

    /**
     * Runs four scales together for 300 ms. The view grows to 1.2× and the text to 1.3×, and both
     * return to 1×.
     */
    public static Animator pointsAnimation(View view, TextView text) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(text, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(text, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(300);
        return set;
    }

    public static Animator bounceAnimation(View view) {
        // Lifts the view 20 px and drops it back in 300 ms.
        ObjectAnimator bounce = ObjectAnimator.ofFloat(view, "translationY", 0f, -20f, 0f);
        bounce.setDuration(300);
        return bounce;
    }
}
