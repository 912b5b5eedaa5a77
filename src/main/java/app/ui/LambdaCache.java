/*
 * Creates composable lambdas once, at class load, around the shared ButtonLabels and
 * ContentVariants instances: two text bodies and five button labels, so every composition reuses
 * the same objects. Each field wraps the instance of the same name, and that instance's variant
 * decides the text drawn.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaCache {
    public static final ComposableLambda backLabel;
    public static final ComposableLambda sendAgainLabel;
    public static final ComposableLambda emailLabel;
    public static final ComposableLambda licensesLabel;
    public static final ComposableLambda sendCodeLabel;
    public static final ComposableLambda signInLabel;
    public static final ComposableLambda codeLabel;

    static {
        // The fields are filled in a different order than they are declared; each call stands
        // alone with its own key and instance, so the order has no effect.
        emailLabel = ComposableLambdaKt.composableLambdaInstance(-673758136, false, ContentVariants.emailLabel);
        codeLabel = ComposableLambdaKt.composableLambdaInstance(387324493, false, ContentVariants.codeLabel);
        signInLabel = ComposableLambdaKt.composableLambdaInstance(-220496713, false, ButtonLabels.signInLabel);
        sendAgainLabel = ComposableLambdaKt.composableLambdaInstance(215247562, false, ButtonLabels.sendAgainLabel);
        backLabel = ComposableLambdaKt.composableLambdaInstance(1707860467, false, ButtonLabels.backLabel);
        sendCodeLabel = ComposableLambdaKt.composableLambdaInstance(-1604337394, false, ButtonLabels.sendCodeLabel);
        licensesLabel = ComposableLambdaKt.composableLambdaInstance(-33242627, false, ButtonLabels.licensesLabel);
    }
}
