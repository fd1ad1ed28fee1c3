/*
 * Forwards a change to the wrapped observer only if it can flip the source's consumed flag from
 * true to false. Each value set through SingleLiveData.l therefore reaches one observer, once.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
   public final SingleLiveData liveData;
   public final Observer observer;

   public SingleEventObserver(SingleLiveData liveData, Observer observer) {
      this.liveData = liveData;
      this.observer = observer;
   }

   @Override
   public final void onChanged(Object value) {
      SingleLiveData source = this.liveData;
      Observer target = this.observer;
      if (source.consumed.compareAndSet(true, false)) {
         target.onChanged(value);
      }

   }
}
