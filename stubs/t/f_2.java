// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its obfuscated name.
package t;

public interface f_2 {
}
