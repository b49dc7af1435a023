package app.tunnel;

/**
 * The tunnel's phase as the VPN services publish it. The order is fixed: MainViewModel.uiStateOf
 * maps these by ordinal onto UiState.
 */
public enum ConnectionState {
    /**
     * Same order as UiState (Off, Connecting, On, Disconnecting, Error), so each ordinal maps
     * across.
     */
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    ERROR
}
