/*
 * Sets a spinner's rotation from the connection status. When disabled or idle, it snaps to a
 * resting angle of -35. While connecting, it spins without end. On reaching the connected state, a
 * running spin eases forward briefly and then stops. isSpinning records whether the endless spin
 * was running.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.ui.ConnectionState

internal suspend fun spinnerAnimation(
    enabled: Boolean,
    rotation: Animatable<Float, AnimationVector1D>,
    isConnecting: Boolean,
    connectionState: ConnectionState,
    isSpinning: MutableState<Boolean>
) {
    if (!enabled) {
        rotation.snapTo(-35.0f)
        isSpinning.value = false
        return
    }

    when (isConnecting) {
        false -> if (connectionState == ConnectionState.CONNECTED) {
            if (isSpinning.value) {
                // Only a spin that was running gets the 18-degree ease-out, so a spinner that was
                // already idle stays still.
                rotation.animateTo(
                    targetValue = rotation.value + 18.0f,
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                )
            }
            isSpinning.value = false
        } else {
            rotation.snapTo(-35.0f)
            isSpinning.value = false
        }
        true -> {
            isSpinning.value = true
            // Spin until cancelled, folding the angle back after every full turn.
            while (true) {
                // This loop ends only when the calling coroutine is cancelled, and each turn takes
                // 3.4 seconds.
                rotation.animateTo(
                    targetValue = rotation.value + 360.0f,
                    animationSpec = tween(
                        durationMillis = 3400,
                        easing = LinearEasing,
                    ),
                )
                // Keeps the angle in [-35, 325). One turn from -35 reaches 325, and (325 + 35) %
                // 360 - 35 gives -35 again, which looks the same.
                rotation.snapTo((rotation.value + 35.0f) % 360.0f - 35.0f)
            }
        }
    }
}
