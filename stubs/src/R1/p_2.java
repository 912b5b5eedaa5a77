// Renamed library name: kotlin.jvm.internal.Ref.BooleanRef (a final class, so this holds the value itself); d is element.
package R1;

public final class p_2 {
    public boolean d;
}
