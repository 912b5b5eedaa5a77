/*
 * Builds two composable lambdas once, when the class is first loaded, from the shared ButtonLabels
 * and ContentVariants instances, so callers reuse the same lambda objects across compositions.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ExtraLambdas {
    public static final ComposableLambda licensesLinkLabel;
    public static final ComposableLambda premiumTitle;

    static {
        ComposableLambdaKt.composableLambdaInstance(-363118954, false, ContentVariants.empty);
        licensesLinkLabel = ComposableLambdaKt.composableLambdaInstance(1844323182, false, ButtonLabels.licensesLinkLabel);
        premiumTitle = ComposableLambdaKt.composableLambdaInstance(-267171485, false, ContentVariants.premiumTitle);
    }
}
