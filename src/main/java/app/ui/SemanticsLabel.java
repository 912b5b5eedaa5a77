package app.ui;

public final class SemanticsLabel implements Q1.c_2 {
    public final int kind;
    public final String text;

    public SemanticsLabel(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object h(Object obj) {
        // Kind 0 uses text as the label directly. Any other kind picks the English word only when
        // R1.i_2.a(text, "en") is true, and the Russian one otherwise.
        switch (this.kind) {
            case 0:
                z0.i_2 semantics = (z0.i_2) obj;
                R1.i_2.e(semantics, "$this$semantics");
                z0.r_2.d(semantics, this.text);
                return D1.o_2.a;
            default:
                z0.i_2 semantics2 = (z0.i_2) obj;
                R1.i_2.e(semantics2, "$this$semantics");
                z0.r_2.d(semantics2, R1.i_2.a(this.text, "en") ? "Earth" : "Земной шар");
                return D1.o_2.a;
        }
    }
}
