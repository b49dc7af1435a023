// Stand-in for androidx.compose.foundation.shape.CircleShape's holder under an invented name.
package codeDaysLeft;

public class Shapes {
    /** CircleShape: the country flag is a round badge. */
    public static final store.Shape DEFAULT = x.e_2.a;
}
