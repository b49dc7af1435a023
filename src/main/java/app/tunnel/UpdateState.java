package app.tunnel;

/**
 * The update dialog's states. UpdateActivity.render picks its layout by ordinal: 0 checking, 1 up to
 * date, 2 update available, 3 downloading, 4 downloaded and verified, 5 error.
 */
public enum UpdateState {
    /**
     * Reordering changes which layout UpdateActivity.render shows for each state.
     */
    CHECKING,
    LATEST,
    AVAILABLE,
    DOWNLOADING,
    READY,
    ERROR
}
