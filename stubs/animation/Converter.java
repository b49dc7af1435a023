// Stand-in for androidx.compose.animation.core.TwoWayConverter under an invented name.
package animation;

/** Converts a value to and from the float vector animations run on; here a Float is its own vector. */
public class Converter {
    public Object fromVector(Object vector) {
        return vector;
    }
}
