/*
 * Returns a new RewardAdViewModelImpl from each get(); SingletonHolder.instance holds one shared
 * factory.
 */
package app.rewardad;

import ml.a_2;

public final class RewardAdViewModelFactory implements a_2 {
    public static final class SingletonHolder {
        public static final RewardAdViewModelFactory instance = new RewardAdViewModelFactory();
    }

    @Override
    public Object get() {
        return new RewardAdViewModelImpl();
    }
}
