package app.tunnel;

/** WarningEvent as VpnHelpers builds it. */
public final class ConfigFetchEvent extends WarningEvent {
    /**
     * Only forwards to WarningEvent and adds no state of its own.
     */
    public ConfigFetchEvent(String message) {
        super(message);
    }
}
