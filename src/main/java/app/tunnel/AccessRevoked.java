package app.tunnel;

/** The Brarovex password request found the device removed or the code expired; message is the server's text. */
public final class AccessRevoked extends NoticeResult {
    public AccessRevoked(String message) {
        // The server's text is passed on as given, for the user to see.
        super(message);
    }
}
