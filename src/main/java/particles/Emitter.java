package particles;

import kotlin.Unit;

import yl.a_2;

public abstract class Emitter {
    
    /**
     * Set by the owning ParticleSystem; it can be null, so invokers must check first.
     */
    public a_2<Unit> onFinish;
    /**
     * Abstract function to update the emitter's state.
     * @param deltaTime The time in seconds since the last update.
     */
    public abstract void update(float deltaTime);

    public abstract boolean isFinished();
}
