// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name.
package O;

public interface f0_2 extends runtime.MutableValue {
}
