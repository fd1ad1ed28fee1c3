/*
 * An AsyncValue whose compute() invokes a supplied Kotlin function, on whichever thread drives the
 * refresh.
 */
package app.livedata;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class FunctionValue<T> extends AsyncValue<T> {
   public final Function0<T> computation;

   public FunctionValue(Executor executor, Function0<? extends T> computation) {
      super(executor);
      this.computation = (Function0<T>) computation;
   }

   @Override
   public T compute() {
      return this.computation.invoke();
   }
}
