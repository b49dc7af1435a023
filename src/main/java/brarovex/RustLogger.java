package brarovex;

/**
 * Receives the engine's log lines by level.
 */
public interface RustLogger {
    /**
     * There is one method per level, and RustLoggerImpl sends these as levels 0 to 3.
     */
    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message);
}
