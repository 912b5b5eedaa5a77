// Renamed library name: androidx.compose.foundation.text.HandleState.
package app.purchase;

public enum E_2 {
    None, Selection, Cursor
}
