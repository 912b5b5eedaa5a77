/*
 * Replaces the default splash exit with a 420 ms decelerating fade of the splash view from opaque
 * to transparent. It hands the view to SplashRemoveListener, which removes it once the fade ends.
 */
package app.receiver;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(splashScreenView, View.ALPHA, 1.0f, 0.0f));
        animatorSet.setDuration(420L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new SplashRemoveListener(splashScreenView));
        animatorSet.start();
    }
}
