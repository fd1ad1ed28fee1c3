/*
 * Configures a NavOptionsBuilder with four slide animations, one each for enter, exit, pop enter
 * and pop exit. It is reached through n, which casts its argument, runs invoke and returns Unit.
 */
package app.nav;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

public final class SlideAnimationConfig extends j_2 implements l_2 {
    /**
     * This single shared instance is the one NavigationKt.defaultOptions is built from.
     */
    public static final SlideAnimationConfig INSTANCE = new SlideAnimationConfig();

    public final void invoke(NavOptionsBuilder $receiver) {
        p_2.g($receiver, "$receiver");
        $receiver.anim($this$anim -> {
            // enter, exit, pop enter and pop exit animations
            $this$anim.setEnter(art.cryptowalls.playstore.R.anim.slide_up_in);
            $this$anim.setExit(art.cryptowalls.playstore.R.anim.slide_down_out);
            $this$anim.setPopEnter(art.cryptowalls.playstore.R.anim.slide_down_in);
            $this$anim.setPopExit(art.cryptowalls.playstore.R.anim.slide_up_out);
            return kotlin.Unit.INSTANCE;
        });
    }

    public SlideAnimationConfig() {
        super(1);
    }

    @Override
    public java.lang.Object n(java.lang.Object p1) {
        invoke((NavOptionsBuilder) p1);
        return Unit.INSTANCE;
    }
}
