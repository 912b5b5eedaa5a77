// Renamed library name: androidx.compose.ui.text.AnnotatedString (a = its text); real() makes the real one.
package B0;

public final class g_2 implements bridge.ComposeBridge.Real {
    public final String a;

    public g_2(String text) {
        this.a = text;
    }

    @Override
    public Object real() {
        return new androidx.compose.ui.text.AnnotatedString(a, java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
