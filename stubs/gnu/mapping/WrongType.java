// Stands in for Kawa: an argument of the wrong type, naming the procedure and the argument's place.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procedure, int position, Object argument) {
    super("argument " + position + " of " + procedure + " has the wrong type: " + argument, cause);
  }
}
