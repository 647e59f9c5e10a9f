package com.ixrotra.wallpaper20.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in (not the real services): starts the local content server and AI image service in this
 * JVM on 127.0.0.1:80 (http) and 127.0.0.1:443 (https), picking the service by the Host header.
 * The hosts file stubs/server/hosts points the app's host names here; the certificate is the one
 * the build generates into the trust store that surefire's argLine names (target/stubs.p12).
 */
public final class StubServers {

    /** Starts both servers once per JVM (Robolectric may load this class more than once). */
    public static synchronized void start() throws Exception {
        if (System.getProperty("stubs.running") != null) return;
        HttpHandler content = new ContentServer();
        HttpHandler ai = new AiImageServer();
        HttpHandler byHost = ex -> {
            try {
                String host = ex.getRequestHeaders().getFirst("Host");
                (host != null && host.startsWith("aip.baidubce.com") ? ai : content).handle(ex);
            } catch (Exception e) {
                reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        };
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[]{HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https}) {
            server.createContext("/", byHost);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.setProperty("stubs.running", "true");
    }

    /**
     * For Robolectric runs: runs the main looper's due tasks until done holds, for at most
     * timeoutMs of real time (replies arrive on real io threads). Counts steps, since Robolectric
     * fakes System.nanoTime in this class.
     */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        for (long waited = 0; waited <= timeoutMs; waited += 50) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        // The JVM's own TLS, first used while Robolectric's Conscrypt provider is out of the way:
        // with that provider first, the JVM's TLS classes fail to initialise.
        Provider conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
        try {
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            context.createSSLEngine();
            return context;
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
        }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange ex, int status, Object json) throws IOException {
        reply(ex, status, "application/json;charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
