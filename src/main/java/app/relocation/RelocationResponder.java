package app.relocation;

import compose.internal.NodeCoordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

/**
 * Brings the rect that boundsProvider reports, relative to coordinates, into view; the call may
 * suspend.
 */
public interface RelocationResponder {
   Object respond(NodeCoordinator coordinates, Function0 boundsProvider, ContinuationImpl continuation);
}
