// Renamed library name: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() returns; hands on to the flow it wraps, held in flow and d).
package app.flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowSource implements StateFlow {
    public final StateFlow flow;
    public final StateFlow d;

    public FlowSource(StateFlow flow) {
        this.flow = flow;
        this.d = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
