// The Android part of the Maven build, run by exec-maven-plugin at generate-sources (JDK only, no compile step):
//   java scripts/AndroidResources.java BASEDIR TARGET FRAMEWORK_APK ANDROID_ALL_JAR
// 1. copies src/main/java to target/generated-sources/app, leaving out what excluded-sources.txt names;
// 2. unzips the AARs that Maven copied to target/aars/{main,test} and puts their classes into
//    target/classes or target/test-classes (Maven puts no AAR on a class path);
// 3. rewrites aapt2-only constructs in the AARs' res/ to what Debian's aapt (v1) reads;
// 4. runs aapt once over the app's res and every AAR's res: R.java and target/resources.ap_;
// 5. gives every AAR package an R whose nested classes extend the app's, so library code finds its ids.

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state lives in static fields set by main and readFramework, and each step reads files that
 * earlier steps wrote under target, so the methods are meant to run only in the order main calls
 * them.
 */
public class AndroidResources {
  /** Bump when the resource fixes change, so that the exploded AARs are made again. */
  static final int FIXES = 5;

  /**
   * main makes base and target absolute before anything else, and every other method resolves its
   * paths against these two; the framework APK and android-all jar paths are used as given.
   */
  static Path base, target, frameworkApk, androidAll;
  /**
   * Set by readFramework. explodeAars puts it into its fingerprint and fixResources deletes
   * qualifier directories above it, so readFramework has to run before explodeAars.
   */
  static int frameworkApi;
  /**
   * Bare attribute names, without the android: prefix, declared by the framework APK. fixResources
   * keeps an android: attribute, style item or styleable entry only when its name is in this set.
   */
  static Set<String> frameworkAttrs = new HashSet<>();

  /**
   * Each step needs the output of an earlier one: writeIds and runAapt need the exploded AARs,
   * fixAppR needs aapt's R.java, and writeLibraryRs needs the nested class names that fixAppR
   * returns. Any failing step throws, which ends the run with a non-zero status.
   */
  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    frameworkApk = Paths.get(args[2]);
    androidAll = Paths.get(args[3]);
    // The time stamps bracket the phases so that the summary line can show how long each one took,
    // in seconds.
    long t0 = System.currentTimeMillis();
    int copied = copySources();
    readFramework();
    long t1 = System.currentTimeMillis();
    List<Path> mainAars = listAars(target.resolve("aars/main"));
    List<Path> testAars = listAars(target.resolve("aars/test"));
    explodeAars(mainAars, testAars);
    long t2 = System.currentTimeMillis();
    Path idsDir = writeIds(mainAars);
    long t3 = System.currentTimeMillis();
    Path rDir = target.resolve("generated-sources/r");
    runAapt(mainAars, idsDir, rDir);
    long t4 = System.currentTimeMillis();
    // The app manifest must carry a package attribute, because fixAppR builds the path of the
    // generated R.java from it.
    String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
    Set<String> nested = fixAppR(rDir, appPackage);
    int libs = writeLibraryRs(mainAars, rDir, appPackage, nested);
    long t5 = System.currentTimeMillis();
    System.out.printf("[android-resources] %d sources; %d main + %d test AARs; R.java for %s and %d AAR packages;"
        + " %s (sources+framework %.1fs, AARs %.1fs, ids %.1fs, aapt %.1fs, R.java %.1fs)%n",
        copied, mainAars.size(), testAars.size(), appPackage, libs, target.resolve("resources.ap_"),
        (t1 - t0) / 1e3, (t2 - t1) / 1e3, (t3 - t2) / 1e3, (t4 - t3) / 1e3, (t5 - t4) / 1e3);
  }

  // ---------------------------------------------------------------- 1. sources

  /** Copies src/main/java minus the exclusion list; files that did not change keep their time stamps. */
  static int copySources() throws IOException {
    Path src = base.resolve("src/main/java");
    Path out = target.resolve("generated-sources/app");
    List<PathMatcher> excluded = new ArrayList<>();
    Path list = base.resolve("excluded-sources.txt");
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        line = line.replaceAll("#.*", "").trim();
        if (!line.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
      }
    }
    Set<Path> wanted = new HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(p);
        // Separators are turned into '/' so that globs written with '/' match in the same way on
        // every platform.
        String name = rel.toString().replace(File.separatorChar, '/');
        if (excluded.stream().anyMatch(m -> m.matches(Paths.get(name)))) continue;
        Path dest = out.resolve(rel);
        wanted.add(dest);
        // A copy counts as current when its size and modification time equal the source's.
        // COPY_ATTRIBUTES carries the source time over, which lets this check succeed on the next
        // run and leaves untouched files with their old time stamps.
        if (Files.exists(dest) && Files.size(dest) == Files.size(p)
            && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(p))) continue;
        Files.createDirectories(dest.getParent());
        Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    // In this second pass, any file under the output that was neither copied nor kept above is
    // deleted, such as a removed or newly excluded source. Directories left empty remain.
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          if (!wanted.contains(p)) Files.delete(p);
        }
      }
    }
    // The count covers copied and unchanged files alike.
    return wanted.size();
  }

  // ---------------------------------------------------------------- framework

  static void readFramework() throws Exception {
    // The API level comes from the sdkVersion line of aapt's badging dump; 29 is used when that
    // line is missing.
    String badging = run(List.of("aapt", "dump", "badging", frameworkApk.toString()), null);
    Matcher m = Pattern.compile("sdkVersion:'(\\d+)'").matcher(badging);
    frameworkApi = m.find() ? Integer.parseInt(m.group(1)) : 29;
    // The attribute list is cached per API level under target/aars, so the much larger resources
    // dump runs only when no list exists for that level.
    Path cache = target.resolve("aars/framework-attrs-" + frameworkApi + ".txt");
    if (Files.exists(cache)) {
      frameworkAttrs.addAll(Files.readAllLines(cache));
      return;
    }
    String dump = run(List.of("aapt", "dump", "resources", frameworkApk.toString()), null);
    // Each declared attribute appears in the dump as a line such as "spec resource 0x...
    // android:attr/name", and only the name is kept.
    Matcher a = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(dump);
    while (a.find()) frameworkAttrs.add(a.group(1));
    Files.createDirectories(cache.getParent());
    // The names are sorted through a TreeSet so that the cache file comes out the same on every
    // run.
    Files.write(cache, new TreeSet<>(frameworkAttrs));
  }

  // ---------------------------------------------------------------- 2. AARs

  static List<Path> listAars(Path dir) throws IOException {
    // A missing directory yields an empty list. Sorting by path fixes the order of the
    // fingerprint, of the exploded copies and of the -S options passed to aapt.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  /**
   * Maps target/aars/main/foo-1.0.aar to target/aars/exploded/main/foo-1.0. The parent folder name
   * keeps the main and test copies of one AAR apart.
   */
  static Path exploded(Path aar) {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    return target.resolve("aars/exploded/" + aar.getParent().getFileName() + "/" + name);
  }

  static void explodeAars(List<Path> mainAars, List<Path> testAars) throws IOException {
    // The fingerprint records FIXES, the API level, and the folder, name and byte size of every
    // AAR. Contents are not hashed, so an AAR replaced by one with the same name and size counts
    // as unchanged.
    StringBuilder fp = new StringBuilder("fixes=" + FIXES + " api=" + frameworkApi + "\n");
    for (Path p : concat(mainAars, testAars)) fp.append(p.getParent().getFileName()).append('/')
        .append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
    Path stamp = target.resolve("aars/exploded.fingerprint");
    // A second copy of the fingerprint sits inside target/classes, so a deleted classes directory
    // makes the step run again even when the first stamp survives.
    Path classesStamp = target.resolve("classes/.aar-classes");
    // contentEquals compares the stored text with the builder's characters directly.
    if (Files.exists(stamp) && Files.readString(stamp).contentEquals(fp) && Files.exists(classesStamp)) return;
    // Everything is rebuilt from scratch: classes and test-classes are emptied too, so that
    // classes of AARs that were removed do not stay behind.
    deleteTree(target.resolve("aars/exploded"));
    deleteTree(target.resolve("classes"));
    deleteTree(target.resolve("test-classes"));
    for (Path aar : mainAars) explodeOne(aar, target.resolve("classes"), true);
    for (Path aar : testAars) explodeOne(aar, target.resolve("test-classes"), false);
    Files.createDirectories(classesStamp.getParent());
    // The stamps are written only after every AAR has been unpacked, so a run that stops midway is
    // redone in full next time.
    Files.writeString(classesStamp, fp);
    Files.writeString(stamp, fp);
  }

  /**
   * fixRes is true only for main AARs, because only their res directories are later passed to
   * aapt.
   */
  static void explodeOne(Path aar, Path classesDir, boolean fixRes) throws IOException {
    Path dir = exploded(aar);
    // The whole AAR is unpacked, keeping every entry.
    unzip(Files.newInputStream(aar), dir, n -> true);
    List<Path> jars = new ArrayList<>();
    // classes.jar and any jars under libs are all merged into the one classes directory.
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
      }
    }
    for (Path jar : jars) {
      // Jar manifests, signature files and META-INF/versions trees are left out of the merged
      // directory. Any other entry from a later jar overwrites an entry of the same name from an
      // earlier one.
      unzip(Files.newInputStream(jar), classesDir, n -> !n.equals("META-INF/MANIFEST.MF")
          && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") && !n.startsWith("META-INF/versions/"));
    }
    // Resources are rewritten right after unpacking, before writeIds and runAapt read these files.
    if (fixRes && Files.isDirectory(dir.resolve("res"))) fixResources(dir.resolve("res"));
  }

  /**
   * Reads the entries in stream order and closes the input stream when done. Directory entries are
   * skipped because each file creates its own parent directories. Entries rejected by keep, or
   * whose names contain "..", are not written, and an existing file is overwritten.
   */
  static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
      ZipEntry e;
      while ((e = zip.getNextEntry()) != null) {
        String name = e.getName();
        if (e.isDirectory() || !keep.test(name) || name.contains("..")) continue;
        Path out = dest.resolve(name);
        Files.createDirectories(out.getParent());
        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- 3. aapt2 -> aapt v1

  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
  /**
   * Matches one macro definition with a plain text value (no nested tags) and the whitespace after
   * it, so that removing the match leaves no gap.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  /**
   * Matches an id tag that is either self-closed or has an empty body.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Matches a dimen whose value ends in '%', such as 50%.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  /**
   * Group 1 is the opening tag, group 2 the styleable name, group 3 its body and group 4 the
   * closing tag. DOTALL with a lazy body matches each styleable on its own, even across lines.
   */
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  /**
   * Matches an attr inside a styleable body whose name is android:NAME, either self-closed or with
   * a body up to the first closing attr tag; group 1 is NAME.
   */
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?(/>|>(.*?)</attr>)", Pattern.DOTALL);
  /**
   * Matches a style item that sets android:NAME, together with its leading whitespace, so that a
   * removed item leaves no empty line.
   */
  static final Pattern STYLE_ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
  /**
   * Matches an android:NAME="..." attribute with the whitespace before it, as found in layouts and
   * drawables.
   */
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

  /**
   * Changes the exploded res tree in place.
   */
  static void fixResources(Path res) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
    // Qualifier directories ending in -vN with N above frameworkApi are deleted whole. For
    // example, values-v31 goes and values-v21 stays when frameworkApi is 29.
    for (Path d : dirs) {
      Matcher v = VERSION_QUALIFIER.matcher(d.getFileName().toString());
      if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) deleteTree(d);
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // reverse order: a name comes after every longer name that it is a prefix of
    Map<String, String> macros = new TreeMap<>(Comparator.reverseOrder());
    // styleable name -> framework attrs dropped from it (put back into R.java afterwards)
    Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>();
    Map<Path, String> texts = new LinkedHashMap<>();
    // The first pass over every XML file collects all macro definitions and cuts them out before
    // any use is replaced, because a macro may be used in a different file from the one that
    // defines it.
    for (Path p : xmls) {
      String t = Files.readString(p, StandardCharsets.UTF_8);
      if (t.contains("<macro")) {
        Matcher m = MACRO.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        t = MACRO.matcher(t).replaceAll("");
      }
      texts.put(p, t);
    }
    for (Map.Entry<Path, String> e : texts.entrySet()) {
      Path p = e.getKey();
      // orig is read again from disk so that a file whose only change was a removed macro
      // definition still counts as changed.
      String t = e.getValue(), orig = Files.readString(p, StandardCharsets.UTF_8);
      // Uses are replaced as plain text, longest name first thanks to the reverse order. With
      // macros a and ab, "@macro/ab" gets ab's value, not a's value followed by "b".
      for (Map.Entry<String, String> m : macros.entrySet()) t = t.replace("@macro/" + m.getKey(), m.getValue());
      // Directories whose names start with values get the value-file rewrites. All others, such as
      // layouts and drawables, only lose android: attributes with unknown names.
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // Id tags become id items, and a percentage dimen such as 50% becomes a dimen item with
        // fraction format.
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // Inside each styleable, android: attrs that the framework declares are reduced to a bare
        // reference, dropping any body. Unknown ones are removed and recorded under the styleable
        // name, so that fixAppR can put their entries back into R.styleable.
        t = replaceAll(STYLEABLE, t, sm -> {
          String body = replaceAll(STYLEABLE_ANDROID_ATTR, sm.group(3), am -> {
            if (!frameworkAttrs.contains(am.group(1))) {
              droppedStyleableAttrs.computeIfAbsent(sm.group(2), k -> new TreeSet<>()).add(am.group(1));
              return "";
            }
            return "<attr name=\"android:" + am.group(1) + "\"/>";
          });
          return sm.group(1) + body + sm.group(4);
        });
        // Style items that set an android: attribute unknown to this framework are removed; known
        // ones stay as written.
        t = replaceAll(STYLE_ANDROID_ITEM, t, im -> frameworkAttrs.contains(im.group(1)) ? im.group() : "");
      } else {
        // Outside values directories, every android: attribute with an unknown name is removed.
        t = replaceAll(XML_ANDROID_ATTR, t, am -> frameworkAttrs.contains(am.group(1)) ? am.group() : "");
      }
      // Only files whose text now differs from the file on disk are written back.
      if (!t.equals(orig)) Files.writeString(p, t, StandardCharsets.UTF_8);
    }
    // remember the dropped styleable attrs beside the exploded AAR, for builds that reuse it
    Path dropped = res.getParent().resolve("dropped-styleable-attrs.txt");
    // Each line holds one styleable and one of its dropped attrs, as "Styleable attr". The file is
    // written even when the list is empty.
    List<String> lines = new ArrayList<>();
    droppedStyleableAttrs.forEach((k, v) -> v.forEach(a -> lines.add(k + " " + a)));
    Files.write(dropped, lines);
  }

  /**
   * Works like Matcher.replaceAll with a function, but quoteReplacement makes '$' and '\' in the
   * function's result literal text instead of group references.
   */
  static String replaceAll(Pattern p, String text, java.util.function.Function<Matcher, String> f) {
    Matcher m = p.matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  // ---------------------------------------------------------------- ids overlay

  /** aapt2-built layouts use @id/x before @+id/x: every @+id is declared up front in an overlay. */
  static Path writeIds(List<Path> mainAars) throws IOException {
    // A sorted set holds each id once and in a stable order, so ids.xml only changes when the set
    // of ids changes.
    Set<String> ids = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    resDirs.add(base.resolve("src/main/res"));
    // Scans the app's res and every main AAR's rewritten res; missing directories are skipped.
    for (Path aar : mainAars) resDirs.add(exploded(aar).resolve("res"));
    Pattern plusId = Pattern.compile("@\\+id/(\\w+)");
    for (Path res : resDirs) {
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.walk(res)) {
        for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          // Files in values directories are skipped; only layouts, menus and other non-value files
          // are scanned for @+id.
          if (p.getParent().getFileName().toString().startsWith("values")) continue;
          Matcher m = plusId.matcher(Files.readString(p, StandardCharsets.UTF_8));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    // The overlay is a res directory of its own holding only values/ids.xml, and runAapt passes it
    // with -S after all the others.
    Path dir = target.resolve("aars/aapt-ids");
    Files.createDirectories(dir.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    // An unchanged file keeps its time stamp.
    writeIfChanged(dir.resolve("values/ids.xml"), sb.toString());
    return dir;
  }

  // ---------------------------------------------------------------- 4. aapt

  static void runAapt(List<Path> mainAars, Path idsDir, Path rDir) throws Exception {
    // rDir is emptied first, so R.java files of packages that no longer come from any AAR
    // disappear.
    deleteTree(rDir);
    Files.createDirectories(rDir);
    // -f overwrites existing output, -m creates package directories under the -J folder,
    // --auto-add-overlay lets later -S directories add new resources as well as override existing
    // ones, and -I links against the framework APK.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", frameworkApk.toString()));
    // Resource folders go in a fixed order: the app's res if present, then the main AARs in sorted
    // order, then the ids overlay.
    if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
    for (Path aar : mainAars) {
      Path res = exploded(aar).resolve("res");
      if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
    }
    cmd.addAll(List.of("-S", idsDir.toString()));
    if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    // -J receives the R.java sources and -F the packaged resources, target/resources.ap_.
    cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
    run(cmd, null);
  }

  // ---------------------------------------------------------------- 5. R classes

  static final Pattern ARRAY = Pattern.compile("\\s*public static final int\\[\\] (\\w+)=\\{([^}]*)\\};");
  /**
   * ARRAY and INDEX only match the one-line field form that fixAppR rewrites R.java into, such as
   * "public static final int Foo_bar=2;".
   */
  static final Pattern INDEX = Pattern.compile("\\s*public static final int (\\w+)=(\\d+);");

  /** Strips javadoc, opens the nested classes for subclassing and puts dropped framework attrs back into R.styleable. */
  static Set<String> fixAppR(Path rDir, String appPackage) throws Exception {
    // With -m, aapt writes the app's R.java under its package path, so package a.b gives
    // a/b/R.java.
    Path rFile = rDir.resolve(appPackage.replace('.', '/') + "/R.java");
    String text = Files.readString(rFile, StandardCharsets.UTF_8);
    // Block comments are stripped first, then the lines they leave empty are removed.
    text = text.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\n", "");
    // Removing final from the nested classes is what allows writeLibraryRs to generate subclasses
    // of them.
    text = text.replace("public static final class ", "public static class ");
    // one line per field: arrays on one line, no spaces around '='
    text = text.replaceAll(",\\s*\n\\s*", ", ")
        .replaceAll("(?m)(public static final int\\[\\] \\w+) = \\{\\s*([^}]*?)\\s*\\};", "$1={$2};")
        .replaceAll("(?m)(public static final int \\w+) = (\\d+);", "$1=$2;");
    // Dropped attrs are read from the record that fixResources left beside each exploded main AAR,
    // so they are still known on runs that reused the exploded copies.
    Map<String, Set<String>> dropped = new TreeMap<>();
    for (Path aar : listAars(target.resolve("aars/main"))) {
      Path f = exploded(aar).resolve("dropped-styleable-attrs.txt");
      if (!Files.exists(f)) continue;
      for (String line : Files.readAllLines(f)) {
        String[] kv = line.split(" ");
        // Lines that do not split into exactly a styleable name and an attr name are ignored.
        if (kv.length == 2) dropped.computeIfAbsent(kv[0], k -> new TreeSet<>()).add(kv[1]);
      }
    }
    // restoreStyleables relies on the one-line array and index form produced above.
    if (!dropped.isEmpty()) text = restoreStyleables(text, dropped);
    Files.writeString(rFile, text, StandardCharsets.UTF_8);
    Set<String> nested = new LinkedHashSet<>();
    // Collects the nested class names, such as attr, id and styleable, in file order. Only the
    // rewritten "public static class" headers match, never the outer R.
    Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(text);
    while (m.find()) nested.add(m.group(1));
    return nested;
  }

  /**
   * Rebuilds the array and index fields of every styleable that lost framework attrs, reading the
   * lost attrs' ids from android-all.
   */
  static String restoreStyleables(String text, Map<String, Set<String>> dropped) throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    // android-all is loaded in its own class loader with no parent, and android.R$attr is not
    // initialised. getField throws for any attr that android-all lacks, which ends the run.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (Set<String> names : dropped.values()) {
        for (String n : names) ids.put(n, attr.getField(n).getInt(null));
      }
    }
    String[] lines = text.split("\n", -1);
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < lines.length; i++) {
      // Lines that are not the array of an affected styleable are copied unchanged.
      Matcher am = ARRAY.matcher(lines[i]);
      if (!am.matches() || !dropped.containsKey(am.group(1))) {
        out.append(lines[i]).append('\n');
        continue;
      }
      String name = am.group(1);
      List<long[]> entries = new ArrayList<>(); // {id, order}
      List<String> fields = new ArrayList<>();
      // An empty array yields no entries. Long.decode reads the hex ids as written, for example
      // 0x7f010001.
      String[] parts = am.group(2).trim().isEmpty() ? new String[0] : am.group(2).split(",");
      for (String part : parts) entries.add(new long[] {Long.decode(part.trim()), 0});
      String[] byIndex = new String[parts.length];
      int j = i + 1;
      // The index fields that follow the array, such as Foo_a=0, are collected by position. The
      // scan stops at the first line that is not an index of this styleable.
      for (; j < lines.length; j++) {
        Matcher im = INDEX.matcher(lines[j]);
        if (!im.matches() || !im.group(1).startsWith(name + "_")) break;
        int idx = Integer.parseInt(im.group(2));
        if (idx < byIndex.length) byIndex[idx] = im.group(1);
      }
      // Old and restored attrs are merged and sorted by id, and every index is renumbered to its
      // new place. For example, with Foo={0x7f010001, 0x7f010002}, Foo_a=0 and Foo_b=1, a restored
      // framework attr x has a lower id, so x comes first and the fields become Foo_android_x=0,
      // Foo_a=1 and Foo_b=2.
      List<Object[]> all = new ArrayList<>(); // {id, field}
      for (int k = 0; k < parts.length; k++) all.add(new Object[] {entries.get(k)[0], byIndex[k]});
      for (String a : dropped.get(name)) all.add(new Object[] {(long) ids.get(a), name + "_android_" + a});
      all.sort(Comparator.comparingLong(o -> (Long) o[0]));
      // The new array is written across three lines. ARRAY no longer matches that form, which does
      // no harm because each array is handled only once.
      out.append("        public static final int[] ").append(name).append("={\n            ")
          .append(all.stream().map(o -> String.format("0x%08x", (Long) o[0])).collect(Collectors.joining(", ")))
          .append("\n        };\n");
      for (int k = 0; k < all.size(); k++) {
        // A position whose index line was missing keeps its id in the array but gets no constant.
        if (all.get(k)[1] != null) out.append("        public static final int ").append(all.get(k)[1]).append('=').append(k).append(";\n");
      }
      // Skips the index lines consumed above, since they have already been rewritten.
      i = j - 1;
    }
    return out.toString();
  }

  /** Each AAR package gets an R whose nested classes extend the app's: library code resolves its fields there. */
  static int writeLibraryRs(List<Path> mainAars, Path rDir, String appPackage, Set<String> nested) throws IOException {
    // A TreeSet gives a package shared by several AARs only one R, and makes the files come out in
    // a stable order.
    Set<String> packages = new TreeSet<>();
    for (Path aar : mainAars) {
      Path manifest = exploded(aar).resolve("AndroidManifest.xml");
      if (!Files.exists(manifest)) continue;
      String pkg = manifestPackage(manifest);
      // AARs without a manifest package, or with the app's own package, are skipped, because the
      // app's R already exists in rDir.
      if (pkg == null || pkg.equals(appPackage)) continue;
      String path = pkg.replace('.', '/') + "/R";
      // No R is generated when the app sources or the AAR's own classes.jar already contain one
      // for that package, since two classes with the same name would clash.
      if (Files.exists(base.resolve("src/main/java/" + path + ".java"))) continue;
      if (jarHas(exploded(aar).resolve("classes.jar"), path + ".class")) continue;
      packages.add(pkg);
    }
    for (String pkg : packages) {
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      // For app package a.b and library package c.d, this writes c.d.R.id extends a.b.R.id, and
      // likewise for each nested class. Library bytecode that names c.d.R$id.x then finds the
      // static field inherited from a.b.R$id, so every package shares the app's ids.
      for (String n : nested) sb.append("  public static final class ").append(n).append(" extends ")
          .append(appPackage).append(".R.").append(n).append(" {}\n");
      sb.append("}\n");
      Path f = rDir.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
    return packages.size();
  }

  // ---------------------------------------------------------------- helpers

  static String manifestPackage(Path manifest) throws IOException {
    // Returns the first package attribute inside the manifest start tag, which may span several
    // lines, or null when there is none.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest, StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  static boolean jarHas(Path jar, String entry) throws IOException {
    // A missing jar counts as not containing the entry.
    if (!Files.exists(jar)) return false;
    try (ZipFile z = new ZipFile(jar.toFile())) {
      return z.getEntry(entry) != null;
    }
  }

  static String run(List<String> cmd, Path dir) throws Exception {
    // stderr is merged into stdout and the output is read before waitFor, so a single read drains
    // the process and a full pipe cannot stall it. A null dir keeps the current directory.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    if (dir != null) pb.directory(dir.toFile());
    Process p = pb.start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // On a non-zero exit, the output is printed and the exception names only the first three words
    // of the command, such as "aapt dump badging".
    if (p.waitFor() != 0) {
      System.err.println(out);
      throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
    }
    return out;
  }

  static void writeIfChanged(Path p, String text) throws IOException {
    // An unchanged file is left alone, time stamp included; a missing file is created.
    if (Files.exists(p) && Files.readString(p).equals(text)) return;
    Files.writeString(p, text);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Files are deleted as they are visited, and each directory after its contents; a missing path
    // does nothing.
    Files.walkFileTree(p, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
        Files.delete(f);
        return FileVisitResult.CONTINUE;
      }
      @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
        Files.delete(d);
        return FileVisitResult.CONTINUE;
      }
    });
  }

  /**
   * Returns a new list holding a's elements followed by b's; neither input is changed.
   */
  static <T> List<T> concat(List<T> a, List<T> b) {
    List<T> l = new ArrayList<>(a);
    l.addAll(b);
    return l;
  }
}
