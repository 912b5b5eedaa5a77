// Stand-in for a Compose internal type that neither its caller nor the jars identify: DispatchAction cases 2 and 3 call
// its e().
package app.util;

public interface z_2 {
    void e();
}
