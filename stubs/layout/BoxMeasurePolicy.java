// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under an invented name.
package layout;

public interface BoxMeasurePolicy {
}
