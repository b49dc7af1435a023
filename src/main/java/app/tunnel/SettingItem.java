package app.tunnel;

/** Which settings sheet is open (MainViewModel.selectedProtocol); null when none is. */
public enum SettingItem {
    /**
     * null in selectedProtocol, not a third entry, means no sheet is open.
     */
    Protocol,
    Dns
}
