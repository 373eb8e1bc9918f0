// Stands in for Kawa: a pair of car and cdr, the cell of a list.
package gnu.lists;

public class Pair extends LList {
  private final Object car;

  private Object cdr;

  public Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }

  public void setCdr(Object cdr) {
    this.cdr = cdr;
  }
}
