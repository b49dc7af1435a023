// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under an invented name.
package redeemError;

public final class ColumnScopeInstance extends t.t_2 {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
