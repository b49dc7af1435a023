// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty under its obfuscated name.
package O;

public interface a0_2 {
}
