/*
 * Two error causes, SystemTime and SurplusFull, with no extra data.
 */
package telmeto.error;

public enum ErrorCause
{

    SystemTime,
    SurplusFull

}
