// Stand-in for the device's VPN facility behind android.net.VpnService.Builder (a Robolectric shadow): establish() returns a working tun (a pipe).
package shadows;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.sun.jna.Function;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records what the service asks of its tunnel and, on establish(), hands back a descriptor for a
 * named pipe: the engine reads from it what the device's apps send into the tunnel, and
 * {@link Tun#send} plays those apps. Like the device, establish() gives null without VPN consent.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    private static final List<Tun> established = Collections.synchronizedList(new ArrayList<Tun>());

    @RealObject
    private VpnService.Builder realBuilder;

    private final List<String> addresses = new ArrayList<>();
    private final List<String> routes = new ArrayList<>();
    private final List<String> dnsServers = new ArrayList<>();
    private final List<String> allowedApps = new ArrayList<>();
    private final List<String> disallowedApps = new ArrayList<>();
    private int mtu = 1500;
    private String session = "";
    private boolean blocking;

    /** A tunnel that establish() made. */
    public static final class Tun {
        public final List<String> addresses;
        public final List<String> routes;
        public final List<String> dnsServers;
        public final List<String> allowedApps;
        public final List<String> disallowedApps;
        public final int mtu;
        public final String session;
        public final boolean blocking;
        public final File pipe;
        public final ParcelFileDescriptor descriptor;

        Tun(ShadowVpnServiceBuilder b, File pipe, ParcelFileDescriptor descriptor) {
            this.addresses = new ArrayList<>(b.addresses);
            this.routes = new ArrayList<>(b.routes);
            this.dnsServers = new ArrayList<>(b.dnsServers);
            this.allowedApps = new ArrayList<>(b.allowedApps);
            this.disallowedApps = new ArrayList<>(b.disallowedApps);
            this.mtu = b.mtu;
            this.session = b.session;
            this.blocking = b.blocking;
            this.pipe = pipe;
            this.descriptor = descriptor;
        }

        /** An app sends a packet into the tunnel. */
        public void send(byte[] packet) throws IOException {
            try (RandomAccessFile out = new RandomAccessFile(pipe, "rw")) {
                out.write(packet);
            }
        }

        @Override
        public String toString() {
            return "Tun(addresses=" + addresses + ", routes=" + routes + ", dns=" + dnsServers + ", mtu=" + mtu
                    + ", session=" + session + ", disallowed=" + disallowedApps + ", allowed=" + allowedApps + ")";
        }
    }

    /** Every tunnel established so far, oldest first. */
    public static List<Tun> established() {
        synchronized (established) {
            return new ArrayList<>(established);
        }
    }

    /** The last tunnel established, or null. */
    public static Tun lastTun() {
        synchronized (established) {
            return established.isEmpty() ? null : established.get(established.size() - 1);
        }
    }

    public static void reset() {
        established.clear();
    }

    private static void checkPrefix(String address, int prefixLength) {
        int max = address.contains(":") ? 128 : 32;
        if (prefixLength < 0 || prefixLength > max) {
            throw new IllegalArgumentException("Bad prefix length " + prefixLength + " for " + address);
        }
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        checkPrefix(address, prefixLength);
        // Only these two spellings are refused here, while the platform builder also refuses
        // loopback addresses.
        if (address.equals("0.0.0.0") || address.equals("::")) {
            throw new IllegalArgumentException("Bad address");
        }
        addresses.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addAddress(InetAddress address, int prefixLength) {
        return addAddress(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        checkPrefix(address, prefixLength);
        routes.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addRoute(InetAddress address, int prefixLength) {
        return addRoute(address.getHostAddress(), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        // The server is recorded as given, while the platform builder refuses loopback and
        // wildcard DNS servers.
        dnsServers.add(address);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(InetAddress address) {
        return addDnsServer(address.getHostAddress());
    }

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        if (mtu <= 0) {
            throw new IllegalArgumentException("Bad mtu");
        }
        this.mtu = mtu;
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder setSession(String session) {
        this.session = session;
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder setBlocking(boolean blocking) {
        this.blocking = blocking;
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        if (!disallowedApps.isEmpty()) {
            throw new UnsupportedOperationException("addDisallowedApplication already called");
        }
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        allowedApps.add(packageName);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        if (!allowedApps.isEmpty()) {
            throw new UnsupportedOperationException("addAllowedApplication already called");
        }
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        disallowedApps.add(packageName);
        return realBuilder;
    }

    /** A tun over a named pipe; null when the user has not given VPN consent. */
    @Implementation
    protected ParcelFileDescriptor establish() {
        Intent consent = VpnService.prepare(RuntimeEnvironment.getApplication());
        if (consent != null) {
            return null;
        }
        if (addresses.isEmpty()) {
            throw new IllegalArgumentException("At least one address must be specified");
        }
        try {
            File dir = Files.createTempDirectory("tun").toFile();
            dir.deleteOnExit();
            File pipe = new File(dir, "tun0");
            int rc = Function.getFunction("c", "mkfifo").invokeInt(new Object[] {pipe.getAbsolutePath(), 0600});
            if (rc != 0) {
                throw new IllegalStateException("mkfifo failed for " + pipe);
            }
            pipe.deleteOnExit();
            // The FIFO is a byte stream opened for both reading and writing, so unlike a tun
            // device it keeps no packet boundaries, and what the engine writes comes back on its
            // own reads instead of reaching apps; the blocking flag is only recorded.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pipe, ParcelFileDescriptor.MODE_READ_WRITE);
            Tun tun = new Tun(this, pipe, descriptor);
            established.add(tun);
            return descriptor;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create the tun", e);
        }
    }
}
