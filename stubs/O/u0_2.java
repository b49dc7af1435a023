// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name.
package O;

public interface u0_2 extends runtime.CompositionRef {
}
