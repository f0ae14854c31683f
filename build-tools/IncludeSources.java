import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Copies the sources under --src that build-excludes.txt does not name into --out, which the Kotlin and Java
 * compiles read. A line of the list is a path under --src (a file, or a folder ending in '/'); '#' starts a comment.
 * Run with "java IncludeSources.java --src=DIR --excludes=FILE --out=DIR [--mapper=PATH]" (from exec-maven-plugin).
 * The data-binding mapper (--mapper, a path under --src) builds every binding class of the app, and a binding class that is
 * not in the build yet would keep it out: its copy answers such a layout with an IllegalStateException that names the class.
 */
public class IncludeSources {
  public static void main(String[] argv) throws IOException {
    Path src = null, excludes = null, out = null;
    String mapper = null;
    for (String a : argv) {
      String v = a.substring(a.indexOf('=') + 1);
      if (a.startsWith("--src=")) src = Paths.get(v);
      else if (a.startsWith("--excludes=")) excludes = Paths.get(v);
      else if (a.startsWith("--out=")) out = Paths.get(v);
      else if (a.startsWith("--mapper=")) mapper = v;
    }
    List<String> files = new ArrayList<>(), dirs = new ArrayList<>();
    for (String line : Files.readAllLines(excludes)) {
      int c = line.indexOf('#');
      String p = (c >= 0 ? line.substring(0, c) : line).trim();
      if (p.isEmpty()) continue;
      (p.endsWith("/") ? dirs : files).add(p);
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
      }
    }
    int copied = 0, left = 0;
    final Path root = src;
    List<Path> all;
    try (Stream<Path> s = Files.walk(src)) { all = s.filter(Files::isRegularFile).toList(); }
    java.util.Set<String> fileSet = new java.util.HashSet<>(files);
    java.util.Set<String> inBuild = new java.util.HashSet<>(), inSrc = new java.util.HashSet<>();
    for (Path p : all) {
      String rel = root.relativize(p).toString().replace('\\', '/');
      String qualified = qualifiedName(p);
      inSrc.add(qualified);
      boolean skip = fileSet.contains(rel);
      for (String d : dirs) if (rel.startsWith(d)) { skip = true; break; }
      if (skip) { left++; continue; }
      inBuild.add(qualified);
      Path t = out.resolve(rel);
      Files.createDirectories(t.getParent());
      Files.copy(p, t, StandardCopyOption.COPY_ATTRIBUTES);
      copied++;
    }
    if (mapper != null && !fileSet.contains(mapper) && dirs.stream().noneMatch(mapper::startsWith)) {
      Files.writeString(out.resolve(mapper), withoutLeftOutBindings(Files.readString(src.resolve(mapper)), inSrc, inBuild));
    }
    System.out.printf("[include-sources] %d files in the build, %d left out%n", copied, left);
  }

  /** The package of a source file and its name without the extension. */
  static String qualifiedName(Path p) throws IOException {
    String name = p.getFileName().toString().replaceFirst("\\.(java|kt)$", "");
    if (name.equals(p.getFileName().toString())) return name;
    for (String line : Files.readAllLines(p)) {
      if (line.startsWith("package ")) return line.substring(8).replace(";", "").trim() + "." + name;
    }
    return name;
  }

  /** The mapper's text with "return new X(...);" of each binding class X whose file is not in the build turned into a throw that names X. */
  static String withoutLeftOutBindings(String text, java.util.Set<String> inSrc, java.util.Set<String> inBuild) {
    java.util.Map<String, String> imports = new java.util.HashMap<>();
    java.util.regex.Matcher im = java.util.regex.Pattern.compile("(?m)^import ([\\w.]+)\\.(\\w+);$").matcher(text);
    while (im.find()) imports.put(im.group(2), im.group(1) + "." + im.group(2));
    StringBuilder sb = new StringBuilder();
    int left = 0;
    for (String line : text.split("\n", -1)) {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\s*)return new ([\\w.]+)\\(.*\\);\\s*$").matcher(line);
      java.util.regex.Matcher i = java.util.regex.Pattern.compile("^import ([\\w.]+);$").matcher(line);
      String cls = m.matches() ? m.group(2) : i.matches() ? i.group(1) : null;
      if (cls != null && !cls.contains(".")) cls = imports.getOrDefault(cls, "com.pelrilio.android.dornenex." + cls);
      if (cls != null && inSrc.contains(cls) && !inBuild.contains(cls)) {
        if (m.matches()) { line = m.group(1) + "throw new IllegalStateException(\"" + cls + " is not in the build yet\");"; left++; }
        else line = "";
      }
      sb.append(line).append('\n');
    }
    System.out.printf("[include-sources] the mapper leaves out %d bindings%n", left);
    return sb.substring(0, sb.length() - 1);
  }
}
