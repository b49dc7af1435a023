package app.tasks;

import app.tunnel.MainViewModel;

/**
 * A bound reference to a no-argument method of the view model, as the Account and login screens
 * remember it for their buttons: kind 6 is login(), kinds 5 and 7 are logout().
 */
public final class FunctionRef extends app.tasks.BoundReference implements O1.Function0 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        // Only arity, receiver and name are kept; equality comes from BoundReference.
        super(arity, receiver, name);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainViewModel vm = (MainViewModel) receiver;
        // Any kind other than 6 logs out, which covers kinds 5 and 7.
        if (kind == 6) {
            vm.login();
        } else {
            vm.logout();
        }
        return kotlin.Unit.INSTANCE;
    }
}
