package app.tunnel;

/**
 * One DAITA device registered on the code: row id, label, tunnel IP and creation date. The screens
 * read the label as name or label and the tunnel IP as ip or deviceId.
 */
public final class DaitaRow extends Device {
    public final String label;
    public final String ip;
    public final String deviceId;
    public final String createdAt;

    public DaitaRow(long id, String label, String ip, String createdAt) {
        // The label doubles as Device.name, so the device-limit sheet can list this row as a plain
        // Device.
        super(id, label);
        this.label = label;
        this.ip = ip;
        // deviceId holds the tunnel IP, not a row id; the row id is id.
        this.deviceId = ip;
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        return "DaitaRow(id=" + id + ", label=" + label + ", ip=" + ip + ", createdAt=" + createdAt + ")";
    }
}
