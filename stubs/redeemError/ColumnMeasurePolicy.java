// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under an invented name.
package redeemError;

public interface ColumnMeasurePolicy {
}
