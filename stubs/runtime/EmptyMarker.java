// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty.
package runtime;

public interface EmptyMarker {
}
