/*
 * Base class that answers the TemporalAccessor methods get, range and query from isSupported and
 * getLong, which it leaves to subclasses, and declares abstract hooks (submit, post, release,
 * update, isReady and load or failure callbacks) that subclasses must supply. get relies on range
 * and range relies on isSupported, so a subclass only has to report which fields it holds and
 * their values.
 */
package app.bottomsheet;

import android.graphics.Typeface;

import com.bumptech.glide.request.transition.Transition;

import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.time.temporal.ValueRange;

public abstract class AbstractTemporalAccessor implements SheetViewTransformer, TemporalAccessor {
    public AbstractTemporalAccessor(int i) {}

    public abstract void submit(Runnable runnable);

    public abstract void release();

    public abstract void addSuppressed(Throwable error, Throwable suppressed);

    public abstract void update(byte[] data, int offset, int length);

    @Override
    public int get(final TemporalField field) {
        // Reads the value with getLong, then checks it against range(field); a value outside the
        // range, or one that does not fit in an int, throws DateTimeException, as does an
        // unsupported ChronoField through range.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public ValueRange range(final TemporalField field) {
        // Fields of type ChronoField must pass isSupported(field) or an UnsupportedTemporalTypeException is thrown; any other field type
        // resolves its range from this accessor.
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new UnsupportedTemporalTypeException(FieldMessages.messageWith("Unsupported field: ", field));
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public <R> R query(final TemporalQuery<R> query) {
        // Zone, chronology and precision queries answer null, so this accessor reports none of
        // them; every other query goes through queryFrom, which reads fields back from this
        // object.
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision()) {
            return null;
        }
        return query.queryFrom(this);
    }

    public abstract void post(Runnable runnable);

    public abstract boolean isReady();

    public abstract void onResourceReady(Object resource, Transition transition);

    public abstract void onFailed(int reason);

    public abstract void onTypefaceLoaded(Typeface typeface, boolean synchronous);
}
