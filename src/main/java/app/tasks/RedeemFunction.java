package app.tasks;

import app.tunnel.MainViewModel;

/** The bound reference vm::redeem (kind 4) that the redeem card's button calls. */
public final class RedeemFunction extends app.tasks.BoundReference implements O1.Function0 {
    public final int kind;

    public RedeemFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        // Only arity, receiver and name are kept; equality comes from BoundReference.
        super(arity, receiver, name);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MainViewModel) receiver).redeem();
        return kotlin.Unit.INSTANCE;
    }
}
