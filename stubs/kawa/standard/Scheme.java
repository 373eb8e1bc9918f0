// Stands in for Kawa: the Scheme language and the procedures the screens take from it.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc list) */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  /** (proc arg ...) */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (map proc list) */
  public static final Procedure map = new Procedure() {
    // This stub maps over one list only, while Scheme's map takes any number of lists.
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] items = ((LList) args[1]).toArray();
      for (int i = 0; i < items.length; i++)
        items[i] = ((Procedure) args[0]).apply1(items[i]);
      return LList.makeList(items, 0);
    }
  };

  /**
   * This stub compares only the first two arguments, while Kawa's <= and >= take any number.
   */
  public static final Procedure numLEq = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Number) args[0]).doubleValue() <= ((Number) args[1]).doubleValue();
    }
  };

  public static final Procedure numGEq = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Number) args[0]).doubleValue() >= ((Number) args[1]).doubleValue();
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
