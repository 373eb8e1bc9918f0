// Stands in for Kawa: a Scheme list; the empty list, and builders of lists.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
  public static final LList Empty = new LList();

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  /** Puts four items after the pair, and returns the last new pair. */
  public static Pair chain4(Pair pair, Object a, Object b, Object c, Object d) {
    Pair last = list1(d);
    pair.setCdr(new Pair(a, new Pair(b, new Pair(c, last))));
    return last;
  }

  public static LList makeList(Object[] items, int start) {
    LList list = Empty;
    for (int i = items.length - 1; i >= start; i--)
      list = new Pair(items[i], list);
    return list;
  }

  public Object[] toArray() {
    List<Object> items = new ArrayList<>();
    for (Object list = this; list instanceof Pair; list = ((Pair) list).getCdr())
      items.add(((Pair) list).getCar());
    return items.toArray();
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("(");
    // Items come from toArray, which stops at the first cdr that is not a pair, so an improper
    // list's tail is not printed; Kawa writes it after a dot.
    for (Object item : toArray())
      text.append(text.length() > 1 ? " " : "").append(item);
    return text.append(")").toString();
  }
}
