package app.ui;

/**
 * Built once at class initialisation, each field wraps a shared static instance.
 */
public abstract class ExtraLambdas {
    public static final P.a_2 lambdaOne;
    public static final P.a_2 lambdaTwo;

    static {
        new P.a_2(-363118954, ContentVariants.variantThree, false);
        lambdaOne = new P.a_2(1844323182, ButtonLabels.labelSix, false);
        lambdaTwo = new P.a_2(-267171485, ContentVariants.variantFour, false);
    }
}
