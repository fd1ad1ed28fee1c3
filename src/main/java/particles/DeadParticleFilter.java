/*
 * Singleton function that maps a Confetti particle to the boxed Boolean of its isDead() check; any
 * argument that is not a Confetti throws ClassCastException at the cast.
 */
package particles;

import eo.p_2;

import nl.dionsegijn.konfetti.Confetti;

import yl.l_2;

import app.prefs.base.j_2;

public final class DeadParticleFilter extends j_2 implements l_2 {
    public static final DeadParticleFilter INSTANCE = new DeadParticleFilter();

    public DeadParticleFilter() {
        super(1);
    }

    @Override
    public Object n(Object p) {
        Confetti p2 = (Confetti) p;
        p_2.g(p2, "it");
        return p2.isDead();
    }
}
