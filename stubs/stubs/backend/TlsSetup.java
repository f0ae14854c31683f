/*
 * Stand-in backend, not the real service: TLS and host-name files for runs on this machine.
 *
 * Makes (or reuses) under target/stub-backend/:
 *   hosts           every host name the code names -> 127.0.0.1   (for -Djdk.net.hosts.file=...)
 *   server.p12      self-signed certificate whose SubjectAltNames list those names (the server's key)
 *   truststore.p12  that certificate alone                          (for -Djavax.net.ssl.trustStore=...)
 * The names come from data/hosts.txt beside this file. JDK only, so the build can also run it as a
 * single source file: java stubs/stubs/backend/TlsSetup.java
 */
package stubs.backend;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TlsSetup {
    public static final String PASSWORD = "changeit";
    public static final String ALIAS = "stand-in-backend";

    private TlsSetup() {
    }

    /** target/stub-backend under the project (property stubs.backend.target overrides). */
    public static Path dir() {
        String p = System.getProperty("stubs.backend.target");
        return p != null ? Path.of(p).toAbsolutePath() : projectDir().resolve("target/stub-backend");
    }

    public static Path hostsFile() {
        return dir().resolve("hosts");
    }

    public static Path keyStore() {
        return dir().resolve("server.p12");
    }

    public static Path trustStore() {
        return dir().resolve("truststore.p12");
    }

    /** The project root: the nearest directory up from user.dir that holds stubs/stubs/backend. */
    public static Path projectDir() {
        Path p = Path.of(System.getProperty("user.dir")).toAbsolutePath();
        for (Path q = p; q != null; q = q.getParent()) {
            if (Files.isDirectory(q.resolve("stubs/stubs/backend"))) return q;
        }
        return p;
    }

    /** The data folder shipped beside this file (property stubs.backend.data overrides). */
    public static Path dataDir() {
        String p = System.getProperty("stubs.backend.data");
        return p != null ? Path.of(p) : projectDir().resolve("stubs/stubs/backend/data");
    }

    /** Host names of data/hosts.txt (comments and blanks skipped), in file order. */
    public static List<String> hostNames() throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir().resolve("hosts.txt"), StandardCharsets.UTF_8)) {
            String s = line.trim();
            if (!s.isEmpty() && !s.startsWith("#")) names.add(s);
        }
        return names;
    }

    /** The JVM properties a run needs, as one argLine fragment. */
    public static String jvmProperties() {
        return "-Djdk.net.hosts.file=" + hostsFile() + " -Djavax.net.ssl.trustStore=" + trustStore()
                + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD + " -Djavax.net.ssl.trustStoreType=PKCS12";
    }

    /** Writes the three files unless they exist for the same host list. Safe across processes. */
    public static synchronized void ensure() throws IOException, InterruptedException {
        Path dir = dir();
        Files.createDirectories(dir);
        try (RandomAccessFile lockFile = new RandomAccessFile(dir.resolve(".lock").toFile(), "rw");
             FileLock ignored = lockFile.getChannel().lock()) {
            List<String> names = hostNames();
            String stamp = String.join("\n", names) + "\n";
            Path stampFile = dir.resolve("names.txt");
            boolean fresh = Files.exists(keyStore()) && Files.exists(trustStore()) && Files.exists(stampFile)
                    && Files.readString(stampFile).equals(stamp);
            if (!fresh) makeStores(dir, names);
            writeHosts(names);
            if (!fresh) Files.writeString(stampFile, stamp);
        }
    }

    private static void makeStores(Path dir, List<String> names) throws IOException, InterruptedException {
        Path key = dir.resolve("server.p12.tmp");
        Path cert = dir.resolve("server.crt");
        Path trust = dir.resolve("truststore.p12.tmp");
        Files.deleteIfExists(key);
        Files.deleteIfExists(trust);
        StringBuilder san = new StringBuilder("SAN=");
        for (String n : names) san.append("dns:").append(n).append(',');
        san.append("dns:localhost,ip:127.0.0.1");
        keytool("-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in backend (test only)", "-ext", san.toString(),
                "-keystore", key.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", ALIAS, "-keystore", key.toString(), "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", ALIAS, "-file", cert.toString(),
                "-keystore", trust.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        Files.move(key, keyStore(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        Files.move(trust, trustStore(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** One line per name; wildcards cannot be mapped and are left out. Adds localhost and this machine's name. */
    private static void writeHosts(List<String> names) throws IOException {
        Set<String> all = new LinkedHashSet<>();
        all.add("localhost");
        String self = localHostName();
        if (self != null) all.add(self);
        for (String n : names) if (!n.contains("*")) all.add(n);
        StringBuilder sb = new StringBuilder("# stand-in backend: every name the app calls stays on loopback\n");
        for (String n : all) sb.append("127.0.0.1 ").append(n).append('\n');
        String text = sb.toString();
        Path hosts = hostsFile();
        if (Files.exists(hosts) && Files.readString(hosts).equals(text)) return;
        Path tmp = dir().resolve("hosts.tmp");
        Files.writeString(tmp, text);
        Files.move(tmp, hosts, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** InetAddress.getLocalHost() looks this name up, so the hosts file must carry it. */
    private static String localHostName() {
        try {
            String n = Files.readString(Path.of("/etc/hostname")).trim();
            if (!n.isEmpty()) return n;
        } catch (IOException ignored) {
        }
        String env = System.getenv("HOSTNAME");
        if (env != null && !env.isBlank()) return env.trim();
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (IOException e) {
            return null;
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + out);
    }

    /** Makes the files and prints the JVM properties a test run needs. */
    public static void main(String[] args) throws Exception {
        ensure();
        System.out.println(jvmProperties());
    }
}
