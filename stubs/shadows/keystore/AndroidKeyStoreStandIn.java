// Stand-in for the device's Android keystore (the "AndroidKeyStore" JCA provider): AES keys its KeyGenerator makes are kept by alias for the life of the process, as the device keeps them in its key store.
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Stand-in for the device's Android keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Makes "AndroidKeyStore" available to KeyStore and KeyGenerator in this JVM (idempotent). */
    public static synchronized void install() {
        Provider present = Security.getProvider("AndroidKeyStore");
        if (present != null && present.getClass() == AndroidKeyStoreStandIn.class) {
            return;
        }
        if (present != null) {
            Security.removeProvider("AndroidKeyStore");
        }
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /** The key store: the generated keys by alias; load and store have nothing to read or write. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Gives the time of this call rather than the time the key was made, which is what the
            // device keystore reports; any alias that holds a key gets a date.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * This does nothing here, while the device keystore throws UnsupportedOperationException
         * because its keys cannot be written to a stream.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** AES key generation under an alias and size given by a KeyGenParameterSpec; the key is kept under it. */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            engineInit(random);
            try {
                // android.security.keystore.KeyGenParameterSpec, read by name so any class loader's copy works.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (size > 0) {
                    bits = size;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("KeyGenParameterSpec expected", e);
            }
        }

        /**
         * This is accepted here, while the device keystore's generator rejects a bare key size and
         * needs a KeyGenParameterSpec.
         */
        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            bits = keysize;
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            // The key is a plain SecretKeySpec, so getEncoded returns its raw bytes, whereas a
            // device keystore key returns null and never leaves the keystore.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }
}
