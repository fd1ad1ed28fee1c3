/*
 * Starts a StringBuilder that holds the decimal text of a long.
 */
package app.upgrade2;

public final class LongStringBuilder
{
    public static StringBuilder longToBuilder( long value )
    {
        return new StringBuilder().append(value);
    }
}
