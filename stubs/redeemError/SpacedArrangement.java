// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under an invented name.
package redeemError;

/**
 * Declares no spacing or arrange methods, unlike Compose.
 */
public interface SpacedArrangement {
}
