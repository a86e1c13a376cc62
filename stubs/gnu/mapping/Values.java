// Stand-in for Kawa 1.x's gnu.mapping.Values, which no registry serves.
package gnu.mapping;

/** The result of a procedure that returns no value. */
public final class Values
{
  public static final Values empty = new Values();
}
