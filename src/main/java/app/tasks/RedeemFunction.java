package app.tasks;

import app.tunnel.MainViewModel;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;

/** The bound reference vm::redeem (kind 4) that the redeem card's button calls. */
public final class RedeemFunction implements FunctionBase<Object>, O1.Function0, FunctionAdapter {
    public final int arity;
    public final Object receiver;
    public final String name;
    public final int kind;

    public RedeemFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** References to the same method of the same view model are equal, as Kotlin's are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof RedeemFunction && ((RedeemFunction) other).receiver == receiver && ((RedeemFunction) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }

    @Override
    public Object invoke() {
        ((MainViewModel) receiver).redeem();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Function getFunctionDelegate() {
        return this;
    }
}
