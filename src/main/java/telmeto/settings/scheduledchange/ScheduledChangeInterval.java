/*
 * Repeat intervals for scheduled changes, each carrying a fixed length.
 */
package telmeto.settings.scheduledchange;

public enum ScheduledChangeInterval
{
    Never(0L), 
    FifteenMinutes(900000L), 
    ThirtyMinutes(1800000L), 
    OneHour(3600000L), 
    TwoHours(7200000L), 
    FourHours(14400000L), 
    SixHours(21600000L), 
    EightHours(28800000L), 
    TwelveHours(43200000L), 
    TwentyFourHours(86400000L);
    
    /**
     * Length in milliseconds: OneHour is 60 × 60 × 1000 = 3600000, and Never holds 0.
     */
    public final long durationMillis;
    
    private ScheduledChangeInterval(final long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
