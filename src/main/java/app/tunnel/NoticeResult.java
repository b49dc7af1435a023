package app.tunnel;

/** A message to show the user as an error (ShowInfoCoroutine). */
public class NoticeResult {
    public final String message;

    /**
     * Not a CodeStatusResult; it carries only text to show.
     */
    public NoticeResult(String message) {
        this.message = message;
    }
}
