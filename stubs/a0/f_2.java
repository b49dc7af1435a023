// Stand-in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name.
package a0;

public interface f_2 {
}
