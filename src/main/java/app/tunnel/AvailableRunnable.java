/*
 * Runnable that refreshes an UpdateActivity: kind 0 first sets the owner's state to AVAILABLE and
 * then renders, while every other kind only calls render.
 */
package app.tunnel;

public final class AvailableRunnable implements Runnable {
    public final int kind;
    public final UpdateActivity owner;

    public AvailableRunnable(UpdateActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The state is set before render so the redraw already shows AVAILABLE.
                owner.state = UpdateState.AVAILABLE;
                owner.render();
                return;
            case 1:
                owner.render();
                return;
            default:
                owner.render();
                return;
        }
    }
}
