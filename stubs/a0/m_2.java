// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its obfuscated name.
package a0;

public class m_2 implements p_2 {
    public static final m_2 a = new m_2();

    protected m_2() {
    }

    @Override
    public void addElementsTo(java.util.List<app.ui.modifier.Modifier> out) {
    }

    @Override
    public p_2 then(app.ui.modifier.Modifier other) {
        return standin.Modifiers.then(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
