package app.upgrade2;

/**
 * How long the unit words of a formatted duration are, from "5m" to "5 minutes". Each constant
 * holds the suffixes appended after the number; formatDuration steps down one length by ordinal
 * for two-unit results, so the order matters.
 */
public enum PrettyTimeLength {
    Shortest("d", "d", "h", "h", "m", "m", "s", "s"),
    Abbreviated(" day", " days", " hr", " hrs", " min", " mins", " sec", " secs"),
    Full(" day", " days", " hour", " hours", " minute", " minutes", " second", " seconds");

    public final String daySingular;
    public final String dayPlural;
    public final String hourSingular;
    public final String hourPlural;
    public final String minuteSingular;
    public final String minutePlural;
    public final String secondSingular;
    public final String secondPlural;

    PrettyTimeLength(String daySingular, String dayPlural, String hourSingular, String hourPlural,
                     String minuteSingular, String minutePlural, String secondSingular, String secondPlural) {
        this.daySingular = daySingular;
        this.dayPlural = dayPlural;
        this.hourSingular = hourSingular;
        this.hourPlural = hourPlural;
        this.minuteSingular = minuteSingular;
        this.minutePlural = minutePlural;
        this.secondSingular = secondSingular;
        this.secondPlural = secondPlural;
    }
}
