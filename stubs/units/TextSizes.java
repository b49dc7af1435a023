// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp, Double.sp, pack) under an invented name; the class is app.ui.units.SizeUnits.
package units;

public class TextSizes extends app.ui.units.SizeUnits {
    public static long fromInt(int value) {
        return sp(value);
    }

    public static long fromDouble(double value) {
        return sp(value);
    }
}
