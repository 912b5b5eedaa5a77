// Stand-in for a Compose internal (R8 name app.util.z_2) whose e() DispatchAction cases 2 and 3 call.
package app.util;

public interface z_2 {
    void e();
}
