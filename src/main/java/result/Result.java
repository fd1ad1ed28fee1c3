/*
 * Represents a load as one of three outcomes: Success with its data, Failure with its exception,
 * or the shared Loading instance. Success and Failure define value equality and hash codes over
 * their single field, and the base toString branches over the three kinds.
 */
package result;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

/**
 * A generic class that holds a value with its loading status.
 */
public abstract class Result<R> {
    public Result() {}

    @Override
    public String toString() {
        if (this instanceof Success) {
            return "Success[data=" + ((Success<R>) this).data + ']';
        } else if (this instanceof Failure) {
            return "Error[exception=" + ((Failure) this).exception + ']';
        } else if (Objects.equals(this, Loading.instance)) {
            return "Loading";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(final T data) {
            this.data = data;
        }

        @Override
        public boolean equals(final Object o) {
            // The type argument is not compared: any two Success values with equal data, or both
            // holding null, are equal.
            return (this == o) || ((o instanceof Result.Success) && Objects.equals(data, ((Success<?>) o).data));
        }

        @Override
        public int hashCode() {
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    public static final class Failure extends Result {
        public final Exception exception;

        public Failure(final Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(final Object o) {
            return (this == o) || ((o instanceof Result.Failure) && Objects.equals(exception, ((Failure) o).exception));
        }

        @Override
        public int hashCode() {
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + exception + ")";
        }
    }

    public static final class Loading extends Result {
        /**
         * Shared instance for the loading state; the base toString recognises only this object.
         */
        public final static Loading instance = new Loading();

        public Loading() {}
    }
}
