/*
 * Declares the Dagger AndroidInjector for MainApplication, with an empty abstract base for its
 * injector factory.
 */
package app.di;

import telmeto.application.MainApplication;

import dagger.android.AndroidInjector;

public interface MainApplicationInjector extends AndroidInjector<MainApplication> {
    public abstract class MainApplicationInjectorBase implements AndroidInjector.Factory<MainApplication> {
    }

}
