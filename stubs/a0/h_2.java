// Stand-in for androidx.compose.ui.Alignment under its obfuscated name.
package a0;

public interface h_2 {
}
