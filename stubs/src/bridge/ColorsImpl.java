// Stand-in machinery for the renamed Compose names: the one object behind the material3 colour-set names
// (E.ButtonColors, E.CardColors, E.C); holds the real ButtonColors or CardColors.
package bridge;

public final class ColorsImpl implements E.ButtonColors, E.CardColors, E.C, ComposeBridge.Real {
    public final Object colors;

    public ColorsImpl(Object colors) {
        this.colors = colors;
    }

    @Override
    public Object real() {
        return colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorsImpl && ((ColorsImpl) other).colors.equals(colors);
    }

    @Override
    public int hashCode() {
        return colors.hashCode();
    }
}
