// Stand-in for a Compose internal (R8 name H.q0_2, the text-command lambda of TextFieldKeyInput), built by VpnSettingsAdapter's key branch.
package H;

public final class q0_2 {
    public final int a;
    public final x.d0_2 b;
    public final R1.p_2 c;

    public q0_2(int command, x.d0_2 input, R1.p_2 consumed) {
        this.a = command;
        this.b = input;
        this.c = consumed;
    }

    /** Runs the command on the prepared selection; this stand-in changes nothing and leaves it consumed. */
    public Object h(Object selection) {
        return D1.o_2.a;
    }
}
