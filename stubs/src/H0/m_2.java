// Renamed library name: androidx.compose.ui.text.input.ImeOptions (e = imeAction).
package H0;

public final class m_2 {
    public final int e;

    public m_2(int imeAction) {
        this.e = imeAction;
    }
}
