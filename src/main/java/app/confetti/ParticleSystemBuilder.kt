/*
 * Gathers confetti settings in mutable fields through chained setters, then start builds a
 * ParticleSystem with a RateEmitter and registers this builder with the KonfettiView. The setters
 * for direction, position and speed change the Position and Velocity objects in place. Colors,
 * shapes and sizes are swapped for new arrays. start reads all fields as they stand when it runs,
 * and each call replaces particleSystem and adds the builder again.
 */
package app.confetti

import android.graphics.Color
import particles.ParticleSystem
import particles.RateEmitter
import models.Acceleration
import models.Options
import models.Shape
import models.Size
import modules.Position
import modules.Velocity
import nl.dionsegijn.konfetti.KonfettiView
import java.util.Random

class ParticleSystemBuilder constructor(val konfettiView: KonfettiView) {
    var velocity: Velocity
    var acceleration = Acceleration(0f, 0.01f)
    var position: Position
    var colors = intArrayOf(Color.RED)
    var sizes = arrayOf<Size>(Size(16))
    var shapes = arrayOf<Shape>(Shape.Default)
    var particleSystem: ParticleSystem? = null
    var options = Options()

    init {
        // Position and velocity share one random source
        val random = Random()
        position = Position(random)
        velocity = Velocity(random)
    }

    fun setColors(colors: List<Int>): ParticleSystemBuilder {
        this.colors = colors.toIntArray()
        return this
    }

    fun setShapes(vararg shapes: Shape): ParticleSystemBuilder {
        // filterIsInstance copies the vararg array into a fresh list, which becomes the new shapes
        // array.
        this.shapes = shapes.filterIsInstance<Shape>().toTypedArray()
        return this
    }

    fun setSizes(vararg sizes: Size): ParticleSystemBuilder {
        this.sizes = sizes.filterIsInstance<Size>().toTypedArray()
        return this
    }

    fun setDirection(degMin: Double, degMax: Double): ParticleSystemBuilder {
        // Degrees become radians, so a range of 0 to 180 is stored as 0 to π.
        velocity.minDirection = Math.toRadians(degMin)
        velocity.maxDirection = Math.toRadians(degMax)
        return this
    }

    fun setPosition(x: Float, x2: Float?, y: Float, y2: Float?): ParticleSystemBuilder {
        position.minX = x
        // x2 and y2 may be null and are stored without checks.
        position.maxX = x2
        position.minY = y
        position.maxY = y2
        return this
    }

    fun setSpeedRange(minSpeed: Float, maxSpeed: Float): ParticleSystemBuilder {
        // Negative speeds are clamped to 0, so (-2, 5) becomes 0 to 5. min is not compared with
        // max.
        velocity.minSpeed = if (minSpeed < 0) 0f else minSpeed
        velocity.maxSpeed = if (maxSpeed < 0) 0f else maxSpeed
        return this
    }

    fun start(particlesPerSecond: Int, duration: Long) {
        val emitter = RateEmitter()
        emitter.maxCount = -1
        emitter.durationMillis = duration
        // The interval is seconds per particle: 50 per second gives 0.02. A value of 0 gives Float
        // Infinity.
        emitter.emitInterval = 1f / particlesPerSecond.toFloat()

        particleSystem = ParticleSystem(
            position,
            velocity,
            acceleration,
            sizes,
            shapes,
            colors,
            options,
            emitter
        )
        konfettiView.p.add(this)

        val listener = konfettiView.r
        // The listener gets the view, this builder and the size of konfettiView.p after the add.
        listener?.onParticleSystemAdded(
            konfettiView,
            this,
            konfettiView.p.size
        )

        // invalidate schedules a redraw so the view starts drawing the new system.
        konfettiView.invalidate()
    }
}
