// Stand-in for Kawa 1.x's gnu.mapping.WrongType, which no registry serves.
package gnu.mapping;

/** An argument of the wrong type, reported by the procedure's name and the 1-based position. */
public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedure, int position, Object argument)
  {
    super("Argument #" + position + " (" + argument + ") to '" + procedure + "' has wrong type", cause);
  }
}
