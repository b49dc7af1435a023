package brarovex;

/**
 * Why parallelConnect returned. It crosses the FFI as an i32 holding ordinal + 1.
 */
public enum ClientResult {
    /** stop_connection was called. */
    STOPPED,
    /** The device's network changed; the connection is to be made again. */
    NETWORK_CHANGE,
    /** The server ended the session. */
    SERVER_GOODBYE,
    /** The link to the server broke without a goodbye. */
    CONNECTION_LOST
}
