// Renamed library name: androidx.compose.ui.graphics.vector.ImageVector (icons.TabIcon); the object is a
// vector.ImageVector.
package icons;

public interface TabIcon {
}
