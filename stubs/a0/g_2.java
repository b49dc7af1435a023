// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name.
package a0;

public interface g_2 {
}
