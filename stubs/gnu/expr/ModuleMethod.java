// Stand-in for Kawa's gnu.expr.ModuleMethod, which Kawa 3 no longer has: a procedure that a
// compiled module's frame answers by its selector number.
package gnu.expr;

import gnu.mapping.ProcedureN;
import java.lang.reflect.InvocationTargetException;

public class ModuleMethod extends ProcedureN {
   public ModuleBody module;
   public int selector;
   private final int numArgs;

   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.numArgs = numArgs;
      setSymbol(name);
   }

   @Override
   public int numArgs() {
      return numArgs;
   }

   /** Hands the call to the frame's applyN(ModuleMethod, Object[]). */
   @Override
   public Object applyN(Object[] args) throws Throwable {
      try {
         return module.getClass().getMethod("applyN", ModuleMethod.class, Object[].class).invoke(module, this, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
