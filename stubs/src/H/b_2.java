// Renamed library name: an R8 static field of the runtime (b), read by the project only to initialise its class.
package H;

public final class b_2 {
    public static int b;

    private b_2() {
    }
}
