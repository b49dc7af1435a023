// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField under an invented name: an EditText.
package textfield;

import leaf.TextFieldView;
import runtime.Composer;
import text.TextStyle;
import textinput.VisualTransform;

public class TextFields {
    private static final int REMEMBER_KEY = 0x7e17f1e1;

    /**
     * BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox) reduced by R8. The boolean
     * after the modifier and the two line counts are placeholders for their defaults (editable; a single line when
     * singleLine, otherwise unlimited). The decoration box receives the inner field as a composable and places it.
     */
    public static void basicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, app.ui.modifier.Modifier modifier,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransform visualTransformation, Object onTextLayout, store.SolidBrush cursorBrush, Object decorationBox,
            Composer composer, int changed) {
        composer.startReplaceGroup(REMEMBER_KEY);
        Object remembered = composer.rememberedValue();
        TextFieldView field;
        if (remembered instanceof TextFieldView) {
            field = (TextFieldView) remembered;
        } else {
            field = new TextFieldView(composer.getContext());
            composer.updateRememberedValue(field);
        }
        composer.endReplaceGroup();
        // readOnly, keyboardActions and onTextLayout go unused in this stub, unlike Compose.
        KeyboardOptions keyboard = keyboardOptions == null ? KeyboardOptions.Default : keyboardOptions;
        boolean masked = visualTransformation != null && visualTransformation.mask != 0;
        leaf.Texts.apply(field, textStyle == null ? TextStyle.Default : textStyle, Integer.MAX_VALUE, 1, false, !singleLine);
        field.bind(value, onValueChange, keyboard.inputType(masked), masked, singleLine, maxLines, minLines, true);
        // Below API 29 the brush is ignored, whereas Compose draws its cursor on all levels.
        if (cursorBrush != null && android.os.Build.VERSION.SDK_INT >= 29) {
            android.graphics.drawable.GradientDrawable cursor = new android.graphics.drawable.GradientDrawable();
            cursor.setColor(cursorBrush.solidArgb());
            cursor.setSize(Math.max(1, Math.round(2 * composer.density())), 1);
            field.setTextCursorDrawable(cursor);
        }
        if (decorationBox instanceof kotlin.jvm.functions.Function3) {
            kotlin.jvm.functions.Function2 inner = (c, flags) -> {
                ((Composer) c).emitView(field, standin.Modifiers.element("innerTextField", spec -> spec.fillWidth(1f)));
                return kotlin.Unit.INSTANCE;
            };
            android.widget.FrameLayout box = new android.widget.FrameLayout(composer.getContext());
            composer.emitContainer(box, modifier, () -> ((kotlin.jvm.functions.Function3) decorationBox).invoke(inner, composer, 6));
        } else {
            composer.emitView(field, modifier);
        }
    }
}
