// Renamed library name: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() returns; hands on to the flow it wraps, held in flow and d).
package app.flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowSource<T> implements StateFlow<T> {
    public final StateFlow<T> flow;
    public final StateFlow<T> d;

    public FlowSource(StateFlow<T> flow) {
        this.flow = flow;
        this.d = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<?> continuation) {
        return flow.collect(collector, continuation);
    }
}
