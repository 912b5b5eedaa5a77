package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Seven wrappers are created once at class initialisation. Each pairs a fixed int with a shared
 * variant instance, so every use gets the same object.
 */
public abstract class LambdaCache {
    public static final ComposableLambda lambdaFive;
    public static final ComposableLambda lambdaFour;
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaSeven;
    public static final ComposableLambda lambdaSix;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaTwo;

    static {
        lambdaOne = ComposableLambdaKt.composableLambdaInstance(-673758136, false, ContentVariants.variantOne);
        lambdaTwo = ComposableLambdaKt.composableLambdaInstance(387324493, false, ContentVariants.variantTwo);
        lambdaThree = ComposableLambdaKt.composableLambdaInstance(-220496713, false, ButtonLabels.labelOne);
        lambdaFour = ComposableLambdaKt.composableLambdaInstance(215247562, false, ButtonLabels.labelTwo);
        lambdaFive = ComposableLambdaKt.composableLambdaInstance(1707860467, false, ButtonLabels.labelThree);
        lambdaSix = ComposableLambdaKt.composableLambdaInstance(-1604337394, false, ButtonLabels.labelFour);
        lambdaSeven = ComposableLambdaKt.composableLambdaInstance(-33242627, false, ButtonLabels.labelFive);
    }
}
