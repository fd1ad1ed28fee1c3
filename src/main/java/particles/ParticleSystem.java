/*
 * Holds the settings for one particle burst (location, velocity, gravity, size, shape and color
 * choices, config and emitter), together with a seeded Random and an empty particle list.
 * Construction sets the emitter's onFinish to a ParticleSystemCallback bound to this system.
 */
package particles;

import eo.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.confetti.a_2;

public final class ParticleSystem {
    public final bp.a_2 location;
    public final bp.b_2 velocity;
    public final ap.d_2 gravity;
    public final ap.c_2[] sizes;
    public final ap.b_2[] shapes;
    public final int[] colors;
    public final ap.a_2 config;
    public final Emitter emitter;
    public final long seed;
    public boolean running;
    public final Random random;
    public final List<a_2> particles;

    public ParticleSystem(
        bp.a_2 location,
        bp.b_2 velocity,
        ap.d_2 gravity,
        ap.c_2[] sizes,
        ap.b_2[] shapes,
        int[] colors,
        ap.a_2 config,
        Emitter emitter,
        long seed,
        int m) {
        // Bit 256 of m replaces the given seed with the current time, e.g. m = 256 ignores the
        // seed argument while m = 0 keeps it; a fixed seed makes the Random sequence repeat.
        seed = (m & 256) != 0 ? System.currentTimeMillis() : seed;
        p_2.g(location, "location");
        p_2.g(velocity, "velocity");
        p_2.g(gravity, "gravity");
        p_2.g(sizes, "sizes");
        p_2.g(shapes, "shapes");
        p_2.g(colors, "colors");
        p_2.g(config, "config");
        p_2.g(emitter, "emitter");
        this.location = location;
        this.velocity = velocity;
        this.gravity = gravity;
        this.sizes = sizes;
        this.shapes = shapes;
        this.colors = colors;
        this.config = config;
        this.emitter = emitter;
        this.seed = seed;
        this.running = true;
        this.random = new Random(seed);
        this.particles = new ArrayList<>();
        this.emitter.onFinish = new ParticleSystemCallback(this);
    }

}
