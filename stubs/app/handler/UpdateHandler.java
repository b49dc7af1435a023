// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult under an invented name.
package app.handler;

public final class UpdateHandler {
    public final Object value;

    public UpdateHandler(Object value) {
        this.value = value;
    }
}
