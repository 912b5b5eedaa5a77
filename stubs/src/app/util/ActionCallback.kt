// Renamed library name: kotlin.jvm.functions.Function0 (a function with no arguments, as Kotlin's () -> Unit).
package app.util

typealias ActionCallback = () -> Unit
