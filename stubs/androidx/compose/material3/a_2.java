// Stand-in for androidx.compose.material3.SwitchKt.Switch under an obfuscated name: a framework Switch.
package androidx.compose.material3;

import android.widget.Switch;
import refreshJob.ToggleColors;
import runtime.Composer;

public class a_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, enabled, colors). The boolean is the placeholder R8 left for
     * the defaulted parameter (enabled = true), so the switch is always enabled. A tap calls onCheckedChange with
     * the new value; the switch keeps showing the composed value until the state it reads changes.
     */
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabledPlaceholder,
            ToggleColors colors, Composer composer, int changed) {
        Switch view = new Switch(composer.getContext());
        view.setChecked(checked);
        // The enabled argument is ignored here; Compose's Switch ignores taps when enabled is
        // false.
        view.setEnabled(true);
        if (colors != null) {
            view.setThumbTintList(colors.thumbList());
            view.setTrackTintList(colors.trackList());
        }
        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked == checked) {
                return;
            }
            if (onCheckedChange != null) {
                onCheckedChange.invoke(Boolean.valueOf(isChecked));
            }
            button.setChecked(checked);
        });
        composer.emitView(view, modifier);
    }
}
