// Stand-in for a type of androidx.compose.ui.platform that neither its caller nor the jars identify, with one suspend
// member, e(argument, continuation), that app.ui.ResumeContinuation re-enters; nothing in the project makes one or
// starts that call, so only the member's shape is kept.
package app.semantics;

public interface d1_2 {
    Object e(Object argument, kotlin.coroutines.Continuation continuation);
}
