/*
 * Each get() builds a new ResultInjectorFactory from the held activity component's app and
 * activity components, passing null as the last argument.
 */
package app.di;

import javax.inject.Provider;

public class ResultInjectorProvider implements Provider<Object> {
    public final AppComponent2.ActivityComponentImpl component;

    @Override
    public Object get() {
        return new AppComponent2.ResultInjectorFactory(this.component.appComponent, this.component.activityComponent, null);
    }

    public ResultInjectorProvider(AppComponent2.ActivityComponentImpl activityComponent) {
        this.component = activityComponent;
    }
}
