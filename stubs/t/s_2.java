// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its obfuscated name.
package t;

public interface s_2 {
}
