// Stand-in for Kawa 1.x's gnu.mapping.Symbol, which no registry serves: an interned name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A name that has one instance per spelling, so symbols compare by identity. */
public final class Symbol
{
  private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();

  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static Symbol valueOf(String name)
  {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String toString()
  {
    return name;
  }
}
