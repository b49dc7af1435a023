// Stand-in for androidx.savedstate.SavedStateRegistryOwner under its obfuscated name (the owner a view tree carries in a tag).
package u1;

public interface e_2 {
}
