package app.vpn.kick;

import app.tunnel.MainViewModel;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;

/** The bound reference vm::onCode (kind 3) that the redeem card's digits field calls with each edit. */
public final class CodeFunction implements FunctionBase<Object>, O1.Function1, functions.Function1,
        functions.ValueChangeHandler, FunctionAdapter {
    public final int arity;
    public final Object receiver;
    public final String name;
    public final int kind;

    public CodeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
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
        return other instanceof CodeFunction && ((CodeFunction) other).receiver == receiver && ((CodeFunction) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }

    @Override
    public Object invoke(Object value) {
        ((MainViewModel) receiver).onCode((String) value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(Object value) {
        return invoke(value);
    }

    @Override
    public kotlin.Function getFunctionDelegate() {
        return this;
    }
}
