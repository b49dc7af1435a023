// Stand-in for androidx.lifecycle.ViewModel (a class whose instances outlive configuration changes).
package androidx.lifecycle;

public abstract class ViewModel {
    protected ViewModel() {
    }
}
