// Stand-in for androidx.compose.animation.core.VectorConvertersKt (Float.VectorConverter) under an invented name.
package animation;

public class Defaults {
    public static final Converter converter = new Converter();
}
