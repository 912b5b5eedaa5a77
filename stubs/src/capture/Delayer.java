// Renamed library name: the suspending delay that DelayContinuation resumes (kotlinx.coroutines.DelayKt.delay; the
// amount is in milliseconds).
package capture;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public class Delayer {
    public Object delay(float millis, Continuation continuation) {
        return DelayKt.delay((long) millis, continuation);
    }
}
