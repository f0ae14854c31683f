/*
 * Stand-in backend, not the real service: a small HTTP(S) server on 127.0.0.1 that answers the
 * app's endpoints, computing each answer from the request and the data sets in data/.
 *
 * It listens on HTTPS 443 and HTTP 80 (the hosts the code fixes, mapped to 127.0.0.1 by the hosts
 * file of TlsSetup; needs root) and on free high ports (HTTP and HTTPS) for the base URLs the app
 * takes from its settings (localBaseUrl()). Routing ignores the host (see Router).
 * Ports: -Dstubs.backend.httpsPort=443 -Dstubs.backend.httpPort=80 (-1 leaves one out),
 * -Dstubs.backend.localHttpPort / localHttpsPort (default 0 = a free port).
 *
 *   Backend b = Backend.start();  ...  Backend.stop();      (tests)
 *   java ... stubs.backend.Backend                            (README start; runs until killed)
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    private static final String FEATURES = "stubs.backend.features";
    private static Backend running;

    private final Router router = new Router();
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private ExecutorService pool;
    private int httpsPort = -1;
    private int httpPort = -1;
    private int localHttpPort = -1;
    private int localHttpsPort = -1;

    private Backend() {
    }

    /** Starts the server (once per class loader; later calls return the running one). */
    public static synchronized Backend start() throws Exception {
        if (running != null) return running;
        Backend b = new Backend();
        b.open();
        running = b;
        return b;
    }

    public static synchronized void stop() {
        if (running == null) return;
        for (HttpServer s : running.servers) s.stop(0);
        running.pool.shutdownNow();
        running = null;
    }

    /** The running server, or null. */
    public static synchronized Backend get() {
        return running;
    }

    /** Empties the store, the request log and every fault switch (between tests). */
    public static synchronized void reset() {
        Store.get().clear();
        if (running != null) {
            running.router.clearFaults();
            running.log.clear();
        }
    }

    /** Test switch: settings.json answers this status (503 -> ApiUnavailable, 403 -> AccessRefused); 0 = normal. */
    public static void setSettingsStatus(int status) throws Exception {
        start().router.fail("POST", "ucak-bileti/api/v5/settings.json", status);
    }

    /** Test switch: replaces the key of data/settings.json (a JSON object) until reset(). */
    public static void setSettings(String key, String json) {
        Store.get().collection("settings").put(key, com.google.gson.JsonParser.parseString(json).getAsJsonObject());
    }

    public Router router() {
        return router;
    }

    public Store store() {
        return Store.get();
    }

    /** Adds a feature's routes to the running server (features in stubs.backend.features come in by themselves). */
    public Backend register(Feature f) {
        f.register(router, Store.get());
        return this;
    }

    public int httpsPort() {
        return httpsPort;
    }

    public int httpPort() {
        return httpPort;
    }

    public int localHttpPort() {
        return localHttpPort;
    }

    public int localHttpsPort() {
        return localHttpsPort;
    }

    /** "http://127.0.0.1:PORT/" + path, for base URLs the app reads from its settings. */
    public String localBaseUrl(String path) {
        return "http://127.0.0.1:" + localHttpPort + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Same on HTTPS (the certificate carries IP 127.0.0.1). */
    public String localHttpsBaseUrl(String path) {
        return "https://127.0.0.1:" + localHttpsPort + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** "METHOD scheme://host/path?query -> status" of every request so far, oldest first. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void open() throws Exception {
        TlsSetup.ensure();
        for (Feature f : discover()) register(f);
        SSLContext ssl = sslContext();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        int https = Integer.getInteger("stubs.backend.httpsPort", 443);
        int http = Integer.getInteger("stubs.backend.httpPort", 80);
        if (https >= 0) httpsPort = bind(https, ssl);
        if (http >= 0) httpPort = bind(http, null);
        localHttpsPort = bind(Integer.getInteger("stubs.backend.localHttpsPort", 0), ssl);
        localHttpPort = bind(Integer.getInteger("stubs.backend.localHttpPort", 0), null);
        for (HttpServer s : servers) s.start();
    }

    private int bind(int port, SSLContext ssl) throws IOException {
        InetSocketAddress addr = new InetSocketAddress("127.0.0.1", port);
        HttpServer s;
        try {
            if (ssl != null) {
                HttpsServer hs = HttpsServer.create(addr, 64);
                hs.setHttpsConfigurator(new HttpsConfigurator(ssl));
                s = hs;
            } else {
                s = HttpServer.create(addr, 64);
            }
        } catch (IOException e) {
            for (HttpServer o : servers) o.stop(0);
            throw new IOException("stand-in backend cannot bind 127.0.0.1:" + port
                    + " (ports below 1024 need root; is another run holding it?)", e);
        }
        String scheme = ssl != null ? "https" : "http";
        s.createContext("/", ex -> serve(ex, scheme));
        s.setExecutor(pool);
        servers.add(s);
        return s.getAddress().getPort();
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(TlsSetup.keyStore())) {
            ks.load(in, TlsSetup.PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, TlsSetup.PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void serve(HttpExchange ex, String scheme) throws IOException {
        Res res;
        Req req = null;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            req = new Req(ex.getRequestMethod(), scheme, host, ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            res = router.dispatch(req);
            if (res == null) res = Res.empty(204);
        } catch (Exception e) {
            res = Res.apiError(500, "stand-in backend error: " + e);
            e.printStackTrace();
        }
        log.add((req == null ? ex.getRequestMethod() + " " + ex.getRequestURI() : req.toString()) + " -> " + res.status);
        for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean noBody = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod()) || res.status == 204 || res.status == 304;
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    /** Every public non-abstract Feature in package stubs.backend.features (class files or a jar). */
    static List<Feature> discover() throws Exception {
        ClassLoader cl = Backend.class.getClassLoader();
        String dir = FEATURES.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = cl.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    if (n.endsWith(".class") && !n.contains("$")) names.add(n.substring(0, n.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                    String n = en.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && !n.contains("$")
                            && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(dir.length() + 1, n.length() - 6));
                    }
                }
            }
        }
        List<Feature> out = new ArrayList<>();
        for (String n : names) {
            Class<?> c = Class.forName(FEATURES + "." + n, true, cl);
            if (!Feature.class.isAssignableFrom(c) || c.isInterface()
                    || java.lang.reflect.Modifier.isAbstract(c.getModifiers())) continue;
            Feature f;
            try {
                f = (Feature) c.getField("INSTANCE").get(null);  // Kotlin object
            } catch (NoSuchFieldException e) {
                f = (Feature) c.getDeclaredConstructor().newInstance();
            }
            out.add(f);
        }
        return out;
    }

    /** README start: runs the server until the process is killed. */
    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println("stand-in backend: https 127.0.0.1:" + b.httpsPort + ", http 127.0.0.1:" + b.httpPort
                + ", settings base URLs " + b.localBaseUrl("") + " / " + b.localHttpsBaseUrl(""));
        System.out.println("JVM properties for clients: " + TlsSetup.jvmProperties());
        System.out.println(b.router.list().size() + " routes");
        Thread.currentThread().join();
    }
}
