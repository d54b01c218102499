/*
 * Routes each call on a Screen1 ModuleMethod by its selector number, either to an instance member
 * of the Screen1 held in $main or to a static numbered lambda on Screen1. Members that return
 * nothing in Java answer Values.empty, Kawa's empty result, so every case hands the Kawa caller
 * some Object. The static lambdas need no instance. The members named after components and events,
 * and the environment helpers, all go through $main, so $main must be set before any of those
 * selectors is applied.
 */
package valvadex.ai_ricardo_aa_sousa85.BT_Robot_RSDP;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that every ModuleMethod of Screen1 shares: it answers each selector that Screen1's
 * constructor creates by calling the member or lambda that the selector stands for.
 */
public class Screen1$frame extends ModuleBody {
   /**
    * The screen whose instance members the non-static cases call; while it is null those cases
    * throw NullPointerException, but the static lambdas still run.
    */
   Screen1 $main;

   /**
    * Handles calls whose arguments come as an array; args must already hold the count and types
    * each case casts to, or a ClassCastException or ArrayIndexOutOfBoundsException leaves this
    * method.
    */
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      switch (method.selector) {
         case 1: $main.androidLogForm(args[0]); return Values.empty;
         case 2: $main.addToFormEnvironment((Symbol)args[0], args[1]); return Values.empty;
         // The argument count picks the overload: exactly one argument calls the single-symbol
         // lookup, and any other count also passes args[1] as the second argument.
         case 3: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol)args[0]) : $main.lookupInFormEnvironment((Symbol)args[0], args[1]);
         case 5: return $main.isBoundInFormEnvironment((Symbol)args[0]);
         case 6: $main.addToGlobalVarEnvironment((Symbol)args[0], args[1]); return Values.empty;
         case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
         case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
         case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
         case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
         case 11: $main.sendError(args[0]); return Values.empty;
         case 12: $main.processException(args[0]); return Values.empty;
         // The casts fix the order dispatchEvent expects: component, component name, event name,
         // then the event's own arguments as one array.
         case 13: return $main.dispatchEvent((Component)args[0], (String)args[1], (String)args[2], (Object[])args[3]);
         case 14: return $main.lookupHandler(args[0], args[1]);
         case 15: return Screen1.lambda2();
         case 16: $main.$define(); return Values.empty;
         case 17: return Screen1.lambda3(args[0]);
         case 18: return Screen1.lambda5(args[0]);
         case 19: return Screen1.lambda4();
         case 20: return Screen1.lambda6();
         case 21: return Screen1.lambda7();
         case 22: return Screen1.lambda8();
         case 23: return Screen1.lambda9();
         case 24: return Screen1.lambda10();
         case 25: return $main.ListPicker1$BeforePicking();
         case 26: return $main.ListPicker1$AfterPicking();
         case 27: return Screen1.lambda11();
         case 28: return Screen1.lambda12();
         case 29: return Screen1.lambda13();
         case 30: return Screen1.lambda14();
         case 31: return $main.bt1$Click();
         case 32: return Screen1.lambda15();
         case 33: return Screen1.lambda16();
         case 34: return $main.bt2$Click();
         case 35: return Screen1.lambda17();
         case 36: return Screen1.lambda18();
         case 37: return Screen1.lambda19();
         case 38: return Screen1.lambda20();
         case 39: return Screen1.lambda21();
         case 40: return Screen1.lambda22();
         case 41: return Screen1.lambda23();
         case 42: return Screen1.lambda24();
         case 43: return Screen1.lambda25();
         case 44: return Screen1.lambda26();
         case 45: return $main.Button2$Click();
         case 46: return Screen1.lambda27();
         case 47: return Screen1.lambda28();
         case 48: return $main.Button3$Click();
         case 49: return Screen1.lambda29();
         case 50: return Screen1.lambda30();
         case 51: return Screen1.lambda31();
         case 52: return Screen1.lambda32();
         case 53: return Screen1.lambda33();
         case 54: return Screen1.lambda34();
         case 55: return Screen1.lambda35();
         case 56: return Screen1.lambda36();
         case 57: return Screen1.lambda37();
         case 58: return Screen1.lambda38();
         case 59: return Screen1.lambda39();
         case 60: return Screen1.lambda40();
         case 61: return $main.Clock1$Timer();
         // Reached for any selector no case handles, so each new ModuleMethod selector needs its
         // own case here.
         default: throw new IllegalArgumentException("Screen1 has no selector " + method.selector);
      }
   }
}
