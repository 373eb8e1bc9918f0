// Stands in for Kawa: (require module) gives an instance of the module's class.
package kawa.standard;

public class require {
  public static Object find(String className) throws ReflectiveOperationException {
    return Class.forName(className).getDeclaredConstructor().newInstance();
  }
}
