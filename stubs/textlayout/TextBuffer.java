// Stand-in for the text input of a Compose text layout under the name textlayout.TextBuffer.
package textlayout;

public final class TextBuffer {
    public final String text;

    public TextBuffer(String text) {
        this.text = text;
    }
}
