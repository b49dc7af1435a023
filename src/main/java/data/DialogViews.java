package data;

/** The view model's check state (MainViewModel.checkState) while a check runs. */
public final class DialogViews {
    public static final Boolean CHECKING = Boolean.TRUE;

    private DialogViews() {
    }
}
