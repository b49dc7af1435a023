package app.tunnel;

/** A WireGuard (X25519) key pair, both keys Base64. */
public final class Keypair {
    public final String privateKey;
    public final String publicKey;

    /**
     * Both keys are stored as given; nothing is decoded or checked here.
     */
    public Keypair(String privateKey, String publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
