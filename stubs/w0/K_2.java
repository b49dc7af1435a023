// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name.
package w0;

/**
 * Declares no measure method, unlike Compose's MeasurePolicy.
 */
public interface K_2 {
}
