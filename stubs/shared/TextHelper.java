// Stand-in for R8-outlined pieces of Kotlin data-class hashCode and toString under the name shared.TextHelper.
package shared;

public final class TextHelper {
    private TextHelper() {
    }

    public static int combineHash(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }

    public static String appendTail(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
