// Renamed library name: a running animation's controller: stop it, then release it (the long is a packed TextRange).
package app.purchase;

public interface AnimationController {
    void stop(long range);

    void dispose(long range);
}
