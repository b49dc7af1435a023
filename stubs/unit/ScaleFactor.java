// Stand-in for androidx.compose.ui.unit.Dp.equals (the hairline check) under an invented name.
package unit;

public class ScaleFactor {
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
