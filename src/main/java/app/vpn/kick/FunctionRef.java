package app.vpn.kick;

import app.tunnel.MainViewModel;

/** The bound reference vm::onLoginCode (kind 4) that the login screen's code field calls with each edit. */
public final class FunctionRef extends app.tasks.BoundReference implements O1.Function1, functions.Function1,
        functions.ValueChangeHandler {
    public final int kind;

    /**
     * owner, signature, flags and unused are not kept. Only the arity, receiver, name and kind
     * reach this object.
     */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, name);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MainViewModel) receiver).onLoginCode((String) value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(Object value) {
        // Both callback interfaces route to the same invoke, so each edit reaches onLoginCode
        // once.
        return invoke(value);
    }
}
