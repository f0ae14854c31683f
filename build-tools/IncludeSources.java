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
 * Run with "java IncludeSources.java --src=DIR --excludes=FILE --out=DIR" (from exec-maven-plugin).
 */
public class IncludeSources {
  public static void main(String[] argv) throws IOException {
    Path src = null, excludes = null, out = null;
    for (String a : argv) {
      String v = a.substring(a.indexOf('=') + 1);
      if (a.startsWith("--src=")) src = Paths.get(v);
      else if (a.startsWith("--excludes=")) excludes = Paths.get(v);
      else if (a.startsWith("--out=")) out = Paths.get(v);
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
    for (Path p : all) {
      String rel = root.relativize(p).toString().replace('\\', '/');
      boolean skip = fileSet.contains(rel);
      for (String d : dirs) if (rel.startsWith(d)) { skip = true; break; }
      if (skip) { left++; continue; }
      Path t = out.resolve(rel);
      Files.createDirectories(t.getParent());
      Files.copy(p, t, StandardCopyOption.COPY_ATTRIBUTES);
      copied++;
    }
    System.out.printf("[include-sources] %d files in the build, %d left out%n", copied, left);
  }
}
