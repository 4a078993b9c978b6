import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites a jar built against the old support library (android.support.*) to AndroidX, as AGP's
 * Jetifier does for such dependencies (SmartRefreshLayout 2.1.0 implements
 * android.support.v4.view.NestedScrollingParent). Uses the served jetifier-processor.
 * Usage: java -cp <jetifier classpath> Jetify.java <jar>...   (each jar is rewritten in place)
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, false, false, true, null);
    for (String name : args) {
      File in = new File(name);
      File out = new File(name + ".jetified.jar");
      processor.transform2(Set.of(new FileMapping(in, out)), true, false);
      Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
      System.out.println("jetified " + in.getAbsoluteFile().getParentFile().getName());
    }
  }
}
