// Stand-in for the block language's component runtime, which no registry serves.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A screen. Its frame's $define queues the screen's components, events, globals and properties
 * through the form procedures below; onCreate then builds the screen from those queues and
 * raises its Initialize event.
 */
public abstract class Form extends Activity implements Component
{
  private static final String LOG_TAG = "Form";
  private static final String START_VALUE = "startValue";

  /** The screen being built, whose components the screens' static initialisers set. */
  protected static Form activeForm;

  /** The form procedures, under the selectors that every screen's frame gives them. */
  public ModuleMethod get$Mnsimple$Mnname;
  public ModuleMethod onCreate;
  public ModuleMethod android$Mnlog$Mnform;
  public ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public ModuleMethod add$Mnto$Mnevents;
  public ModuleMethod add$Mnto$Mncomponents;
  public ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public ModuleMethod send$Mnerror;
  public ModuleMethod process$Mnexception;
  public ModuleMethod dispatchEvent;
  public ModuleMethod dispatchGenericEvent;
  public ModuleMethod lookup$Mnhandler;

  LinearLayout layout;
  private ModuleBody frame;
  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final ArrayList<Object[]> events = new ArrayList<>();
  private final ArrayList<Object[]> components = new ArrayList<>();
  private final ArrayList<Object[]> globalVars = new ArrayList<>();
  private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<>();

  /** A component that started an activity for a result, and takes that result. */
  public interface ActivityResultListener
  {
    void resultReturned(int requestCode, int resultCode, Intent data);
  }

  /** Binds the screen's frame and its form procedures. */
  protected void bindFrame(ModuleBody frame)
  {
    this.frame = frame;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name", 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form", 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment", 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment", 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment", 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment", 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events", 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components", 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars", 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation", 4097);
    send$Mnerror = new ModuleMethod(frame, 13, "send-error", 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent", 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent", 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler", 8194);
  }

  /** The frame's procedure of no arguments with this selector. */
  protected ModuleMethod procedure(int selector)
  {
    return new ModuleMethod(frame, selector, null, 0);
  }

  /** Queues a component: its first initialiser runs as it is created, the others after creation. */
  protected void defineComponent(Class<?> type, String name, int... initialisers)
  {
    addToComponents(this, type, Symbol.valueOf(name), procedure(initialisers[0]));
    for (int i = 1; i < initialisers.length; i++)
      addToFormDoAfterCreation(procedure(initialisers[i]));
  }

  /** Binds an event's handler under Component$Event and queues the event's registration. */
  protected void defineEvent(String componentName, String eventName, ModuleMethod handler)
  {
    addToFormEnvironment(handlerName(componentName, eventName), handler);
    addToEvents(componentName, eventName);
  }

  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    addToFormEnvironment(Symbol.valueOf(getSimpleName(this)), this);
    try
    {
      // Every frame gives the screen's $define selector 19.
      procedure(19).apply0();
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      for (Object[] component : components)
      {
        addToFormEnvironment((Symbol) component[2], ((Class<?>) component[1]).getConstructor(Form.class).newInstance(component[0]));
        ((ModuleMethod) component[3]).apply0();
      }
      for (Object[] global : globalVars)
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).apply0();
    }
    catch (Throwable e)
    {
      processException(e);
    }
    events.clear();
    components.clear();
    globalVars.clear();
    formDoAfterCreation.clear();
    EventDispatcher.dispatchEvent(this, this, "Initialize");
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment)
  {
    layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment)
  {
    layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  /** "portrait", "landscape", or anything else for the device's choice. */
  public void ScreenOrientation(String orientation)
  {
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /** Opens the screen of this name, of the same package, which reads startValue as its start value. */
  public void switchFormWithStartValue(String screenName, Object startValue)
  {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName)
        .putExtra(START_VALUE, (Serializable) startValue));
  }

  public Object getStartValue()
  {
    return getIntent().getSerializableExtra(START_VALUE);
  }

  /** Returns the request code under which the listener's activity results come back to it. */
  public int registerForActivityResult(ActivityResultListener listener)
  {
    resultListeners.add(listener);
    return resultListeners.size() - 1;
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    resultListeners.get(requestCode).resultReturned(requestCode, resultCode, data);
  }

  /** The visible component bound under this name in the form environment. */
  public AndroidViewComponent view(String name)
  {
    return (AndroidViewComponent) lookupInFormEnvironment(Symbol.valueOf(name));
  }

  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i(LOG_TAG, String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  /** The value bound under name, or false where none is. */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public Object lookupInGlobalVarEnvironment(Symbol name)
  {
    return globalVarEnvironment.get(name);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  /** Queues a component: type its class, name a Symbol, initThunk a procedure of no arguments. */
  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] {container, type, name, initThunk});
  }

  /** Queues a global: name a Symbol, valueThunk a procedure of no arguments that gives its value. */
  public void addToGlobalVars(Object name, Object valueThunk)
  {
    globalVars.add(new Object[] {name, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Log.e(LOG_TAG, String.valueOf(error));
  }

  /** Logs the exception's message and shows it in an alert. */
  public void processException(Object ex)
  {
    String message = ex instanceof Throwable ? ((Throwable) ex).getMessage() : String.valueOf(ex);
    sendError(message);
    new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
  }

  /** Applies the handler bound under componentName$eventName, where componentName is bound to component. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    if (!(handler instanceof ModuleMethod) || lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    applyHandler((ModuleMethod) handler, args);
    return true;
  }

  /** Applies the handler bound under any$Type$eventName, if any, to (component, notAlreadyHandled, args...). */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (!(handler instanceof ModuleMethod))
      return;
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    applyHandler((ModuleMethod) handler, handlerArgs);
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(handlerName(componentName, eventName));
  }

  /** The name that an event's handler is bound under: Component$Event. */
  private static Symbol handlerName(Object componentName, Object eventName)
  {
    return Symbol.valueOf(componentName + "$" + eventName);
  }

  private void applyHandler(ModuleMethod handler, Object[] args)
  {
    try
    {
      handler.applyN(args);
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }
}
