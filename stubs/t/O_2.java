// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its obfuscated name.
package t;

public interface O_2 {
}
