// Renamed library name: the holder of a running animation's controller that a cancelled CancellationSignal stops.
package animation;

import app.purchase.AnimationController;

public class AnimationHolder {
    public AnimationController controller;
}
