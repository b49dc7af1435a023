package app.tunnel;

/**
 * UiState under the name VpnScreensKt uses: its constants, for comparing with vm.vpnState().
 */
public final class VpnStateUi {
    /**
     * The same instances as UiState's, so comparing with vm.vpnState() by == works.
     */
    public static final UiState Connecting = UiState.Connecting;
    public static final UiState On = UiState.On;

    /**
     * Holds constants only and is never instantiated.
     */
    private VpnStateUi() {
    }
}
