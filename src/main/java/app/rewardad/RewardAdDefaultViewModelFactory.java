/*
 * Builds a fresh RewardAdDefaultViewModel on each get(); SingletonHolder.instance provides one
 * shared factory object.
 */
package app.rewardad;

import ml.a_2;

public final class RewardAdDefaultViewModelFactory implements a_2 {
    public static final class SingletonHolder {
        public static final RewardAdDefaultViewModelFactory instance = new RewardAdDefaultViewModelFactory();
    }

    @Override
    public Object get() {
        return new RewardAdDefaultViewModel();
    }
}
