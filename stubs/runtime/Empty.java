// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty (ComponentsKt's name).
package runtime;

public interface Empty {
}
