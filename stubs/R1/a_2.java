// Stand-in for an R8-merged holder under its obfuscated name: P and throwOnFailure are
// kotlin.ResultKt.throwOnFailure. (Other members of this holder stand for Compose's sp helpers.)
package R1;

import kotlin.ResultKt;

public class a_2 {
    protected a_2() {
    }

    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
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
