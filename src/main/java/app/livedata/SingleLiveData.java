/*
 * Live data whose values set through l go once to a single observer: l raises consumed, and each
 * observer is wrapped in a SingleEventObserver that clears the flag on delivery.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;
import androidx.lifecycle.Observer;

import app.logging.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveData<T> extends y_2<T> {
   public final AtomicBoolean consumed = new AtomicBoolean(false);

   @Override
   public void observe(LifecycleOwner owner, Observer<? super T> observer) {
      // A second observer only triggers an error log and is still added, but whichever observer
      // first receives a value consumes it.
      if (this.hasObservers()) {
         Logger2.error("Multiple observers registered but only one will be notified of changes.");
      }

      super.observe(owner, new SingleEventObserver(this, observer));
   }

   @Override
   public void l(T value) {
      this.consumed.set(true);
      super.l(value);
   }
}
