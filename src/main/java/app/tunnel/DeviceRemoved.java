package app.tunnel;

import app.common.CodeStatusResult;

/** The server says this device is no longer registered on the code; message is its text. */
public final class DeviceRemoved extends CodeStatusResult {
    public final String message;

    /**
     * RefreshTask treats this like CodeExpired and signs the user out with message.
     */
    public DeviceRemoved(String message) {
        this.message = message;
    }
}
