import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Android resource step of a Maven build without Gradle/AGP (run with "java AndroidResources.java ...",
 * JDK 11+ single-file source launch, from exec-maven-plugin in generate-sources).
 *
 * <ol>
 *   <li>unpacks every AAR (in the order given: dependents before their dependencies), and extracts its
 *       classes.jar and libs/*.jar into the main (or, for test-only AARs, the test) classes directory;
 *   <li>copies each AAR's res/ with small rewrites so that Debian's aapt (v1, API 29 framework) accepts it;
 *   <li>runs aapt: app res first, then the AARs' res as overlays (an attr that aapt finds defined twice with an
 *       "incompatible format" becomes a reference in the copy it names, and aapt runs again); writes R.java of the app package
 *       and the resources .ap_ (binary resources for Robolectric);
 *   <li>writes an R class for every library package whose nested classes extend the app's R classes, so a
 *       library's compiled getstatic androidx/core/R$styleable.X resolves to the app's value;
 *   <li>checks that every R field that the AAR bytecode reads exists;
 *   <li>writes com/android/tools/test_config.properties for Robolectric.
 * </ol>
 * Options (all --key=value): --aapt --framework --manifest --res --assets --main-aars --test-aars
 * --classes --test-classes --work --r-out --test-config-out --max-res-version --package --tool (this file, for the up-to-date check)
 * --extra-r-packages (a file naming more packages, one a line, that read the app's R under their own name)
 */
public class AndroidResources {
  static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] argv) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String a : argv) {
      int i = a.indexOf('=');
      if (!a.startsWith("--") || i < 0) throw new IllegalArgumentException("expected --key=value: " + a);
      o.put(a.substring(2, i), a.substring(i + 1));
    }
    String aapt = o.getOrDefault("aapt", "aapt");
    Path framework = Paths.get(o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    Path manifest = Paths.get(req(o, "manifest")).toAbsolutePath();
    Path appRes = Paths.get(req(o, "res"));
    Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
    Path classes = Paths.get(req(o, "classes"));
    Path testClasses = Paths.get(req(o, "test-classes"));
    Path work = Paths.get(req(o, "work")).toAbsolutePath();
    Path rOut = Paths.get(req(o, "r-out"));
    Path testConfigOut = Paths.get(req(o, "test-config-out"));
    String maxRes = o.getOrDefault("max-res-version", "29");
    List<Path> mainAars = paths(o.get("main-aars"));
    List<Path> testAars = paths(o.get("test-aars"));
    testAars.removeAll(mainAars);

    if (!Files.isRegularFile(framework)) fail("framework resources not found: " + framework + " (apt-get install android-framework-res)");
    String manifestText = Files.readString(manifest);
    Matcher pm = PACKAGE.matcher(manifestText);
    if (!pm.find()) fail("no package attribute in " + manifest);
    String appPackage = o.getOrDefault("package", pm.group(1));

    // Up-to-date check: inputs are the AAR files, this tool, the app manifest/res/assets and the options.
    String stamp = stamp(argv, mainAars, testAars, manifest, appRes, assets);
    Path stampFile = work.resolve("stamp");
    Path apk = work.resolve("resources.ap_");
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)
        && Files.isDirectory(rOut) && Files.isDirectory(classes)) {
      System.out.println("[android-resources] up to date");
      return;
    }
    long t0 = System.currentTimeMillis();
    deleteTree(work);
    deleteTree(rOut);
    Files.createDirectories(work);

    // 1. unpack AARs, extract classes
    List<Aar> aars = new ArrayList<>();
    int n = 0;
    for (Path p : mainAars) aars.add(unpack(p, work.resolve("aar").resolve(String.format("%03d-%s", n++, base(p))), classes));
    for (Path p : testAars) unpack(p, work.resolve("aar-test").resolve(base(p)), testClasses);

    // 2. rewrite library resources for aapt v1
    Set<String> frameworkAttrs = frameworkAttrs(aapt, framework);
    Map<String, String> macros = new HashMap<>();
    for (Aar a : aars) collectMacros(a.dir.resolve("res"), macros);
    List<Path> resDirs = new ArrayList<>();
    Map<String, Integer> fixCounts = new LinkedHashMap<>();
    for (Aar a : aars) {
      Path res = a.dir.resolve("res");
      if (!Files.isDirectory(res) || isEmpty(res)) continue;
      Path out = work.resolve("res").resolve(a.dir.getFileName().toString());
      int changed = copyFixed(res, out, macros, frameworkAttrs);
      if (changed > 0) fixCounts.put(a.dir.getFileName().toString(), changed);
      resDirs.add(out);
    }

    // 3. aapt
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--max-res-version", maxRes, "-M", manifest.toString(), "-I", framework.toString(),
        "-J", rOut.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
    if (!appPackage.equals(pm.group(1))) { cmd.add("--custom-package"); cmd.add(appPackage); }
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Files.createDirectories(rOut);
    Process proc;
    String out;
    boolean retry;
    do {
      proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // an attr that two libraries define (the support library's font attrs beside androidx.core's) reads to aapt v1 as
      // "incompatible format": the copy aapt names becomes a reference to the first definition, and aapt runs again
      retry = false;
      if (proc.waitFor() != 0)
        for (Matcher em = INCOMPATIBLE_ATTR.matcher(out); em.find(); )
          retry |= attrToReference(work.resolve("res"), Paths.get(em.group(1)), em.group(2));
    } while (retry);
    if (proc.exitValue() != 0) {
      System.err.println(String.join(" ", cmd));
      System.err.println(out);
      fail("aapt failed");
    }

    // 4. app R.java: drop javadoc (2.5 MB -> 0.5 MB), make nested classes non-final so library R classes can extend them
    Path appR = rOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR);
    r = r.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\n\\s*\n", "\n")
        .replace("public static final class ", "public static class ");
    Files.writeString(appR, r);
    Map<String, Set<String>> fields = rFields(r);

    // 5. library R classes + 6. check fields read by library bytecode
    Set<String> rPackages = new TreeSet<>();
    for (Aar a : aars) if (a.pkg != null) rPackages.add(a.pkg);
    List<String> missing = new ArrayList<>();
    for (Aar a : aars) {
      for (String[] ref : a.rRefs) {
        String pkg = ref[0].replace('/', '.');
        if (pkg.equals("android")) continue;
        rPackages.add(pkg);
        if (!fields.getOrDefault(ref[1], Set.of()).contains(ref[2])) missing.add(pkg + ".R." + ref[1] + "." + ref[2] + " (" + a.name + ")");
      }
    }
    if (o.containsKey("extra-r-packages"))
      for (String line : Files.readAllLines(Paths.get(o.get("extra-r-packages"))))
        if (!line.isBlank() && !line.startsWith("#")) rPackages.add(line.trim());
    rPackages.remove(appPackage);
    for (String pkg : rPackages) {
      StringBuilder sb = new StringBuilder("/* generated by AndroidResources.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (String type : fields.keySet())
        sb.append("  public static final class ").append(type).append(" extends ").append(appPackage)
            .append(".R.").append(type).append(" { private ").append(type).append("() {} }\n");
      sb.append("}\n");
      Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
    if (!missing.isEmpty()) {
      System.err.println("R fields read by library classes but not produced by aapt:");
      missing.forEach(m -> System.err.println("  " + m));
      fail(missing.size() + " missing R fields");
    }

    // 7. Robolectric build-system properties (read by DefaultManifestFactory)
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    Path tc = testConfigOut.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    try (OutputStream os = Files.newOutputStream(tc)) { props.store(os, "generated by AndroidResources.java"); }

    Files.writeString(stampFile, stamp);
    System.out.printf("[android-resources] %d AARs (%d test-only), %d res dirs, %d R packages, rewritten files %s, rule hits %s, %d ms%n",
        aars.size(), testAars.size(), resDirs.size(), rPackages.size() + 1, fixCounts, RULE_HITS, System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- AARs

  static final class Aar {
    String name; Path dir; String pkg; List<String[]> rRefs = new ArrayList<>();
  }

  static Aar unpack(Path aarFile, Path dir, Path classesOut) throws IOException {
    Aar a = new Aar();
    a.name = base(aarFile);
    a.dir = dir;
    Files.createDirectories(dir);
    try (ZipFile z = new ZipFile(aarFile.toFile())) {
      for (ZipEntry e : java.util.Collections.list(z.entries())) {
        if (e.isDirectory()) continue;
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
    Path m = dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) {
      Matcher pm = PACKAGE.matcher(Files.readString(m));
      if (pm.find()) a.pkg = pm.group(1);
    }
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    for (Path jar : jars) extractJar(jar, classesOut, a.rRefs);
    return a;
  }

  static void extractJar(Path jar, Path out, List<String[]> rRefs) throws IOException {
    try (ZipFile z = new ZipFile(jar.toFile())) {
      for (ZipEntry e : java.util.Collections.list(z.entries())) {
        String name = e.getName();
        if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
            || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path t = out.resolve(name).normalize();
        if (!t.startsWith(out.normalize())) continue;
        byte[] b;
        try (InputStream in = z.getInputStream(e)) { b = in.readAllBytes(); }
        Files.createDirectories(t.getParent());
        Files.write(t, b);
        if (name.endsWith(".class")) rFieldRefs(b, rRefs);
      }
    }
  }

  /** Adds {package/path, type, field} for every Fieldref to a class named .../R$type in the constant pool. */
  static void rFieldRefs(byte[] b, List<String[]> out) throws IOException {
    DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(b));
    if (in.readInt() != 0xCAFEBABE) return;
    in.readUnsignedShort(); in.readUnsignedShort();
    int n = in.readUnsignedShort();
    String[] utf = new String[n];
    int[] a1 = new int[n], a2 = new int[n], tag = new int[n];
    for (int i = 1; i < n; i++) {
      int t = in.readUnsignedByte();
      tag[i] = t;
      switch (t) {
        case 1: utf[i] = in.readUTF(); break;
        case 3: case 4: in.readInt(); break;
        case 5: case 6: in.readLong(); i++; break;
        case 7: case 8: case 16: case 19: case 20: a1[i] = in.readUnsignedShort(); break;
        case 9: case 10: case 11: case 12: case 17: case 18: a1[i] = in.readUnsignedShort(); a2[i] = in.readUnsignedShort(); break;
        case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
        default: return;
      }
    }
    for (int i = 1; i < n; i++) {
      if (tag[i] != 9) continue;
      String cls = utf[a1[a1[i]]];
      int j = cls.lastIndexOf("/R$");
      if (j < 0 || cls.indexOf('$', j + 3) >= 0) continue;
      out.add(new String[] {cls.substring(0, j), cls.substring(j + 3), utf[a1[a2[i]]]});
    }
  }

  // ---------------------------------------------------------------- resource rewrites for aapt v1

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
  static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?/>");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr(\\s+)format=\"[^\"]*\"(\\s+)name=\"(android:[^\"]+)\"|<attr(\\s+)name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
  static final Pattern UNKNOWN_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>(\\s*-?[0-9.]+%p?\\s*)</dimen>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values"))::iterator) {
        Matcher m = MACRO.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static final Pattern INCOMPATIBLE_ATTR = Pattern.compile("(?m)^(\\S+\\.xml):\\d+: error: Attribute \"([^\"]+)\" already defined with incompatible format");

  /** In a library's copied values file: the definition of attr name in a declare-styleable becomes a reference, elsewhere it goes. */
  static boolean attrToReference(Path libRes, Path file, String name) throws IOException {
    if (!file.toAbsolutePath().normalize().startsWith(libRes) || !Files.isRegularFile(file)) return false;
    String x = Files.readString(file);
    Matcher m = Pattern.compile("<attr\\b[^>]*?\\bname=\"" + Pattern.quote(name) + "\"[^>]*?(/>|>(?s:.*?)</attr>)").matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String before = x.substring(0, m.start());
      boolean inStyleable = before.lastIndexOf("<declare-styleable") > before.lastIndexOf("</declare-styleable>");
      m.appendReplacement(sb, inStyleable ? "<attr name=\"" + Matcher.quoteReplacement(name) + "\"/>" : "");
    }
    m.appendTail(sb);
    String y = rule("attr-defined-by-another-library", x, sb.toString());
    Files.writeString(file, y);
    return !y.equals(x);
  }

  static final Map<String, Integer> RULE_HITS = new java.util.TreeMap<>();

  static String rule(String name, String before, String after) {
    if (!before.equals(after)) RULE_HITS.merge(name, 1, Integer::sum);
    return after;
  }

  static int copyFixed(Path res, Path out, Map<String, String> macros, Set<String> frameworkAttrs) throws IOException {
    int changed = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path p : files) {
      Path t = out.resolve(res.relativize(p).toString());
      Files.createDirectories(t.getParent());
      if (!p.toString().endsWith(".xml")) { Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING); continue; }
      String dirName = p.getParent().getFileName().toString();
      String x = Files.readString(p), orig = x;
      // aapt2-only <macro>: drop definitions, substitute @macro/ references (macros produce no R fields)
      x = rule("macro-definitions-dropped", x, MACRO.matcher(x).replaceAll(""));
      String y = x;
      for (int i = 0; i < 5 && y.contains("@macro/"); i++)
        y = MACRO_REF.matcher(y).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group(0))));
      x = rule("macro-references-substituted", x, y);
      if (dirName.startsWith("values")) {
        // <id name="x"/> -> <item type="id" name="x"/>
        x = rule("id-tag", x, ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>"));
        // format on a framework attr reads as a redefinition to aapt v1
        x = rule("format-on-android-attr", x, ANDROID_ATTR_FORMAT.matcher(x).replaceAll(mr -> mr.group(3) != null
            ? "<attr" + mr.group(1) + "name=\"" + mr.group(3) + "\"" : "<attr" + mr.group(4) + "name=\"" + mr.group(5) + "\""));
        // framework attrs newer than the -I framework (e.g. android:lStar, API 31): local attr android_X, so the
        // R.styleable.Foo_android_X field that library code reads still exists (hasValue() is simply false)
        x = rule("newer-android-attr-in-styleable", x, UNKNOWN_ANDROID_ATTR.matcher(x).replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group(0))
            : "<attr name=\"android_" + mr.group(1) + "\" format=\"float|integer|boolean|color|dimension|string|reference\"/>"));
        // the same attr twice in one declare-styleable
        x = rule("duplicate-attr-in-styleable", x, STYLEABLE.matcher(x).replaceAll(ms -> {
          Set<String> seen = new HashSet<>();
          return Matcher.quoteReplacement(ATTR.matcher(ms.group()).replaceAll(ma -> seen.add(ma.group(1)) ? Matcher.quoteReplacement(ma.group()) : ""));
        }));
        // <dimen>30%</dimen> (aapt2 accepts fractions in dimen)
        x = rule("fraction-dimen", x, FRACTION_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"));
      } else {
        // aapt v1 wants an id defined (@+id) before a plain @id reference to it
        x = rule("plain-@id-reference", x, x.replace("\"@id/", "\"@+id/"));
      }
      if (!x.equals(orig)) changed++;
      Files.writeString(t, x);
    }
    return changed;
  }

  static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    Set<String> s = new HashSet<>();
    Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(out);
    while (m.find()) s.add(m.group(1));
    if (s.size() < 1000) fail("could not list framework attrs with: " + aapt + " dump resources " + framework);
    return s;
  }

  static Map<String, Set<String>> rFields(String r) {
    Map<String, Set<String>> f = new LinkedHashMap<>();
    Matcher m = Pattern.compile("public static class (\\w+)|public static final int(?:\\[\\])? (\\w+)").matcher(r);
    String cls = null;
    while (m.find()) {
      if (m.group(1) != null) f.put(cls = m.group(1), new HashSet<>());
      else if (cls != null) f.get(cls).add(m.group(2));
    }
    return f;
  }

  // ---------------------------------------------------------------- utilities

  static String stamp(String[] argv, List<Path> mainAars, List<Path> testAars, Path manifest, Path res, Path assets) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> in = new ArrayList<>(mainAars);
    in.addAll(testAars);
    in.add(manifest);
    for (String a : argv) if (a.startsWith("--tool=")) in.add(Paths.get(a.substring(7)));
    for (Path d : new Path[] {res, assets})
      if (d != null && Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(in::add); }
    md.update(String.join("\n", argv).getBytes(StandardCharsets.UTF_8));
    for (Path p : in) md.update((p + "|" + Files.size(p) + "|" + Files.getLastModifiedTime(p).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
    StringBuilder sb = new StringBuilder();
    for (byte b : md.digest()) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  static List<Path> paths(String s) {
    List<Path> l = new ArrayList<>();
    if (s == null || s.isBlank()) return l;
    for (String x : s.split(java.io.File.pathSeparator)) if (!x.isBlank()) l.add(Paths.get(x.trim()));
    return l;
  }

  static String base(Path p) {
    String f = p.getFileName().toString();
    return f.endsWith(".aar") ? f.substring(0, f.length() - 4) : f;
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x); }
  }

  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) fail("missing option --" + k + "=...");
    return v;
  }

  static void fail(String msg) {
    System.err.println("[android-resources] ERROR: " + msg);
    System.exit(1);
  }
}
