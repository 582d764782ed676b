// Rewrites the AARs that are still built on the old support library to AndroidX with the served Jetifier.
// Run by exec-maven-plugin at initialize: java -cp target/jetifier/* scripts/Jetify.java AAR_DIR ARTIFACT...
// Each AAR_DIR/ARTIFACT-*.aar is replaced by its jetified copy, cached in AAR_DIR/../jetified.

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The first argument is the AAR folder. Each later argument may hold several artifact names
 * separated by whitespace.
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    File dir = new File(args[0]);
    File cache = new File(dir.getParentFile(), "jetified");
    cache.mkdirs();
    Set<FileMapping> todo = new LinkedHashSet<>();
    Set<String> names = new LinkedHashSet<>();
    for (int i = 1; i < args.length; i++) {
      for (String artifact : args[i].trim().split("\\s+")) {
        // The name is quoted so that its dots stay literal, and a dash and a digit must follow it:
        // "foo" matches foo-1.2.aar but not foo-bar-1.2.aar. Every name must match at least one
        // AAR.
        File[] found = dir.listFiles((d, n) -> n.matches(java.util.regex.Pattern.quote(artifact) + "-\\d.*\\.aar"));
        if (found == null || found.length == 0) throw new IllegalStateException("no AAR for " + artifact + " in " + dir);
        for (File aar : found) {
          File out = new File(cache, aar.getName());
          names.add(aar.getName());
          // Only AARs without a cached copy are jetified; cached copies are reused as they are.
          if (!out.exists()) todo.add(new FileMapping(aar, out));
        }
      }
    }
    if (!todo.isEmpty()) {
      // Jetifier runs once over all the new AARs, using its default config.
      Processor processor = Processor.Companion.createProcessor3(
          ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
      processor.transform2(todo, true, false);
    }
    for (String name : names) {
      // Each matched AAR in the input folder, new or cached, is overwritten by its jetified copy.
      Files.copy(new File(cache, name).toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    System.out.println("[jetify] " + names.size() + " AARs rewritten to AndroidX (" + todo.size() + " new)");
  }
}
