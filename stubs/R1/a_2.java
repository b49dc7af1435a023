// Stand-in for an R8-merged holder under its obfuscated name: its members stand for Compose's sp helpers.
package R1;

public class a_2 {
    protected a_2() {
    }

    /** Int.sp (TextUnitKt), a TextUnit packed as app.ui.units.SizeUnits packs it. */
    public static long x(int value) {
        return app.ui.units.SizeUnits.sp(value);
    }

    /** Double.sp (TextUnitKt). */
    public static long w(double value) {
        return app.ui.units.SizeUnits.sp(value);
    }
}
