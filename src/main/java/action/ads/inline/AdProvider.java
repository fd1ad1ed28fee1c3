/*
 * Lists the two sources an inline ad can come from.
 */
package action.ads.inline;

public enum AdProvider
{
    Internal,
    AdMob
}
