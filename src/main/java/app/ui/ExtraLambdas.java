package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Built once at class initialisation, each field wraps a shared static instance.
 */
public abstract class ExtraLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;

    static {
        ComposableLambdaKt.composableLambdaInstance(-363118954, false, ContentVariants.variantThree);
        lambdaOne = ComposableLambdaKt.composableLambdaInstance(1844323182, false, ButtonLabels.labelSix);
        lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-267171485, false, ContentVariants.variantFour);
    }
}
