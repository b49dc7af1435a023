package app.devices;

import O.r_2;

/** Restart block of SettingsScreen.CurrentBadge: runs it again with the caller's flags. */
public final class CurrentBadgeLambda implements O1.e_2 {
    public final int changed;

    public CurrentBadgeLambda(int changed, int unused) {
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        // CurrentBadge takes its flags before the composer; changed | 1 sets the restart bit.
        SettingsScreen.CurrentBadge(O.y_2.A(changed | 1), (r_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
