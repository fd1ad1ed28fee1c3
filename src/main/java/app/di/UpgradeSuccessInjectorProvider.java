/*
 * Implements ml.a_2; each get() builds a new UpgradeSuccessSubcomponentFactory from the injector's
 * component field and the injector itself, with null last.
 */
package app.di;

import javax.inject.Provider;

public class UpgradeSuccessInjectorProvider implements ml.a_2<Object> {
    public final AppComponent2.SingleFragmentActivityInjector component;

    @Override
    public Object get() {
        return new AppComponent2.UpgradeSuccessSubcomponentFactory(this.component.component, this.component, null);
    }

    public UpgradeSuccessInjectorProvider(AppComponent2.SingleFragmentActivityInjector activityComponent) {
        this.component = activityComponent;
    }
}
