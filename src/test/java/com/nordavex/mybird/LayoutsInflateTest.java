/*
 * Inflates every file found in src/main/res/layout, a path relative to the working directory,
 * under the app theme. It fails once, with a sorted list of every layout that threw, each shown
 * with its innermost cause.
 */
package com.nordavex.mybird;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app (src/main/res/layout) inflates under the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

  @Test
  public void everyLayoutInflates() throws ReflectiveOperationException {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    String[] files = new File("src/main/res/layout").list();
    assertTrue("no layouts found", files != null && files.length > 0);
    List<String> failures = new ArrayList<>();
    for (String file : files) {
      // The file name minus .xml is looked up as an R.layout field by reflection. A name with no
      // field throws inside the try and is reported like an inflate failure.
      String name = file.substring(0, file.length() - ".xml".length());
      try {
        // Inflating into a throwaway parent with attach set applies the root's layout attributes
        // against a real parent.
        inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), true);
      } catch (Throwable e) {
        Throwable cause = e;
        // Walks to the innermost cause, so the report shows the underlying error rather than the
        // exception that wraps it.
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(name + ": " + cause);
      }
    }
    // Sorting makes the message independent of the order File.list returns, which is unspecified.
    failures.sort(null);
    assertTrue(failures.size() + " of " + files.length + " layouts fail to inflate:\n"
        + String.join("\n", failures), failures.isEmpty());
  }
}
