/*
 * Removes the splash view when its exit animation ends; without remove, the faded view would stay
 * over the activity.
 */
package app.receiver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.window.SplashScreenView;

public final class SplashRemoveListener extends AnimatorListenerAdapter {
    public final SplashScreenView splashView;

    public SplashRemoveListener(SplashScreenView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.splashView.remove();
    }
}
