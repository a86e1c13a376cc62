/*
 * Routes calls to the Level screen's procedures by the integer selector each ModuleMethod carries.
 * The matchN methods check the argument count and types for a selector and store the procedure and
 * arguments in a CallContext. The applyN methods switch on the same selector to run a static Level
 * lambda or a method on the Level instance held in $main. A selector a method does not handle
 * falls through to the ModuleBody superclass. Selectors 18 to 65 take no arguments, and the one-,
 * two- and four-argument groups use the lower selectors, with selector 5 accepted with both one
 * and two arguments.
 */
package valvadex.ai_ulhershch.Listen;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the compiled procedures of the Level screen by their selector.
 */
public class Level$frame extends ModuleBody
{
  /**
   * Level instance that receives every instance-method call below; the static lambdaN calls do not
   * read it, but it must be assigned before any selector that calls through it is applied, or that
   * call throws NullPointerException.
   */
  Level $main;
  
  /**
   * Zero-argument procedures: each selector either calls a static Level.lambdaN or an instance
   * method on $main and returns its result unchanged; for example, selector 29 runs
   * ButtonLevel5$Click on $main, while selector 28 calls the static Level.lambda9.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
      return Level.lambda2();
    case 19: 
      // $define produces no value, so Values.empty stands in as the result, the same pattern used
      // for every void call in the applyN methods.
      this.$main.$define();
      return Values.empty;
    case 20: 
      return Level.lambda3();
    case 21: 
      // Initialize handler of the screen, dispatched like the ButtonLevelN and GameButtonN click
      // handlers below, which are the only other zero-argument cases that go through $main.
      return this.$main.Level$Initialize();
    case 22: 
      return Level.lambda4();
    case 23: 
      return Level.lambda5();
    case 24: 
      return Level.lambda6();
    case 25: 
      return Level.lambda7();
    case 26: 
      return this.$main.ButtonLevel6$Click();
    case 27: 
      return Level.lambda8();
    case 28: 
      return Level.lambda9();
    case 29: 
      return this.$main.ButtonLevel5$Click();
    case 30: 
      return Level.lambda10();
    case 31: 
      return Level.lambda11();
    case 32: 
      return Level.lambda12();
    case 33: 
      return Level.lambda13();
    case 34: 
      return this.$main.ButtonLevel4$Click();
    case 35: 
      return Level.lambda14();
    case 36: 
      return Level.lambda15();
    case 37: 
      return Level.lambda16();
    case 38: 
      return Level.lambda17();
    case 39: 
      return this.$main.ButtonLevel3$Click();
    case 40: 
      return Level.lambda18();
    case 41: 
      return Level.lambda19();
    case 42: 
      return Level.lambda20();
    case 43: 
      return Level.lambda21();
    case 44: 
      return this.$main.ButtonLevel2$Click();
    case 45: 
      return Level.lambda22();
    case 46: 
      return Level.lambda23();
    case 47: 
      return Level.lambda24();
    case 48: 
      return Level.lambda25();
    case 49: 
      return this.$main.ButtonLevel1$Click();
    case 50: 
      return Level.lambda26();
    case 51: 
      return Level.lambda27();
    case 52: 
      return Level.lambda28();
    case 53: 
      return Level.lambda29();
    case 54: 
      return Level.lambda30();
    case 55: 
      return Level.lambda31();
    case 56: 
      return Level.lambda32();
    case 57: 
      return Level.lambda33();
    case 58: 
      return this.$main.GameButton1$Click();
    case 59: 
      return Level.lambda34();
    case 60: 
      return Level.lambda35();
    case 61: 
      return this.$main.GameButton2$Click();
    case 62: 
      return Level.lambda36();
    case 63: 
      return Level.lambda37();
    case 64: 
      return Level.lambda38();
    case 65: 
      return Level.lambda39();
    }
  }
  
  /**
   * Accepts every selector from 18 to 65 without checks, since there are no arguments to validate;
   * it records only the procedure and a pc of 0, the argument count. A selector added to apply0
   * must also be added here, or super.match0 would handle its matching instead.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 18: 
      context.proc = method;
      context.pc = 0;
      break;
    case 19: 
      context.proc = method;
      context.pc = 0;
      break;
    case 20: 
      context.proc = method;
      context.pc = 0;
      break;
    case 21: 
      context.proc = method;
      context.pc = 0;
      break;
    case 22: 
      context.proc = method;
      context.pc = 0;
      break;
    case 23: 
      context.proc = method;
      context.pc = 0;
      break;
    case 24: 
      context.proc = method;
      context.pc = 0;
      break;
    case 25: 
      context.proc = method;
      context.pc = 0;
      break;
    case 26: 
      context.proc = method;
      context.pc = 0;
      break;
    case 27: 
      context.proc = method;
      context.pc = 0;
      break;
    case 28: 
      context.proc = method;
      context.pc = 0;
      break;
    case 29: 
      context.proc = method;
      context.pc = 0;
      break;
    case 30: 
      context.proc = method;
      context.pc = 0;
      break;
    case 31: 
      context.proc = method;
      context.pc = 0;
      break;
    case 32: 
      context.proc = method;
      context.pc = 0;
      break;
    case 33: 
      context.proc = method;
      context.pc = 0;
      break;
    case 34: 
      context.proc = method;
      context.pc = 0;
      break;
    case 35: 
      context.proc = method;
      context.pc = 0;
      break;
    case 36: 
      context.proc = method;
      context.pc = 0;
      break;
    case 37: 
      context.proc = method;
      context.pc = 0;
      break;
    case 38: 
      context.proc = method;
      context.pc = 0;
      break;
    case 39: 
      context.proc = method;
      context.pc = 0;
      break;
    case 40: 
      context.proc = method;
      context.pc = 0;
      break;
    case 41: 
      context.proc = method;
      context.pc = 0;
      break;
    case 42: 
      context.proc = method;
      context.pc = 0;
      break;
    case 43: 
      context.proc = method;
      context.pc = 0;
      break;
    case 44: 
      context.proc = method;
      context.pc = 0;
      break;
    case 45: 
      context.proc = method;
      context.pc = 0;
      break;
    case 46: 
      context.proc = method;
      context.pc = 0;
      break;
    case 47: 
      context.proc = method;
      context.pc = 0;
      break;
    case 48: 
      context.proc = method;
      context.pc = 0;
      break;
    case 49: 
      context.proc = method;
      context.pc = 0;
      break;
    case 50: 
      context.proc = method;
      context.pc = 0;
      break;
    case 51: 
      context.proc = method;
      context.pc = 0;
      break;
    case 52: 
      context.proc = method;
      context.pc = 0;
      break;
    case 53: 
      context.proc = method;
      context.pc = 0;
      break;
    case 54: 
      context.proc = method;
      context.pc = 0;
      break;
    case 55: 
      context.proc = method;
      context.pc = 0;
      break;
    case 56: 
      context.proc = method;
      context.pc = 0;
      break;
    case 57: 
      context.proc = method;
      context.pc = 0;
      break;
    case 58: 
      context.proc = method;
      context.pc = 0;
      break;
    case 59: 
      context.proc = method;
      context.pc = 0;
      break;
    case 60: 
      context.proc = method;
      context.pc = 0;
      break;
    case 61: 
      context.proc = method;
      context.pc = 0;
      break;
    case 62: 
      context.proc = method;
      context.pc = 0;
      break;
    case 63: 
      context.proc = method;
      context.pc = 0;
      break;
    case 64: 
      context.proc = method;
      context.pc = 0;
      break;
    case 65: 
      context.proc = method;
      context.pc = 0;
      break;
    }
    // Reached only after one of the listed cases breaks, and 0 tells the caller the call was
    // accepted and the context is ready for apply0.
    return 0;
  }
  
  /**
   * One-argument procedures. Selectors 2, 5 and 7 cast their argument to the type their target
   * needs, and the rest pass it through as an Object.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      return this.$main.getSimpleName(arg);
    case 2: 
    {
      Bundle bundle;
      try
      {
        // A failed cast becomes a WrongType naming "onCreate" and position 1; match1 performs the
        // same Bundle check for selector 2, so this path is hit only when apply1 is called without
        // matching first.
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 3: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // One-argument form of selector 5; the two-argument form with an extra value is handled in
      // apply2.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is turned into a Boolean object because the procedure must return an
      // Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 12: 
      // Selectors 12, 13 and 14 forward the argument unchecked and return Values.empty, as their
      // targets return nothing.
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 13: 
      this.$main.sendError(arg);
      return Values.empty;
    case 14: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * One-argument matching: on success the argument goes into value1, the procedure into proc and
   * pc becomes 1. Only selectors 2, 5 and 7 impose a type; the others accept any argument,
   * including null.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      if ((arg instanceof Bundle))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // Rejection happens before anything is stored, so a failed selector 2 match leaves the
      // context as it was.
      return -786431;
    case 3: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      // Selectors 5 and 7 both require a Symbol, mirroring the casts in apply1 so a matched call
      // never reaches those WrongType branches.
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 7: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Two-argument procedures; only the first argument is ever cast, to Symbol for selectors 4, 5
   * and 8, and the second is always passed through unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      // Stores arg2 under the symbol in the form environment; like the other void targets, the
      // call returns Values.empty.
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // Two-argument form of selector 5, passing arg2 to lookupInFormEnvironment alongside the
      // symbol.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 9: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 17: 
      // lookupHandler's result is returned as is, unlike selectors 9 and 11 which return
      // Values.empty.
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Two-argument matching stores arg1 and arg2 in value1 and value2 and sets pc to 2. Only the
   * first argument is type-checked, and only for selectors 4, 5 and 8.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 4: 
      // A non-Symbol first argument is rejected with the first-position code before either value
      // is stored.
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 5: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      // Selectors 9, 11 and 17 accept any pair of arguments, so type problems surface only inside
      // the target methods.
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 17: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Four-argument procedures. Selector 10 passes all four arguments through. Selector 15 casts
   * each argument in order, and 16 all but its third, so a failure reports the first bad position.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    // Selector 10 forwards all four arguments as Objects and returns Values.empty; no cast can
    // fail here.
    case 10: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result is boxed into Boolean.TRUE or Boolean.FALSE for the Object
      // return.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // anything other than #f counts as true
      boolean notFalse = arg3 != Boolean.FALSE;
      // The third argument was already turned into notFalse above, so only the fourth remains to
      // be cast, and any failure reports position 4.
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      // dispatchGenericEvent returns nothing, so the call's value is Values.empty rather than a
      // Boolean as in selector 15.
      this.$main.dispatchGenericEvent(component, eventName, notFalse, args);
      return Values.empty;
    }
    }
  }
  
  /**
   * The failure code rises by one per argument position: -786431 for the first, -786430 for the
   * second, -786429 for the third, -786428 for the fourth. A later check runs only after the
   * earlier ones pass, so the first bad argument is the one reported. value1 to value3 may already
   * be stored when a later check fails.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    // Selector 10 needs no checks, so all four values, the procedure and pc 4 are stored at once.
    case 10: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15: 
      // Checks run in position order, each nested inside the previous one, so for example a
      // Component with a non-String second argument returns -786430 without looking at the third
      // or fourth.
      if ((arg1 instanceof Component))
      {
        context.value1 = arg1;
        if ((arg2 instanceof String))
        {
          context.value2 = arg2;
          if ((arg3 instanceof String))
          {
            context.value3 = arg3;
            if ((arg4 instanceof Object[]))
            {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 16: 
      if ((arg1 instanceof Component))
      {
        context.value1 = arg1;
        if ((arg2 instanceof String))
        {
          context.value2 = arg2;
          // The third argument is stored without a type check because apply4 only compares it with
          // Boolean.FALSE, so selector 16 can never return the third-position code -786429.
          context.value3 = arg3;
          if ((arg4 instanceof Object[]))
          {
            context.value4 = arg4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          // Reached when the first two arguments pass but the fourth is not an Object[]; value1 to
          // value3 are already set but proc and pc are not.
          return -786428;
        }
        return -786430;
      }
      return -786431;
    }
  }
}
