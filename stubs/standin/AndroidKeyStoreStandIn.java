package standin;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Stand-in for the device's key store, the "AndroidKeyStore" provider that Android installs in each
 * process and that the JVM under Robolectric lacks. It makes RSA key pairs with the JVM's own
 * generator and keeps them in memory only; the alias and purposes of the key spec are not kept.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "RSA key pairs for the app's signed links");
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Installs the provider once per JVM; the SDK asks for it when it starts. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private final KeyPairGenerator rsa;

        public RsaGenerator() throws GeneralSecurityException {
            rsa = KeyPairGenerator.getInstance("RSA");
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            rsa.initialize(keySize, random);
        }

        @Override
        public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
            rsa.initialize(2048, random);
        }

        @Override
        public KeyPair generateKeyPair() {
            return rsa.generateKeyPair();
        }
    }
}
