// Stand-in for the VPN server's tunnel endpoints (Brarovex TCP 443, DAITA 4500): the handshake and data link the engine stand-ins speak (shared/team/ENGINE-SERVER.md).
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listening port. Each connection: {@code HELLO <engine> <json>} → {@code OK <json>} or
 * {@code ERR <word> <message>}; then {@code PING}/{@code PONG}, {@code DATA <n>} + n bytes →
 * {@code ACK <total>}, {@code QUIT} → {@code BYE quit}. The server ends a session with
 * {@code BYE <reason>}.
 */
public final class EngineEndpoint {
    private final Store store;
    private final ServerSocket socket;

    EngineEndpoint(Store store, InetAddress address, int port) throws IOException {
        this.store = store;
        this.socket = new ServerSocket();
        this.socket.setReuseAddress(true);
        this.socket.bind(new InetSocketAddress(address, port));
        Thread accept = new Thread(this::acceptLoop, "engine-endpoint-" + port);
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    void close() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> new Link(client).serve(), "engine-link-" + client.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // The socket was closed, or one accept failed; the loop condition decides.
            }
        }
    }

    /** One engine connection. */
    public final class Link {
        private final Socket client;
        private OutputStream out;

        Link(Socket client) {
            this.client = client;
        }

        void serve() {
            Store.Session session = null;
            try (Socket s = client) {
                s.setSoTimeout(0);
                InputStream in = new BufferedInputStream(s.getInputStream());
                out = s.getOutputStream();
                String hello = readLine(in);
                if (hello == null) {
                    // A reachability probe: connected and closed.
                    return;
                }
                String[] parts = hello.split(" ", 3);
                if (parts.length < 3 || !"HELLO".equals(parts[0])) {
                    send("ERR bad_request expected HELLO <engine> <json>");
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(parts[2]);
                } catch (JSONException e) {
                    send("ERR bad_request the HELLO payload is not a JSON object");
                    return;
                }
                String peer = s.getInetAddress().getHostAddress();
                try {
                    session = store.openSession(parts[1], json, peer, this);
                } catch (Store.Refusal r) {
                    send("ERR " + r.word + " " + r.getMessage());
                    return;
                }
                send("OK " + Store.json("exit_ip", store.exitIp()).put2("relay", json.optString("relay", ""))
                        .put2("session", String.valueOf(session.id)));
                String line;
                while ((line = readLine(in)) != null) {
                    if (line.equals("PING")) {
                        send("PONG");
                    } else if (line.startsWith("DATA ")) {
                        int n = Integer.parseInt(line.substring(5).trim());
                        long read = 0;
                        while (read < n) {
                            long skipped = in.skip(n - read);
                            if (skipped <= 0) {
                                if (in.read() < 0) {
                                    return;
                                }
                                skipped = 1;
                            }
                            read += skipped;
                        }
                        session.bytes += n;
                        send("ACK " + session.bytes);
                    } else if (line.equals("QUIT")) {
                        send("BYE quit");
                        return;
                    } else {
                        send("ERR bad_request unknown command");
                    }
                }
            } catch (IOException | NumberFormatException e) {
                // The engine went away or spoke out of turn; its session ends below.
            } finally {
                if (session != null) {
                    store.closeSession(session);
                }
            }
        }

        /** Ends the session from the server side. */
        void bye(String reason) {
            try {
                send("BYE " + reason);
                client.close();
            } catch (IOException e) {
                // Already closed.
            }
        }

        private synchronized void send(String line) throws IOException {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                return line.toString(StandardCharsets.UTF_8.name()).replace("\r", "");
            }
            line.write(c);
        }
        return line.size() > 0 ? line.toString(StandardCharsets.UTF_8.name()) : null;
    }
}
