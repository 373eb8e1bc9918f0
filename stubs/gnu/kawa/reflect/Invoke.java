// Stands in for Kawa: (make type args ...) builds an instance of the class named by type.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.util.Arrays;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      for (Constructor<?> constructor : type.getConstructors()) {
        Class<?>[] types = constructor.getParameterTypes();
        boolean fits = types.length == args.length - 1;
        // This stub matches arguments by isInstance only, so a primitive parameter never fits,
        // while Kawa's make converts arguments.
        for (int i = 0; fits && i < types.length; i++)
          fits = args[i + 1] == null || types[i].isInstance(args[i + 1]);
        if (fits)
          return constructor.newInstance(Arrays.copyOfRange(args, 1, args.length));
      }
      throw new IllegalArgumentException("no constructor of " + type.getName() + " takes these arguments");
    }
  };
}
