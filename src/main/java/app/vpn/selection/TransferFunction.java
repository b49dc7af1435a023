/*
 * One class serving as a layout factory, a double transform and an easing curve, with kind
 * choosing the transform curve. Layout creation and encode ignore kind. transform applies a
 * piecewise power curve for kinds 7 and 8, delegates to HLG or PQ functions for kinds 9 to 12, and
 * passes the value through for every other kind.
 */
package app.vpn.selection;

public final class TransferFunction implements shared.LayoutFactory, colorspace.DoubleTransform, animation.Easing {
    public final int kind;

    public TransferFunction(int kind) { this.kind = kind; }

    /**
     * The host is not read. Kind 16 has no case in transform, so this instance is an identity.
     */
    public TransferFunction(composition.CompositionHost host) { this.kind = 16; }

    @Override
    public shared.LayoutResult toLayout(textlayout.TextBuffer buffer) {
        return new shared.LayoutResult(buffer, shared.LayoutDefaults.DEFAULT);
    }

    @Override
    public float encode(float value) { return value; }

    @Override
    public double transform(double value) {
        switch (kind) {
            // Works on the magnitude and restores the sign, so negative inputs mirror positive
            // ones. For example, -0.001 is below the threshold, giving 0.001 / 0.0774 ≈ 0.0129,
            // returned as -0.0129.
            case 7: {
                double x = value < 0.0 ? -value : value;
                double result = x >= 0.0031308049535603718
                        ? (Math.pow(x, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : x / 0.07739938080495357;
                return Math.copySign(result, value);
            }
            // Uses the same sign handling with a linear segment below 0.04045 and a 2.4 power
            // above it. For example, 0.01 maps to 0.01 × 0.0774 ≈ 0.000774.
            case 8: {
                double x = value < 0.0 ? -value : value;
                double result = x >= 0.04045 ? Math.pow(0.9478672985781991 * x + 0.05213270142180095, 2.4)
                        : x * 0.07739938080495357;
                return Math.copySign(result, value);
            }
            // Kinds 9 to 12 pass the value to the shared HLG or PQ routines with their shared
            // parameter sets.
            case 9: { float[] primaries = colorspace.TransferFunctions.primaries; return colorspace.TransferFunctions.hlgOetf(colorspace.TransferFunctions.hlgParams, value); }
            case 10: { float[] primaries = colorspace.TransferFunctions.primaries; return colorspace.TransferFunctions.hlgEotf(colorspace.TransferFunctions.hlgParams, value); }
            case 11: { float[] primaries = colorspace.TransferFunctions.primaries; return colorspace.TransferFunctions.pqOetf(colorspace.TransferFunctions.pqParams, value); }
            case 12: { float[] primaries = colorspace.TransferFunctions.primaries; return colorspace.TransferFunctions.pqEotf(colorspace.TransferFunctions.pqParams, value); }
            default: return value;
        }
    }
}
