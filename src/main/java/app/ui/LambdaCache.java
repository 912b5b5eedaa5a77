package app.ui;

/**
 * Seven wrappers are created once at class initialisation. Each pairs a fixed int with a shared
 * variant instance, so every use gets the same object.
 */
public abstract class LambdaCache {
    public static final P.a_2 lambdaFive;
    public static final P.a_2 lambdaFour;
    public static final P.a_2 lambdaOne;
    public static final P.a_2 lambdaSeven;
    public static final P.a_2 lambdaSix;
    public static final P.a_2 lambdaThree;
    public static final P.a_2 lambdaTwo;

    static {
        lambdaOne = new P.a_2(-673758136, ContentVariants.variantOne, false);
        lambdaTwo = new P.a_2(387324493, ContentVariants.variantTwo, false);
        lambdaThree = new P.a_2(-220496713, ButtonLabels.labelOne, false);
        lambdaFour = new P.a_2(215247562, ButtonLabels.labelTwo, false);
        lambdaFive = new P.a_2(1707860467, ButtonLabels.labelThree, false);
        lambdaSix = new P.a_2(-1604337394, ButtonLabels.labelFour, false);
        lambdaSeven = new P.a_2(-33242627, ButtonLabels.labelFive, false);
    }
}
