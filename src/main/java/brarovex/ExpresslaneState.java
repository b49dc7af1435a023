package brarovex;

/**
 * State of the expresslane (the fast data path beside the main connection). It crosses the FFI as
 * an i32 holding ordinal + 1.
 */
public enum ExpresslaneState {
    /**
     * Declaration order is part of the FFI: INACTIVE is sent as 1 and FAILED as 4.
     */
    INACTIVE,
    CONNECTING,
    ACTIVE,
    FAILED
}
