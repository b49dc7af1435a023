package app.tasks;

import app.tunnel.MainViewModel;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;

/**
 * A bound reference to a no-argument method of the view model, as the Account and login screens
 * remember it for their buttons: kind 6 is login(), kinds 5 and 7 are logout().
 */
public final class FunctionRef implements FunctionBase<Object>, O1.Function0, FunctionAdapter {
    public final int arity;
    public final Object receiver;
    public final String name;
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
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
        return other instanceof FunctionRef && ((FunctionRef) other).receiver == receiver && ((FunctionRef) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }

    @Override
    public Object invoke() {
        MainViewModel vm = (MainViewModel) receiver;
        if (kind == 6) {
            vm.login();
        } else {
            vm.logout();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Function getFunctionDelegate() {
        return this;
    }
}
