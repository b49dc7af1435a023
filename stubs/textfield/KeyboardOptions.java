// Stand-in for androidx.compose.foundation.text.KeyboardOptions under an invented name.
package textfield;

/** Keyboard type: 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal. */
public class KeyboardOptions {
    public static final KeyboardOptions Default = new KeyboardOptions(1, true);

    public final int keyboardType;
    public final boolean autoCorrect;

    public KeyboardOptions(int keyboardType, boolean autoCorrect) {
        this.keyboardType = keyboardType;
        this.autoCorrect = autoCorrect;
    }

    /**
     * KeyboardOptions(capitalization, autoCorrect, keyboardType, ...) reduced by R8 with its $default mask
     * (1 capitalization, 2 autoCorrect, 4 keyboardType). The supplied autoCorrect value was lost in the
     * reduction; a code field turns it off.
     */
    public KeyboardOptions(int keyboardType, int mask) {
        this((mask & 4) != 0 ? 1 : keyboardType, (mask & 2) != 0);
    }

    /** The android.text.InputType for this keyboard, masked when password is set. */
    public int inputType(boolean password) {
        int type;
        switch (keyboardType) {
            case 3:
            case 8:
                // Here the visual mask also sets the password variation, while Compose sets it
                // from keyboardType alone.
                type = android.text.InputType.TYPE_CLASS_NUMBER | (password || keyboardType == 8
                        ? android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0);
                break;
            case 4:
                type = android.text.InputType.TYPE_CLASS_PHONE;
                break;
            case 9:
                type = android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case 5:
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case 6:
                type = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            default:
                type = android.text.InputType.TYPE_CLASS_TEXT;
                if (password || keyboardType == 7) {
                    type |= android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
                } else if (!autoCorrect) {
                    type |= android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                }
                break;
        }
        return type;
    }
}
