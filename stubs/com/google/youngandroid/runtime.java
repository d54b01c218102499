// Stand-in for the app builder's Scheme runtime (com.google.youngandroid.runtime), written in
// Java on Kawa: the calls through which Screen1 sets and reads properties, calls component
// methods and primitives, switches screens and, under the Companion, builds the screen.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.lispexpr.LispReader;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure0;
import gnu.mapping.Procedure1;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.Numeric;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
   /** *this-is-the-repl*: TRUE only when the Companion runs the screen, and it sets it. */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   /** *this-form*: the current screen. */
   public static Object $Stthis$Mnform$St;
   public static Object $Stthe$Mnnull$Mnvalue$St = null;

   public static final Procedure open$Mnanother$Mnscreen = new Procedure1("open-another-screen") {
      @Override
      public Object apply1(Object screenName) {
         Form.switchForm(screenName.toString());
         return Values.empty;
      }
   };

   public static final Procedure close$Mnscreen = new Procedure0("close-screen") {
      @Override
      public Object apply0() {
         Form.finishActivity();
         return Values.empty;
      }
   };

   /** Running the module sets nothing: the Companion's *this-is-the-repl* stays as it set it. */
   @Override
   public void run() {}

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static void initRuntime() {
      setThisForm();
   }

   /** The form for its own name, a component for a name bound in the form, anything else as it is. */
   private static Object component(Object name) throws Throwable {
      if (!(name instanceof Symbol)) {
         return name;
      }
      Object form = $Stthis$Mnform$St;
      if (name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
         return form;
      }
      return Invoke.invoke.apply3(form, "lookupInFormEnvironment", name);
   }

   private static Object call(Object component, Object member, List<Object> args) throws Throwable {
      args.add(0, member.toString());
      args.add(0, component(component));
      Object result = Invoke.invoke.applyN(args.toArray());
      return result instanceof Boolean ? Boolean.valueOf((Boolean)result) : result;
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      return call(component, property, coerce(LList.list1(value), LList.list1(type), "set " + property));
   }

   public static Object getProperty$1(Object component, Object property) throws Throwable {
      return call(component, property, new ArrayList<>());
   }

   public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
      return call(component, method, coerce(args, types, method.toString()));
   }

   public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
      Object result = ((Procedure)procedure).applyN(coerce(args, types, name.toString()).toArray());
      return result instanceof Boolean ? Boolean.valueOf((Boolean)result) : result;
   }

   /** Each argument coerced to the type beside it; YailRuntimeError where one can't be. */
   private static List<Object> coerce(Object args, Object types, String operation) {
      List<Object> coerced = new ArrayList<>();
      for (Object arg = args, type = types; arg instanceof Pair; arg = ((Pair)arg).getCdr(), type = ((Pair)type).getCdr()) {
         Object value = coerce(((Pair)arg).getCar(), ((Pair)type).getCar().toString());
         if (value == null) {
            throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + args, "Bad arguments to " + operation);
         }
         coerced.add(value);
      }
      return coerced;
   }

   /** The value as the type (text, number, boolean or list), or null where it can't be. */
   private static Object coerce(Object value, String type) {
      switch (type) {
         case "text":
            if (value instanceof Number) {
               try {
                  return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
               } catch (NumberFormatException e) {
                  return value.toString();
               }
            }
            return value instanceof CharSequence || value instanceof Boolean ? value.toString() : null;
         case "number":
            if (value instanceof CharSequence) {
               Object number = LispReader.parseNumber(value.toString().trim(), 10);
               return number instanceof Numeric ? number : null;
            }
            return value instanceof Number ? value : null;
         case "boolean":
            return value instanceof Boolean ? value : null;
         case "list":
            return value instanceof List ? value : null;
         default:
            return null;
      }
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
      Environment globals = (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
      return globals.isBound(name) ? globals.get(name) : defaultValue;
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return Invoke.invoke.apply4($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
   }

   public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return Invoke.invoke.apply4($Stthis$Mnform$St, "addToFormEnvironment", name, value);
   }

   /** Creates the component in its container, binds it on the form, sets its properties and starts it. */
   public static Object addComponentWithinRepl(Object containerName, Object type, Symbol name, Object initThunk) throws Throwable {
      Object form = $Stthis$Mnform$St;
      Object component = Invoke.make.apply2(type, component(containerName));
      SlotSet.setField.apply3(form, name, component);
      addToCurrentFormEnvironment(name, component);
      if (initThunk != Boolean.FALSE) {
         ((Procedure)initThunk).apply0();
      }
      return Invoke.invoke.apply3(form, "callInitialize", component);
   }
}
