// Stand-in for a Compose internal (R8 name B.U_2, TextFieldPreparedSelection): the text g and selection f VpnSettingsAdapter reads.
package B;

public final class U_2 {
    public final B0.g_2 g;
    public long f;

    public U_2(H0.y_2 value, H0.s_2 offsetMapping, x.p0 layout, i0_2 state) {
        this.g = value.a;
        this.f = value.b;
    }
}
