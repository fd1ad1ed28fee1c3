/*
 * Live data that delivers each value to every observer at most once. Each observer is wrapped in
 * an EventObserver that forwards only while its pending flag is set. l marks all current wrappers
 * pending before passing the value on, and a wrapper clears its flag when it forwards, so a
 * repeated delivery without a new l call reaches nobody. Wrappers added after an l call start not
 * pending, so they do not receive the value already stored.
 */
package app.livedata;

import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.w_2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class EventLiveData<T> extends w_2<T> {
   /**
    * Tracks every wrapper handed to the superclass so that l can flag them and k can find a
    * wrapper by its delegate.
    */
   public final ArraySet<EventObserver<? super T>> observers = new ArraySet<>(0);

   @Override
   public void k(Observer<? super T> observer) {
      // A wrapper passed in directly is removed at once; otherwise the first wrapper whose
      // delegate equals the observer is removed. An observer registered twice has two wrappers, so
      // each k call removes only one.
      if (observer instanceof EventObserver && this.observers.remove(observer)) {
         super.k(observer);
         return;
      }

      // The observer may have been registered wrapped; find and remove its wrapper.
      Iterator<EventObserver<? super T>> iterator = this.observers.iterator();
      while (iterator.hasNext()) {
         EventObserver<? super T> wrapper = iterator.next();
         if (Intrinsics.areEqual(wrapper.delegate, observer)) {
            iterator.remove();
            super.k(wrapper);
            break;
         }
      }

   }

   @Override
   public void l(T value) {
      for (EventObserver<? super T> wrapper : this.observers) {
         wrapper.pending = true;
      }

      super.l(value);
   }

   @Override
   public void observe(LifecycleOwner owner, Observer<? super T> observer) {
      // Each registration gets a new wrapper, even for an observer that is already registered.
      EventObserver<? super T> wrapper = new EventObserver<>(observer);
      this.observers.add(wrapper);
      super.observe(owner, wrapper);
   }

   @Override
   public void h(Observer<? super T> observer) {
      EventObserver<? super T> wrapper = new EventObserver<>(observer);
      this.observers.add(wrapper);
      super.h(wrapper);
   }

   public static final class EventObserver<T> implements Observer<T> {
      /**
       * Set by l and cleared on forwarding; false for a new wrapper.
       */
      public boolean pending;
      public final Observer<T> delegate;

      public EventObserver(Observer<T> delegate) {
         this.delegate = delegate;
      }

      @Override
      public void onChanged(T value) {
         if (this.pending) {
            this.pending = false;
            this.delegate.onChanged(value);
         }

      }
   }
}
