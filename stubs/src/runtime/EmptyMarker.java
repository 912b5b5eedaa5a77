// Renamed library name: the declared type of Composer.Empty. Empty is a plain Object made by the runtime, so the
// declarations that held it use Object; this name is left for their imports.
package runtime;

public interface EmptyMarker {
}
