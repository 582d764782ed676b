/*
 * Finds every generated binding class in this package by listing the class directories on the
 * class path, then calls each one's static inflate with a themed context. Failures are collected
 * instead of stopping the run at the first one, so a single run reports every broken layout
 * together with its root cause.
 */
package dalvetro.airbbag.lxm.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates the layout of every binding class through the binding's own static inflate. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  /**
   * Binding classes share this test's package. The name is also turned into a resource path to
   * find their directories.
   */
  private static final String PACKAGE = BindingLayoutsTest.class.getPackage().getName();

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // Wraps the application in AppTheme so that theme attributes used by the layouts can be
    // resolved.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        dalvetro.airbbag.lxm.R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    TreeSet<String> names = bindingClassNames();
    // An empty set fails here, since otherwise the loop would pass without checking anything.
    assertFalse("no binding classes found", names.isEmpty());
    for (String name : names) {
      // A fresh parent is used for each binding. With attach false, the parent only supplies
      // layout params.
      FrameLayout parent = new FrameLayout(context);
      Class<?> binding = Class.forName(PACKAGE + "." + name);
      try {
        try {
          binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
          binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
              .invoke(null, inflater, parent);
        }
      } catch (InvocationTargetException e) {
        // The reflective call wraps the real error. The chain is followed down to its deepest
        // cause, stopping where a cause refers to itself. Both ends are reported, as "name: cause
        // <- root", or just the cause when it is already the deepest.
        Throwable cause = e.getCause();
        Throwable root = cause;
        while (root.getCause() != null && root.getCause() != root) {
          root = root.getCause();
        }
        failures.add(name + ": " + cause + (root == cause ? "" : " <- " + root));
      }
    }
    if (!failures.isEmpty()) {
      fail(failures.size() + " of " + names.size() + " bindings fail to inflate:\n"
          + String.join("\n", failures));
    }
  }

  /** Simple names of the compiled binding classes in this package's directory. */
  private static TreeSet<String> bindingClassNames() throws Exception {
    TreeSet<String> names = new TreeSet<>();
    // One directory for main classes, one for test classes.
    for (URL url : Collections.list(BindingLayoutsTest.class.getClassLoader()
        .getResources(PACKAGE.replace('.', '/')))) {
      String[] files = new File(url.toURI()).list();
      // list gives null when the path is not a directory, and that is treated as holding no files.
      for (String file : files == null ? new String[0] : files) {
        // Keeping only names that end in Binding.class and contain no $ drops nested classes.
        // Cutting ".class" from the end leaves the simple name.
        if (file.endsWith("Binding.class") && !file.contains("$")) {
          names.add(file.substring(0, file.length() - ".class".length()));
        }
      }
    }
    return names;
  }
}
