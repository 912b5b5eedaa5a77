// Renamed library name: the text field state that the input method session keeps in step (passed on only).
package app.purchase;

public class Y_2 {
}
