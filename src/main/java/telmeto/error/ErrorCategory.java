/*
 * Three error categories. The order of the constants fixes each one's ordinal.
 */
package telmeto.error;

public enum ErrorCategory
{

    General,
    AdMobUninitialized,
    NetworkError

}
