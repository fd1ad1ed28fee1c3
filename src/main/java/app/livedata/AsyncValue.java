/*
 * Computes a value lazily on an executor and publishes it through a live data. When the live data
 * gains an active observer, refreshRunnable is queued on the executor, and getValue runs it on the
 * calling thread. The initialized flag is true while a computation is still pending. The running
 * flag is claimed with compareAndSet so only one thread computes; other threads spin until the
 * pending flag clears.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncValue<T> {
   public final MutableLiveData<T> liveData;
   public final AtomicBoolean initialized;
   public final AtomicBoolean running;
   public final Executor executor;
   public final Runnable refreshRunnable;
   public T value;

   public abstract T compute();

   public AsyncValue(Executor executor) {
      this.executor = executor;
      // Starts true and is only cleared in this class, so after one successful compute() later
      // runs do nothing. If compute() throws, the flag stays true, running is reset in finally,
      // and the next run retries.
      this.initialized = new AtomicBoolean(true);
      this.running = new AtomicBoolean(false);
      this.liveData = new MutableLiveData<T>() {
         @Override
         public void onActive() {
            AsyncValue.this.executor.execute(AsyncValue.this.refreshRunnable);
         }
      };
      this.refreshRunnable = new Runnable() {
         @Override
         public final void run() {
            // Only one thread computes at a time; a freshly computed value is posted to the live data.
            while (AsyncValue.this.initialized.get()) {
               if (AsyncValue.this.running.compareAndSet(false, true)) {
                  boolean computed = false;

                  try {
                     while (AsyncValue.this.initialized.get()) {
                        AsyncValue.this.value = AsyncValue.this.compute();
                        AsyncValue.this.initialized.set(false);
                        computed = true;
                     }

                     if (computed) {
                        AsyncValue.this.liveData.postValue(AsyncValue.this.value);
                     }
                  } finally {
                     AsyncValue.this.running.set(false);
                  }
               }
            }

         }
      };
   }

   /**
    * Blocks until some thread has computed the value. Throws NullPointerException with "Failed to
    * resolve value" if compute() returned null.
    */
   public final T getValue() {
      this.refreshRunnable.run();
      T result = this.value;
      Objects.requireNonNull(result, "Failed to resolve value");
      return result;
   }
}
