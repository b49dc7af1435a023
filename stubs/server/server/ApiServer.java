// Stand-in for the VPN provider's servers (vpn-api.example, api.vpn.example, api.vpn-service.example, updates.example, the in-tunnel panel): one HTTPS server on 127.0.0.1 that answers every URL the app calls.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server. Settings (system properties, set by the pom for tests and the start command):
 * {@code server.keystore} (PKCS12 made by the build with keytool; its certificate names every host
 * the app calls and the SAN panel.service.example), {@code server.keystore.password},
 * {@code server.seed} (the store's seed file), {@code server.port} (8443) and
 * {@code server.engine.ports} (443,4500).
 */
public final class ApiServer {
    private static ApiServer running;

    private final Store store;
    private final HttpsServer https;
    private final ExecutorService pool;
    private final List<EngineEndpoint> engines = new ArrayList<>();

    private ApiServer(Store store, int port, int[] enginePorts) throws IOException, GeneralSecurityException {
        this.store = store;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        https = HttpsServer.create(new InetSocketAddress(loopback, port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(pool);
        https.createContext("/", this::handle);
        https.start();
        for (int enginePort : enginePorts) {
            engines.add(new EngineEndpoint(store, loopback, enginePort));
        }
    }

    /** Starts the one server of this JVM, or returns it when it runs already. */
    public static synchronized ApiServer ensureStarted() throws IOException {
        if (running == null) {
            // Each Robolectric sandbox loads this class anew: a server another sandbox left running is stopped first.
            Object other = System.getProperties().get(ApiServer.class.getName());
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            Path seed = Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"));
            int port = Integer.getInteger("server.port", 8443);
            String[] names = System.getProperty("server.engine.ports", "443,4500").split(",");
            int[] enginePorts = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                enginePorts[i] = Integer.parseInt(names[i].trim());
            }
            try {
                running = new ApiServer(Store.load(seed), port, enginePorts);
                Runnable stopper = () -> {
                    try {
                        stop();
                    } catch (IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                };
                System.getProperties().put(ApiServer.class.getName(), stopper);
            } catch (GeneralSecurityException e) {
                throw new IOException("server keystore: " + e.getMessage(), e);
            }
        }
        return running;
    }

    /** Stops the server and frees its ports. */
    public static synchronized void stop() throws IOException {
        if (running != null) {
            running.https.stop(0);
            for (EngineEndpoint e : running.engines) {
                e.close();
            }
            running.pool.shutdownNow();
            running = null;
            System.getProperties().remove(ApiServer.class.getName());
        }
    }

    public Store store() {
        return store;
    }

    public int port() {
        return https.getAddress().getPort();
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        String file = System.getProperty("server.keystore");
        if (file == null) {
            throw new GeneralSecurityException("system property server.keystore is not set (the pom sets it)");
        }
        char[] password = System.getProperty("server.keystore.password", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        setUpJsseTables(context);
        return context;
    }

    /**
     * The JDK's TLS sets up its named-group table once per JVM, with the EC parameters of the first
     * security provider. Under Robolectric that is Conscrypt, which has no binary curves, and the
     * table's set-up fails; so it is set up here with Conscrypt moved out of the way for a moment.
     */
    private static synchronized void setUpJsseTables(SSLContext context) {
        Provider[] providers = Security.getProviders();
        List<Provider> moved = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().equals("Conscrypt") || providers[i].getName().equals("AndroidOpenSSL")) {
                moved.add(providers[i]);
                positions.add(i + 1);
            }
        }
        for (Provider p : moved) {
            Security.removeProvider(p.getName());
        }
        try {
            context.createSSLEngine().getSupportedCipherSuites();
        } finally {
            for (int i = 0; i < moved.size(); i++) {
                Security.insertProviderAt(moved.get(i), positions.get(i));
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            String method = exchange.getRequestMethod();
            String peer = exchange.getRemoteAddress().getAddress().getHostAddress();
            if ("GET".equals(method)) {
                if (path.equals("/api/ip")) {
                    reply(exchange, store.ip(peer));
                } else if (path.equals("/api/app/latest")) {
                    reply(exchange, store.latest(query(uri, "platform"), port()));
                } else if (path.startsWith("/download/")) {
                    byte[] apk = store.apk(path.substring("/download/".length()));
                    if (apk == null) {
                        reply(exchange, new Store.Reply(404, Store.json("err", "not found")));
                    } else {
                        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                        exchange.sendResponseHeaders(200, apk.length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(apk);
                        }
                    }
                } else {
                    reply(exchange, new Store.Reply(404, Store.json("err", "not found")));
                }
                return;
            }
            if (!"POST".equals(method)) {
                reply(exchange, new Store.Reply(405, Store.json("err", "method not allowed")));
                return;
            }
            JSONObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                reply(exchange, new Store.Reply(400, Store.json("ok", false).put2("err", "bad JSON body")));
                return;
            }
            switch (path) {
                case "/api/code/status":
                    reply(exchange, store.codeStatus(body, peer));
                    break;
                case "/api/device/enroll":
                    reply(exchange, store.enroll(body));
                    break;
                case "/api/daita/remove":
                    reply(exchange, store.removeDaita(body));
                    break;
                case "/api/device/brarovex":
                    reply(exchange, store.brarovexPassword(body));
                    break;
                case "/api/brarovex/kick":
                    reply(exchange, store.kick(body));
                    break;
                default:
                    reply(exchange, new Store.Reply(404, Store.json("err", "not found")));
            }
        } catch (RuntimeException e) {
            reply(exchange, new Store.Reply(500, Store.json("ok", false).put2("err", String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private static String query(URI uri, String name) {
        String query = uri.getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return pair.substring(eq + 1);
                }
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, Store.Reply reply) throws IOException {
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
