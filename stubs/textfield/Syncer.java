// Stand-in for the text field's state-to-input-method synchronizer (foundation text) under an invented name.
package textfield;

/** Pushes the field's current state to its input session when it changes. */
public class Syncer {
    private final Runnable push;

    public Syncer(Runnable push) {
        this.push = push;
    }

    public void update() {
        if (push != null) {
            push.run();
        }
    }
}
