// Renamed library name: androidx.compose.runtime.Composer (R8's ComposerImpl as H.p_2); the last link of the
// composer chain (see compose.Composer) and the object project code receives for a real Composer.
package H;

public class p_2 extends Composer {
    public p_2(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** changed(Int) */
    public final boolean d(int value) {
        return changed(value);
    }
}
