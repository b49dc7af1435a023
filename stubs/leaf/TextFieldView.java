// Helper of the UI stand-in (ui-leaf half): the EditText behind a text field; its edits call onValueChange.
package leaf;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** Kept across compositions (remembered) so focus and cursor survive; each pass hands it the new value and callback. */
public class TextFieldView extends EditText implements TextWatcher {
    private kotlin.jvm.functions.Function1 onValueChange;
    private boolean updating;
    private int inputType = -1;
    private boolean masked;

    public TextFieldView(Context context) {
        super(context);
        setBackground(null);
        setPadding(0, 0, 0, 0);
        addTextChangedListener(this);
    }

    /** Shows value (without calling back) and routes later edits to onValueChange. */
    public void bind(String value, kotlin.jvm.functions.Function1 onValueChange, int inputType, boolean masked, boolean singleLine,
            int maxLines, int minLines, boolean enabled) {
        this.onValueChange = onValueChange;
        if (this.inputType != inputType || this.masked != masked) {
            this.inputType = inputType;
            this.masked = masked;
            updating = true;
            setInputType(inputType);
            setTransformationMethod(masked ? PasswordTransformationMethod.getInstance() : null);
            updating = false;
        }
        if (singleLine) {
            setMaxLines(1);
            setHorizontallyScrolling(true);
        } else {
            if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
                setMaxLines(maxLines);
            }
            if (minLines > 1) {
                setMinLines(minLines);
            }
        }
        setEnabled(enabled);
        String shown = getText().toString();
        if (value != null && !value.equals(shown)) {
            updating = true;
            int cursor = getSelectionStart();
            setText(value);
            // When the new value is at least as long as the shown text, the cursor jumps to its
            // end (shown "ab", value "abc" puts it at 3), whereas Compose's String text field
            // keeps its previous selection, clamped into the new text.
            setSelection(cursor >= 0 && cursor <= value.length() && shown.length() <= value.length() ? value.length()
                    : Math.min(Math.max(cursor, 0), value.length()));
            updating = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!updating && onValueChange != null) {
            onValueChange.invoke(s.toString());
        }
    }
}
