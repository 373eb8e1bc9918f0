// Stands in for Kawa: the table of module instances that have been created.
package gnu.expr;

import java.util.ArrayList;
import java.util.List;

public class ModuleInfo {
  private static final List<Object> modules = new ArrayList<>();

  public static void register(Object module) {
    modules.add(module);
  }
}
