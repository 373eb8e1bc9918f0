// Stands in for Kawa: (object:name) gives a procedure that calls the object's public method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          return invoke(target, name, methodArgs);
        }
      };
    }
  };

  /** Numbers are narrowed to int where the method takes an int. */
  static Object invoke(Object target, String name, Object[] args) throws Throwable {
    // This stub takes the first public method with this name and argument count, and converts only
    // numbers to int; Kawa chooses among overloads by argument types.
    for (Method method : target.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name) && types.length == args.length) {
        for (int i = 0; i < args.length; i++)
          if (types[i] == int.class && args[i] instanceof Number)
            args[i] = ((Number) args[i]).intValue();
        try {
          Object result = method.invoke(target, args);
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException(target.getClass().getName() + " has no method " + name + " of " + args.length + " arguments");
  }
}
