// Renamed library name: kotlin.jvm.internal.Intrinsics (hands on to it); its members are those of jvm.Intrinsics
// (areEqual, checkNotNullExpressionValue, checkNotNullParameter) and of R1.i_2 (a is areEqual, e is checkNotNullParameter).
package R1;

public final class Intrinsics extends i_2 {
}
