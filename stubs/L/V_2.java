// Stand-in for androidx.compose.material3 ModalBottomSheetKt (ModalBottomSheet, rememberModalBottomSheetState) under an obfuscated name.
package L;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import runtime.Composer;

public class V_2 {
    private static final int REMEMBER_KEY = 0x5ee7;
    private static final int BACK_KEY = 0x5ee8;

    /** rememberModalBottomSheetState(skipPartiallyExpanded, ...) with its $default mask (2 = confirmValueChange defaulted). */
    public static j0_2 f(int changed, int mask, Composer composer) {
        composer.startReplaceGroup(REMEMBER_KEY);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof j0_2)) {
            // Always true here, whatever the arguments; Compose defaults skipPartiallyExpanded to
            // false.
            remembered = new j0_2(true);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (j0_2) remembered;
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
     * tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content): a full-size scrim (a tap on it
     * dismisses, as Back does) over the screen, holding the sheet at its bottom: the drag handle, then the content in a column.
     */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, j0_2 sheetState, float sheetMaxWidth,
            store.Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            kotlin.jvm.functions.Function2 dragHandle, Object contentWindowInsets, Object properties, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed) {
        // While shown, the sheet takes Back itself: it asks to be dismissed.
        composer.startReplaceGroup(BACK_KEY);
        ui.ComposeHost.backHandler(composer, true, onDismissRequest);
        composer.endReplaceGroup();
        // Unlike Compose, this ignores sheetMaxWidth, contentColor, tonalElevation, insets and
        // properties, and never animates or drags.
        FrameLayout scrim = new FrameLayout(composer.getContext());
        LinearLayout sheet = new LinearLayout(composer.getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setClickable(true);
        a0.p_2 scrimModifier = standin.Modifiers.element("ModalBottomSheet.scrim", spec -> {
            spec.fillWidth(1f);
            spec.fillHeight(1f);
            spec.backgroundArgb = store.Color2.toArgb(scrimColor);
            spec.onClick = () -> onDismissRequest.invoke();
        });
        a0.p_2 sheetModifier = standin.Modifiers.then(modifier instanceof app.ui.modifier.Modifier ? (app.ui.modifier.Modifier) modifier : null,
                standin.Modifiers.element("ModalBottomSheet.sheet", spec -> {
                    spec.fillWidth(1f);
                    spec.gravity = Gravity.BOTTOM;
                    spec.backgroundArgb = store.Color2.toArgb(containerColor);
                    spec.backgroundShape = shape;
                    spec.box();
                }));
        composer.emitContainer(scrim, scrimModifier, () -> composer.emitContainer(sheet, sheetModifier, () -> {
            if (dragHandle != null) {
                dragHandle.invoke(composer, Integer.valueOf(0));
            }
            content.invoke(redeemError.ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(0));
        }));
    }
}
