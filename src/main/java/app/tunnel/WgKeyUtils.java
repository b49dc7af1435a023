package app.tunnel;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * X25519 (RFC 7748) for the DAITA device key pair, in plain Java so it runs on every Android version:
 * a clamped random private key and its public key, the private scalar times the base point 9.
 */
public final class WgKeyUtils {
    /**
     * The field prime 2^255 - 19; every coordinate below is kept in [0, P).
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * The curve constant (486662 - 2) / 4 used in the ladder's doubling step.
     */
    private static final BigInteger A24 = BigInteger.valueOf(121665);

    private WgKeyUtils() {
    }

    /** Always true: the arithmetic needs nothing from the platform. */
    public static boolean isSupported() {
        return true;
    }

    /** A new key pair, or null if the system has no secure random source. */
    public static Keypair generate() {
        try {
            byte[] priv = new byte[32];
            new SecureRandom().nextBytes(priv);
            // Clamping: clear the low 3 bits, clear bit 255 and set bit 254, so the key is a
            // multiple of 8 in [2^254, 2^255).
            priv[0] &= (byte) 248;
            priv[31] &= 127;
            priv[31] |= 64;
            // reverse works in place, and priv is still needed in its little-endian order for the
            // Base64 private key below.
            byte[] le = priv.clone();
            // BigInteger reads bytes big-endian, so the little-endian key is reversed first;
            // signum 1 keeps it non-negative.
            BigInteger scalar = new BigInteger(1, reverse(le));
            byte[] pub = encodeKey(scalarMult(scalar, BigInteger.valueOf(9)));
            return new Keypair(Base64.getEncoder().encodeToString(priv), Base64.getEncoder().encodeToString(pub));
        } catch (RuntimeException e) {
            // Any runtime failure gives null, so callers must check for null before using the
            // pair.
            return null;
        }
    }

    /** X25519(k, u): the scalar is clamped and u taken mod 2^255 as the RFC says; Montgomery ladder. */
    public static BigInteger scalarMult(BigInteger scalar, BigInteger u) {
        // Clamps again, so a scalar that is already clamped comes out unchanged.
        BigInteger k = scalar.clearBit(0).clearBit(1).clearBit(2).clearBit(255).setBit(254);
        // Drops any bits above 255, leaving at most a 255-bit scalar.
        for (int i = 256; i < k.bitLength(); i++) {
            k = k.clearBit(i);
        }
        BigInteger x1 = u.clearBit(255).mod(P);
        BigInteger x2 = BigInteger.ONE;
        BigInteger z2 = BigInteger.ZERO;
        BigInteger x3 = x1;
        BigInteger z3 = BigInteger.ONE;
        boolean swap = false;
        // Starts at bit 254 because bit 255 is always clear and bit 254 always set.
        for (int t = 254; t >= 0; t--) {
            boolean bit = k.testBit(t);
            // Swaps only when the bit differs from the last one, so the pair stays in the order
            // the previous step left it.
            if (swap ^ bit) {
                BigInteger tmp = x2; x2 = x3; x3 = tmp;
                tmp = z2; z2 = z3; z3 = tmp;
            }
            swap = bit;
            // BigInteger.mod never returns a negative value, so differences such as b and d also
            // land in [0, P).
            BigInteger a = x2.add(z2).mod(P);
            BigInteger aa = a.multiply(a).mod(P);
            BigInteger b = x2.subtract(z2).mod(P);
            BigInteger bb = b.multiply(b).mod(P);
            BigInteger e = aa.subtract(bb).mod(P);
            BigInteger c = x3.add(z3).mod(P);
            BigInteger d = x3.subtract(z3).mod(P);
            BigInteger da = d.multiply(a).mod(P);
            BigInteger cb = c.multiply(b).mod(P);
            BigInteger sum = da.add(cb).mod(P);
            BigInteger diff = da.subtract(cb).mod(P);
            x3 = sum.multiply(sum).mod(P);
            z3 = x1.multiply(diff.multiply(diff)).mod(P);
            x2 = aa.multiply(bb).mod(P);
            z2 = e.multiply(aa.add(A24.multiply(e))).mod(P);
        }
        // Undoes the swap still pending after the last bit.
        if (swap) {
            x2 = x3;
            z2 = z3;
        }
        // Divides by z2 via z2^(P-2), Fermat's inverse; if z2 is 0 the result is 0.
        return x2.multiply(z2.modPow(P.subtract(BigInteger.valueOf(2)), P)).mod(P);
    }

    /** The 32-byte little-endian encoding of a field element. */
    public static byte[] encodeKey(BigInteger value) {
        // toByteArray is big-endian and may carry a leading zero sign byte (33 bytes); only the 32
        // low bytes are taken. For 9, be is [9] and out is 9 followed by 31 zeros.
        byte[] be = value.mod(P).toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < be.length; i++) {
            out[i] = be[be.length - 1 - i];
        }
        return out;
    }

    private static byte[] reverse(byte[] bytes) {
        for (int i = 0, j = bytes.length - 1; i < j; i++, j--) {
            byte tmp = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = tmp;
        }
        return bytes;
    }
}
