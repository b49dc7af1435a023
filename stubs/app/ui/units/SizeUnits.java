// Stand-in for androidx.compose.ui.unit.TextUnitKt (sp, em, pack) with two FontWeight getters under an invented name.
package app.ui.units;

import app.ui.text.FontWeights;

/**
 * A TextUnit is a {@code long}: the unit type in the high 32 bits (0 unspecified, 1 sp, 2 em) and the
 * value's float bits in the low 32 bits.
 */
public class SizeUnits {
    public static final long UNIT_UNSPECIFIED = 0L;
    public static final long UNIT_SP = 0x100000000L;
    public static final long UNIT_EM = 0x200000000L;
    /** TextUnit.Unspecified. */
    public static final long UNSPECIFIED = pack(UNIT_UNSPECIFIED, Float.NaN);

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(int value) {
        return pack(UNIT_SP, value);
    }

    public static long sp(double value) {
        return pack(UNIT_SP, (float) value);
    }

    public static long spFraction(double value) {
        return sp(value);
    }

    public static long unitType(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static boolean isSp(long textUnit) {
        return unitType(textUnit) == UNIT_SP;
    }

    public static boolean isEm(long textUnit) {
        return unitType(textUnit) == UNIT_EM;
    }

    public static boolean isUnspecified(long textUnit) {
        return unitType(textUnit) == UNIT_UNSPECIFIED;
    }

    public static FontWeights extraBold() {
        return FontWeights.EXTRA_BOLD;
    }

    public static FontWeights semiBold() {
        return FontWeights.SEMI_BOLD;
    }
}
