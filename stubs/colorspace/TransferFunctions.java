// Stand-in for the HLG and PQ (ST 2084) transfer functions of Compose's ColorSpaces under the name colorspace.TransferFunctions.
package colorspace;

public final class TransferFunctions {
    /** BT.2020 primaries (x, y of red, green, blue). */
    public static final float[] primaries = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};
    /** HLG: a, b, c. */
    public static final double[] hlgParams = {0.17883277, 0.28466892, 0.55991073};
    /** PQ: m1, m2, c1, c2, c3. */
    public static final double[] pqParams = {0.1593017578125, 78.84375, 0.8359375, 18.8515625, 18.6875};

    private TransferFunctions() {
    }

    public static double hlgOetf(double[] p, double x) {
        double v = Math.abs(x);
        double r = v <= 1.0 / 12.0 ? Math.sqrt(3.0 * v) : p[0] * Math.log(12.0 * v - p[1]) + p[2];
        return Math.copySign(r, x);
    }

    public static double hlgEotf(double[] p, double x) {
        double v = Math.abs(x);
        double r = v <= 0.5 ? v * v / 3.0 : (Math.exp((v - p[2]) / p[0]) + p[1]) / 12.0;
        return Math.copySign(r, x);
    }

    public static double pqOetf(double[] p, double x) {
        double v = Math.pow(Math.abs(x), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * v) / (1.0 + p[4] * v), p[1]), x);
    }

    public static double pqEotf(double[] p, double x) {
        double v = Math.pow(Math.abs(x), 1.0 / p[1]);
        return Math.copySign(Math.pow(Math.max(v - p[2], 0.0) / (p[3] - p[4] * v), 1.0 / p[0]), x);
    }
}
