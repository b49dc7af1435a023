package app.tunnel;

import kotlin.jvm.functions.Function3;

/**
 * VpnState's listener for a view model: VpnScreenContent kind 0, which copies the published state
 * into the view model, under the name MainViewModel uses.
 */
public final class StateListener implements Function3 {
    public final MainViewModel viewModel;
    public final int kind;

    public StateListener(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object title, Object detail) {
        // Builds a fresh VpnScreenContent for each call and returns its result; VpnState calls
        // this on the main thread.
        return new VpnScreenContent(viewModel, kind).invoke(state, title, detail);
    }
}
