/*
 * Each get() builds a new AddCreditsFragmentInjectorFactory from the held activity component's app
 * and activity components, passing null as the last argument; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class AddCreditsFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent2.ActivityComponentImpl component;

    @Override
    public Object get() {
        return new AppComponent2.AddCreditsFragmentInjectorFactory(this.component.appComponent, this.component.activityComponent, null);
    }

    public AddCreditsFragmentInjectorProvider(AppComponent2.ActivityComponentImpl activityComponent) {
        this.component = activityComponent;
    }
}
