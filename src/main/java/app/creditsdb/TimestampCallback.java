package app.creditsdb;

import androidx.room.RoomDatabase;

import app.time.TimestampSource;

/**
 * Room callback the credits database ("credits_db") is built with; it keeps the timestamp source
 * the switching provider hands it.
 */
public final class TimestampCallback extends RoomDatabase.Callback {
    public final TimestampSource timestampSource;

    public TimestampCallback(TimestampSource timestampSource) {
        this.timestampSource = timestampSource;
    }
}
