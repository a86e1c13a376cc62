// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, which no registry serves.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** One procedure of a module: the module's applyN and matchN pick its case by the selector. */
public class ModuleMethod
{
  /** A failing match returns this plus the 1-based position of the argument of the wrong type. */
  private static final int NO_MATCH_BAD_TYPE = 0xfff40000;

  public final ModuleBody module;
  public final int selector;
  private final Object name;
  /** The least argument count, plus the largest one shifted left by 12 bits. */
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  public Object apply1(Object arg1) throws Throwable
  {
    return module.apply1(this, arg1);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  /** Checks the arguments with the module's matchN, then applies the procedure to them. */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length)
    {
    case 0:
      code = module.match0(this, ctx);
      break;
    case 1:
      code = module.match1(this, args[0], ctx);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], ctx);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
      break;
    default:
      code = ModuleBody.NO_MATCH;
    }
    if (code != 0)
    {
      int position = code - NO_MATCH_BAD_TYPE;
      if (position < 1 || position > args.length)
        throw wrongCount(args.length);
      throw new WrongType(new ClassCastException(), String.valueOf(name), position, args[position - 1]);
    }
    switch (ctx.pc)
    {
    case 0:
      return ctx.proc.apply0();
    case 1:
      return ctx.proc.apply1(ctx.value1);
    case 2:
      return ctx.proc.apply2(ctx.value1, ctx.value2);
    default:
      return ctx.proc.apply4(ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  RuntimeException wrongCount(int count)
  {
    return new IllegalArgumentException("call to '" + name + "' has " + count + " arguments; it takes "
        + (numArgs & 0xfff) + " to " + (numArgs >> 12));
  }
}
