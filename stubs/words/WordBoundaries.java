// Stand-in for Compose's text boundary helpers under the name words.WordBoundaries.
package words;

/**
 * Words here are runs of letters and digits only, not platform word breaks.
 */
public final class WordBoundaries {
    private WordBoundaries() {
    }

    public static int wordStart(String text, int offset) {
        int i = Math.max(0, Math.min(offset, text.length()));
        while (i > 0 && Character.isLetterOrDigit(text.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    public static int wordEnd(String text, int offset) {
        int i = Math.max(0, Math.min(offset, text.length()));
        while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        return i;
    }
}
