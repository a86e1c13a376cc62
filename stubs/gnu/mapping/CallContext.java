// Stand-in for Kawa 1.x's gnu.mapping.CallContext, which no registry serves.
package gnu.mapping;

import gnu.expr.ModuleMethod;

/** What a module's matchN accepted: the procedure, its argument count and the arguments. */
public class CallContext
{
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public ModuleMethod proc;
  public int pc;
}
