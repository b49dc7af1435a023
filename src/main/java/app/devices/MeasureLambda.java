package app.devices;

import app.vpn.ui2.VpnScreensKt;

/**
 * An R8-merged lambda class with two shapes. {@code (kind, (byte) 0)}: the alignment of
 * Arrangement.spacedBy(space, alignment), (size, layoutDirection) -> offset, kind 3 CenterHorizontally and kind 4
 * CenterVertically (both put the children in the middle of the free space). {@code (changed, 1)}: the restart block
 * of VpnScreensKt.LanguagesScreen.
 */
public final class MeasureLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;
    private final boolean restart;

    public MeasureLambda(int kind, byte unused) {
        this.kind = kind;
        this.changed = 0;
        this.restart = false;
    }

    public MeasureLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Restart form: changed | 1 makes LanguagesScreen recompose with the caller's flags.
        if (restart) {
            VpnScreensKt.LanguagesScreen(runtime.ComposeNodeUpdater.updateChangedFlags(changed | 1), (runtime.Composer) first);
            return kotlin.Unit.INSTANCE;
        }
        // Alignment.CenterHorizontally / CenterVertically .align(0, size): half the free space.
        int size = ((Number) first).intValue();
        // Both kinds give the same offset, e.g. a free space of 7 gives 4 (3.5 rounds up); the
        // layout direction is not read.
        return Integer.valueOf(Math.round(size / 2f));
    }
}
