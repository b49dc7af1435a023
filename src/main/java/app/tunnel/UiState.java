package app.tunnel;

/**
 * The connection phase as the screens show it. Ordinals 0..4 are relied on by VpnActionHandler
 * kinds 13 and 25 and by the status look in VpnScreensKt.
 */
public enum UiState {
    /**
     * Same order as ConnectionState, so the two can be mapped by ordinal.
     */
    Off,
    Connecting,
    On,
    Disconnecting,
    Error
}
