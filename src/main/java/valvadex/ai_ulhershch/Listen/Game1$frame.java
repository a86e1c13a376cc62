/*
 * Routes calls on numbered procedures to the methods of a Game1 form object. Each procedure is a
 * ModuleMethod whose selector number picks a branch, and the arity fixes the method family used:
 * apply0/match0 take no arguments, apply1/match1 take one, apply2/match2 take two and
 * apply4/match4 take four. A matchN method checks argument types, stores the arguments, the
 * procedure and the argument count in the CallContext, and returns 0 when it accepts them. The
 * paired applyN method then casts the arguments again and calls the Game1 method or static helper
 * for that selector. Selectors a method does not handle go to the ModuleBody superclass.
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
 * A selector belongs to only one arity here, except 5, which is handled with one argument and with
 * two. Adding a procedure therefore means adding a case to both the applyN and matchN methods of
 * its arity, with the same selector and the same type tests.
 */
public class Game1$frame extends ModuleBody {
   /**
    * Form instance that every instance-method branch calls. It must be set before any such branch
    * runs, or the call fails with a NullPointerException; the branches that call static Game1
    * methods do not read it.
    */
   Game1 $main;

   /**
    * Runs a one-argument procedure and returns its result. Methods that return nothing yield
    * Values.empty, and boolean results come back boxed.
    */
   public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
      switch(method.selector) {
      case 1:
         return this.$main.getSimpleName(arg1);
      case 2: {
         Bundle bundle;
         try {
            // A null argument passes this cast without an exception, so only match1's instanceof
            // test keeps null out; a value of another type fails here and is rethrown as WrongType
            // with the procedure name and the 1-based position of the argument.
            bundle = (Bundle)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, arg1);
         }
         this.$main.onCreate(bundle);
         return Values.empty;
      }
      case 3:
         this.$main.androidLogForm(arg1);
         return Values.empty;
      // Selector 5 also appears in apply2, where the same lookup takes a second argument; the
      // arity of the call picks the overload.
      case 5: {
         Symbol symbol;
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
         }
         return this.$main.lookupInFormEnvironment(symbol);
      }
      case 7: {
         Symbol symbol;
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
         }
         // The primitive result is boxed as Boolean.TRUE or Boolean.FALSE, the two canonical
         // instances, so callers can compare them by identity.
         return this.$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
      }
      case 12:
         this.$main.addToFormDoAfterCreation(arg1);
         return Values.empty;
      case 13:
         this.$main.sendError(arg1);
         return Values.empty;
      case 14:
         this.$main.processException(arg1);
         return Values.empty;
      // Any selector not listed, including those handled by the other arities, goes to the
      // superclass unchanged.
      default:
         return super.apply1(method, arg1);
      }
   }

   /**
    * Accepts or rejects one argument before apply1 runs. Selectors 2, 5 and 7 need a Bundle or a
    * Symbol; the others take any value. On success the argument and procedure are saved and pc is
    * set to 1, the argument count.
    */
   public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      switch(proc.selector) {
      case 1:
         ctx.value1 = arg1;
         ctx.proc = proc;
         ctx.pc = 1;
         return 0;
      case 2:
         if(arg1 instanceof Bundle) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         }
         // A failed type test leaves the switch, so the code after it is returned and the
         // context's proc and pc are left as they were.
         break;
      case 3:
         ctx.value1 = arg1;
         ctx.proc = proc;
         ctx.pc = 1;
         return 0;
      case 5:
         if(arg1 instanceof Symbol) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         }
         break;
      case 7:
         if(arg1 instanceof Symbol) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         }
         break;
      case 12:
         ctx.value1 = arg1;
         ctx.proc = proc;
         ctx.pc = 1;
         return 0;
      case 13:
         ctx.value1 = arg1;
         ctx.proc = proc;
         ctx.pc = 1;
         return 0;
      case 14:
         ctx.value1 = arg1;
         ctx.proc = proc;
         ctx.pc = 1;
         return 0;
      default:
         return super.match1(proc, arg1, ctx);
      }

      // Every one-argument type failure returns this single code, because only the first argument
      // can be wrong.
      return -786431;
   }

   /**
    * Runs a two-argument procedure. Selectors 4, 5 and 8 cast only the first argument to Symbol;
    * the second argument is passed on as any Object.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch(method.selector) {
      case 4: {
         Symbol symbol;
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
         }
         this.$main.addToFormEnvironment(symbol, arg2);
         return Values.empty;
      }
      // Same lookup as selector 5 in apply1, calling the overload that takes a second argument.
      case 5: {
         Symbol symbol;
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
         }
         return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 8: {
         Symbol symbol;
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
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
         return this.$main.lookupHandler(arg1, arg2);
      // Selector 78 is the only event handler that takes arguments, which is why it is absent from
      // apply0.
      case 78:
         return this.$main.SpeechRecognizer1$AfterGettingText(arg1, arg2);
      default:
         return super.apply2(method, arg1, arg2);
      }
   }

   /**
    * Checks two arguments for apply2 and sets pc to 2 on success. Only the first argument is ever
    * type-tested; for example selector 4 with arg1 a Symbol and arg2 null is accepted.
    */
   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      switch(proc.selector) {
      // A non-Symbol first argument breaks out to the same failure code that match1 uses.
      case 4:
         if(arg1 instanceof Symbol) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         }
         break;
      case 5:
         if(arg1 instanceof Symbol) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         }
         break;
      case 8:
         if(arg1 instanceof Symbol) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         }
         break;
      case 9:
         ctx.value1 = arg1;
         ctx.value2 = arg2;
         ctx.proc = proc;
         ctx.pc = 2;
         return 0;
      case 11:
         ctx.value1 = arg1;
         ctx.value2 = arg2;
         ctx.proc = proc;
         ctx.pc = 2;
         return 0;
      case 17:
         ctx.value1 = arg1;
         ctx.value2 = arg2;
         ctx.proc = proc;
         ctx.pc = 2;
         return 0;
      case 78:
         ctx.value1 = arg1;
         ctx.value2 = arg2;
         ctx.proc = proc;
         ctx.pc = 2;
         return 0;
      default:
         return super.match2(proc, arg1, arg2, ctx);
      }

      return -786431;
   }

   /**
    * Runs the four-argument procedures: selector 10 passes all four values untyped, while 15 and
    * 16 cast them in argument order and name the failing position in WrongType.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch(method.selector) {
      case 10:
         this.$main.addToComponents(arg1, arg2, arg3, arg4);
         return Values.empty;
      case 15: {
         Component component;
         try {
            component = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
         }
         String componentName;
         try {
            componentName = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
         }
         String eventName;
         try {
            eventName = (String)arg3;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
         }
         Object[] args;
         try {
            // A non-array here, such as a List, fails the cast and reports position 4 in
            // WrongType.
            args = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
         }
         return this.$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
      }
      case 16: {
         Component component;
         try {
            component = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
         }
         String eventName;
         try {
            eventName = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
         }
         // The third argument is not cast; the WrongType for the array still names position 4, its
         // place in the call.
         Object[] args;
         try {
            args = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
         }
         // The flag is true for any value other than the Boolean.FALSE instance, so Boolean.TRUE,
         // null or a string all give true; only Boolean.FALSE gives false.
         this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
         return Values.empty;
      }
      default:
         return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }

   /**
    * Checks four arguments in order and returns a code that depends on which one fails. Selector
    * 10 accepts anything; 15 and 16 need a Component, a String and, last, an Object[].
    */
   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      switch(proc.selector) {
      case 10:
         ctx.value1 = arg1;
         ctx.value2 = arg2;
         ctx.value3 = arg3;
         ctx.value4 = arg4;
         ctx.proc = proc;
         ctx.pc = 4;
         return 0;
      // Each argument is written into the context as soon as it passes, so a later failure leaves
      // the earlier value fields changed while proc and pc stay unset.
      case 15:
         if(!(arg1 instanceof Component)) {
            return -786431;
         } else {
            ctx.value1 = arg1;
            if(arg2 instanceof String) {
               ctx.value2 = arg2;
               if(arg3 instanceof String) {
                  ctx.value3 = arg3;
                  if(arg4 instanceof Object[]) {
                     ctx.value4 = arg4;
                     ctx.proc = proc;
                     ctx.pc = 4;
                     return 0;
                  } else {
                     // The codes rise by one per position: -786431 for the first argument, -786430
                     // for the second, -786429 for the third and -786428 for the fourth. Here the
                     // fourth failed after the first three passed.
                     return -786428;
                  }
               } else {
                  return -786429;
               }
            } else {
               return -786430;
            }
         }
      case 16:
         if(!(arg1 instanceof Component)) {
            return -786431;
         } else {
            ctx.value1 = arg1;
            if(arg2 instanceof String) {
               ctx.value2 = arg2;
               // The third argument, a flag, is stored without a type test.
               ctx.value3 = arg3;
               if(arg4 instanceof Object[]) {
                  ctx.value4 = arg4;
                  ctx.proc = proc;
                  ctx.pc = 4;
                  return 0;
               } else {
                  return -786428;
               }
            } else {
               return -786430;
            }
         }
      default:
         return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
   }

   /**
    * Runs a procedure with no arguments. Most selectors call a static Game1 method and return what
    * it returns; selectors 19, 23, 74 and 77 call methods on the form instance held in $main.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      // Static calls like this one do not touch $main, so they work even before it is set.
      case 18:
         return Game1.lambda2();
      case 19:
         // Unlike the other branches, this call returns nothing and so yields Values.empty.
         this.$main.$define();
         return Values.empty;
      case 20:
         return Game1.lambda3();
      case 21:
         return Game1.lambda4();
      case 22:
         return Game1.lambda5();
      case 23:
         return this.$main.Game1$Initialize();
      case 24:
         return Game1.lambda6();
      case 25:
         return Game1.lambda7();
      case 26:
         return Game1.lambda8();
      case 27:
         return Game1.lambda9();
      case 28:
         return Game1.lambda10();
      case 29:
         return Game1.lambda11();
      case 30:
         return Game1.lambda12();
      case 31:
         return Game1.lambda13();
      case 32:
         return Game1.lambda14();
      case 33:
         return Game1.lambda15();
      case 34:
         return Game1.lambda16();
      case 35:
         return Game1.lambda17();
      case 36:
         return Game1.lambda18();
      case 37:
         return Game1.lambda19();
      case 38:
         return Game1.lambda20();
      case 39:
         return Game1.lambda21();
      case 40:
         return Game1.lambda22();
      case 41:
         return Game1.lambda23();
      case 42:
         return Game1.lambda24();
      case 43:
         return Game1.lambda25();
      case 44:
         return Game1.lambda26();
      case 45:
         return Game1.lambda27();
      case 46:
         return Game1.lambda28();
      case 47:
         return Game1.lambda29();
      case 48:
         return Game1.lambda30();
      case 49:
         return Game1.lambda31();
      case 50:
         return Game1.lambda32();
      case 51:
         return Game1.lambda33();
      case 52:
         return Game1.lambda34();
      case 53:
         return Game1.lambda35();
      case 54:
         return Game1.lambda36();
      case 55:
         return Game1.lambda37();
      case 56:
         return Game1.lambda38();
      case 57:
         return Game1.lambda39();
      case 58:
         return Game1.lambda40();
      case 59:
         return Game1.lambda41();
      case 60:
         return Game1.lambda42();
      case 61:
         return Game1.lambda43();
      case 62:
         return Game1.lambda44();
      case 63:
         return Game1.lambda45();
      case 64:
         return Game1.lambda46();
      case 65:
         return Game1.lambda47();
      case 66:
         return Game1.lambda48();
      case 67:
         return Game1.lambda49();
      case 68:
         return Game1.lambda50();
      case 69:
         return Game1.lambda51();
      case 70:
         return Game1.lambda52();
      case 71:
         return Game1.lambda53();
      case 72:
         return Game1.lambda54();
      case 73:
         return Game1.lambda55();
      case 74:
         // An instance call: it throws a NullPointerException if $main has not been set.
         return this.$main.ButtonExit$Click();
      case 75:
         return Game1.lambda56();
      case 76:
         return Game1.lambda57();
      case 77:
         return this.$main.ButtonSpeak$Click();
      // Selector 78 is skipped because it takes two arguments and is served by apply2.
      case 79:
         return Game1.lambda58();
      case 80:
         return Game1.lambda59();
      case 81:
         return Game1.lambda60();
      case 82:
         return Game1.lambda61();
      case 83:
         return Game1.lambda62();
      case 84:
         return Game1.lambda63();
      default:
         return super.apply0(method);
      }
   }

   /**
    * Every selector from 18 to 84 except 78 is accepted with no checks, since there are no
    * arguments to test; the method only saves the procedure and sets pc to 0.
    */
   public int match0(ModuleMethod proc, CallContext ctx) {
      switch(proc.selector) {
      case 18:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 19:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 20:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 21:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 22:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 23:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 24:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 25:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 26:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 27:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 28:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 29:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 30:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 31:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 32:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 33:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 34:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 35:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 36:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 37:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 38:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 39:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 40:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 41:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 42:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 43:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 44:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 45:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 46:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 47:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 48:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 49:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 50:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 51:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 52:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 53:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 54:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 55:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 56:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 57:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 58:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 59:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 60:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 61:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 62:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 63:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 64:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 65:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 66:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 67:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 68:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 69:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 70:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 71:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 72:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 73:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 74:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 75:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 76:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 77:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      // This case follows 77 directly, matching the gap left in apply0 for the two-argument
      // selector 78.
      case 79:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 80:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 81:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 82:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 83:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      case 84:
         ctx.proc = proc;
         ctx.pc = 0;
         return 0;
      // Selectors outside this set, including 78, are passed to the superclass.
      default:
         return super.match0(proc, ctx);
      }
   }
}
