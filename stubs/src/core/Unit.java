// Renamed library name: kotlin.Unit; INSTANCE is its instance.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
