package app.tunnel;

import secure.SecureConfig;

/** Tells the view model that the start-up load is done: the update found (if any) goes to its banner. */
public final class LoadCallback {
    public final MainViewModel viewModel;
    public final int kind;

    public LoadCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Hops to the UI thread before touching dialogState; SecureConfig.state() is read when the
     * lambda runs, not at call time.
     */
    public final void notifyLoaded() {
        viewModel.activity.runOnUiThread(() -> viewModel.dialogState.setValue(SecureConfig.state()));
    }
}
