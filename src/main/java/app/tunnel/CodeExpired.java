package app.tunnel;

import app.common.CodeStatusResult;

/** The server says the code has expired; message is its text. */
public final class CodeExpired extends CodeStatusResult {
    public final String message;

    /**
     * RefreshTask signs the user out with this message when it gets this result.
     */
    public CodeExpired(String message) {
        this.message = message;
    }
}
