package app.tunnel;

/** The server issued this device's Brarovex password. */
public final class PasswordIssued {
    public final String password;

    /**
     * An empty password makes saveBrarovexPassword remove the stored one.
     */
    public PasswordIssued(String password) {
        this.password = password;
    }
}
