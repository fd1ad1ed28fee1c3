/*
 * Models the gestures a GestureListener receives as a closed set of nested event types. These are
 * a flick with its type and direction, a drag touch with a direction, and an idle event whose
 * direction is NONE. The private constructor keeps every subclass inside this class. Flick and
 * DragTouch compare and hash by value, while Idle keeps identity equality.
 */
package app.animation;

import action.types.Direction;

import app.sensor.FlickType;

import java.util.Objects;

public abstract class GestureEvent {
    public final Direction direction;

    private GestureEvent(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    public static final class Flick extends GestureEvent {
        public final FlickType flickType;
        /**
         * Hides the base field and holds the same value; getDirection is overridden to read this
         * copy.
         */
        public final Direction direction;

        public Flick(FlickType flickType, Direction direction) {
            super(direction);
            this.flickType = flickType;
            this.direction = direction;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Flick)) {
                return false;
            }
            Flick other = (Flick) o;
            return Objects.equals(flickType, other.flickType) && Objects.equals(direction, other.direction);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 * flickType + direction, counting null parts as 0,
            // which matches equals.
            int result = (flickType != null ? flickType.hashCode() : 0) * 31;
            return result + (direction != null ? direction.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Flick(flickType=" + flickType + ", direction=" + direction + ")";
        }
    }

    public static final class DragTouch extends GestureEvent {
        /**
         * Shadows the base direction field, as Flick does.
         */
        public final Direction direction;

        public DragTouch(Direction direction) {
            super(direction);
            this.direction = direction;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DragTouch)) {
                return false;
            }
            return Objects.equals(direction, ((DragTouch) o).direction);
        }

        @Override
        public int hashCode() {
            return direction != null ? direction.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DragTouch(direction=" + direction + ")";
        }
    }

    public static final class Idle extends GestureEvent {
        /**
         * Shared instance; because Idle keeps Object equality, an Idle built separately does not
         * equal it.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(Direction.NONE);
        }
    }
}
