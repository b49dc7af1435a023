package app.tasks;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;

/** A bound reference to a view-model method; references to the same method of the same view model are equal, as Kotlin's are. */
public abstract class BoundReference implements FunctionBase<Object>, FunctionAdapter {
    public final int arity;
    public final Object receiver;
    public final String name;

    protected BoundReference(int arity, Object receiver, String name) {
        this.arity = arity;
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        // Needs the same class, the very same receiver object and the same method name; equal
        // receivers that are different objects do not match.
        return other != null && other.getClass() == getClass() && ((BoundReference) other).receiver == receiver
                && ((BoundReference) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        // The identity hash follows the == test on receiver, so equal references get equal hash
        // codes.
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }

    @Override
    public kotlin.Function getFunctionDelegate() {
        return this;
    }
}
