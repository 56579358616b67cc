// Stand-in for a network receipt printer (ESC/POS over TCP, as PrintToIp and PrintToIpTt reach it):
// a listener on 127.0.0.1 that keeps every byte it receives, for runs and tests.
package com.daldevex.shopchainkiosk.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens on 127.0.0.1 and accepts any number of connections, each read to its end. It keeps the
 * bytes of every connection, in the order the connections were accepted; {@link #text()} gives
 * what a receipt would show: the bytes decoded as EUC-KR with the ESC/POS commands taken out.
 */
public class PrinterStub implements AutoCloseable {
    private static final Charset EUC_KR = Charset.forName("EUC-KR");

    private final ServerSocket server;
    private final List<ByteArrayOutputStream> connections = new ArrayList<>();
    private final List<Socket> open = new ArrayList<>();
    private int closedCount;
    private volatile boolean closed;

    private PrinterStub(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "PrinterStub-accept-" + server.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a printer on 127.0.0.1 at port (0 takes a free port; see {@link #port()}). */
    public static PrinterStub start(int port) throws IOException {
        return new PrinterStub(port);
    }

    public int port() {
        return server.getLocalPort();
    }

    /** All bytes received so far, the connections one after another. */
    public synchronized byte[] bytes() {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (ByteArrayOutputStream c : connections) {
            all.write(c.toByteArray(), 0, c.size());
        }
        return all.toByteArray();
    }

    /** The bytes of each connection so far, in the order they were accepted. */
    public synchronized List<byte[]> connections() {
        List<byte[]> list = new ArrayList<>();
        for (ByteArrayOutputStream c : connections) {
            list.add(c.toByteArray());
        }
        return list;
    }

    /** Number of connections the sender has finished (closed). */
    public synchronized int closedConnections() {
        return closedCount;
    }

    /** The printable text of all bytes received so far (see {@link #toText(byte[])}). */
    public String text() {
        return toText(bytes());
    }

    /** The printable text of each connection so far. */
    public List<String> texts() {
        List<String> list = new ArrayList<>();
        for (byte[] b : connections()) {
            list.add(toText(b));
        }
        return list;
    }

    /**
     * Waits until at least n connections have been finished by their senders, or the timeout has
     * passed. Returns whether they were.
     */
    public synchronized boolean awaitClosedConnections(int n, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (closedCount < n) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }

    /** Waits until the text received contains part, or the timeout has passed. Returns whether it does. */
    public synchronized boolean awaitText(String part, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!text().contains(part)) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }

    /** Stops listening and drops the open connections. What was received stays readable. */
    @Override
    public void close() {
        closed = true;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (this) {
            for (Socket s : open) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            notifyAll();
        }
    }

    /**
     * Decodes printer bytes as EUC-KR after taking out the ESC/POS commands (ESC and GS sequences
     * with their parameters, and BEL). Line feeds and tabs stay; other control bytes go.
     */
    public static String toText(byte[] data) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        int i = 0;
        while (i < data.length) {
            int b = data[i] & 0xFF;
            if (b == 0x1B) {
                i += escLength(data, i);
            } else if (b == 0x1D) {
                i += gsLength(data, i);
            } else if (b == 0x1C) { // FS: Kanji mode commands (FS & and FS . take no parameter)
                int f = i + 1 < data.length ? data[i + 1] & 0xFF : 0;
                i += (f == '&' || f == '.') ? 2 : (f == 'p' ? 4 : 3);
            } else if (b < 0x20 && b != '\n' && b != '\t') {
                i++;
            } else {
                text.write(b);
                i++;
            }
        }
        return new String(text.toByteArray(), EUC_KR);
    }

    /** Length of the ESC command at i, parameters included. */
    private static int escLength(byte[] d, int i) {
        if (i + 1 >= d.length) return 1;
        switch (d[i + 1] & 0xFF) {
            case '@': // initialize
            case '<':
            case 'i': // partial cut
            case 'm':
            case 0x0C:
                return 2;
            case 'p': // pulse (drawer / outer bell): ESC p m t1 t2
                return 5;
            case '$': // absolute position: ESC $ nL nH
            case '\\':
                return 4;
            case '*': { // bit image: ESC * m nL nH d1..dk
                if (i + 4 >= d.length) return d.length - i;
                int m = d[i + 2] & 0xFF;
                int n = (d[i + 3] & 0xFF) | ((d[i + 4] & 0xFF) << 8);
                return 5 + n * ((m == 32 || m == 33) ? 3 : 1);
            }
            case 'D': { // tab positions, ended by NUL
                int j = i + 2;
                while (j < d.length && d[j] != 0) j++;
                return j - i + 1;
            }
            case '(': { // ESC ( fn pL pH ...
                if (i + 4 >= d.length) return d.length - i;
                return 5 + ((d[i + 3] & 0xFF) | ((d[i + 4] & 0xFF) << 8));
            }
            default: // ESC a n, ESC M n, ESC d n, ESC ! n, ESC E n, ESC - n, ESC t n, ESC J n ...
                return 3;
        }
    }

    /** Length of the GS command at i, parameters included. */
    private static int gsLength(byte[] d, int i) {
        if (i + 1 >= d.length) return 1;
        switch (d[i + 1] & 0xFF) {
            case 'V': { // cut: GS V m, or GS V m n for m 65/66
                int m = i + 2 < d.length ? d[i + 2] & 0xFF : 0;
                return (m == 65 || m == 66 || m == 97 || m == 98 || m == 103 || m == 104) ? 4 : 3;
            }
            case 'v': { // raster image: GS v 0 m xL xH yL yH d1..dk
                if (i + 7 >= d.length) return d.length - i;
                int x = (d[i + 4] & 0xFF) | ((d[i + 5] & 0xFF) << 8);
                int y = (d[i + 6] & 0xFF) | ((d[i + 7] & 0xFF) << 8);
                return 8 + x * y;
            }
            case 'k': { // barcode: GS k m ... (m < 65: NUL ended; else GS k m n d1..dn)
                if (i + 2 >= d.length) return d.length - i;
                int m = d[i + 2] & 0xFF;
                if (m < 65) {
                    int j = i + 3;
                    while (j < d.length && d[j] != 0) j++;
                    return j - i + 1;
                }
                return i + 3 < d.length ? 4 + (d[i + 3] & 0xFF) : d.length - i;
            }
            case '(': { // GS ( fn pL pH ...
                if (i + 4 >= d.length) return d.length - i;
                return 5 + ((d[i + 3] & 0xFF) | ((d[i + 4] & 0xFF) << 8));
            }
            case 'L': // left margin: GS L nL nH
            case 'W': // print area width: GS W nL nH
            case 'P':
                return 4;
            default: // GS ! n, GS B n, GS h n, GS w n, GS H n, GS f n ...
                return 3;
        }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = server.accept();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                synchronized (this) {
                    connections.add(buf);
                    open.add(s);
                }
                Thread reader = new Thread(() -> readLoop(s, buf), "PrinterStub-conn-" + s.getPort());
                reader.setDaemon(true);
                reader.start();
            } catch (SocketException e) {
                return; // closed
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    private void readLoop(Socket s, ByteArrayOutputStream buf) {
        byte[] chunk = new byte[4096];
        try (InputStream in = s.getInputStream()) {
            int n;
            while ((n = in.read(chunk)) > 0) {
                synchronized (this) {
                    buf.write(chunk, 0, n);
                    notifyAll();
                }
            }
        } catch (IOException ignored) {
            // dropped by close() or by the sender
        } finally {
            synchronized (this) {
                open.remove(s);
                closedCount++;
                notifyAll();
            }
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
