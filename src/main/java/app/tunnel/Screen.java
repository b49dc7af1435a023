package app.tunnel;

/** The app's pages; the tab bar and back navigation rely on this order. */
public enum Screen {
    /**
     * Reordering changes the tab bar and back navigation.
     */
    Home,
    Servers,
    Account,
    Settings,
    Split
}
