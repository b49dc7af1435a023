package app.tunnel;

/** A registered device as the device-limit sheet lists it: row id and label. */
public class Device {
    public final long id;
    public final String name;

    /**
     * id is the server row id and name the label the sheet shows.
     */
    public Device(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
