// Stand-in for androidx.compose.ui.semantics.Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image).
package semantics;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Role && ((Role) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String[] names = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};
        // Unlisted values print as Role(n) here, where Compose prints Unknown.
        return value >= 0 && value < names.length ? names[value] : "Role(" + value + ")";
    }
}
