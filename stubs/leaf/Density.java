// Helper of the UI stand-in (ui-leaf half): a Density, i.e. pixels per dp.
package leaf;

public interface Density {
    float density();
}
