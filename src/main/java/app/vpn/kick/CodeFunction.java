package app.vpn.kick;

import app.tunnel.MainViewModel;

/** The bound reference vm::onCode (kind 3) that the redeem card's digits field calls with each edit. */
public final class CodeFunction extends app.tasks.BoundReference implements O1.Function1, functions.Function1,
        functions.ValueChangeHandler {
    public final int kind;

    /**
     * owner, signature, flags and unused are not kept. Only the arity, receiver, name and kind
     * reach this object.
     */
    public CodeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, name);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MainViewModel) receiver).onCode((String) value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(Object value) {
        // Both callback interfaces route to the same invoke, so each edit reaches onCode once.
        return invoke(value);
    }
}
