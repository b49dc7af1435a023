/*
 * Calls SettingsScreen.Card again with the stored onClick and content, the composer it is handed
 * and the saved flags with bit 0 set. The flags argument passed to f is never read.
 */
package app.devices;

import O.r_2;

/** Restart block of SettingsScreen.Card(onClick, content) (an R8-merged lambda class; kind 4). */
public final class CardRestart implements O1.e_2 {
    public final int changed;
    public final int kind;
    public final O1.a_2 onClick;
    public final W.e_2 content;

    public CardRestart(int changed, int kind, O1.a_2 onClick, W.e_2 content) {
        this.changed = changed;
        this.kind = kind;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        SettingsScreen.Card(onClick, content, (r_2) composer, O.y_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
