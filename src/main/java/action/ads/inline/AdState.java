/*
 * The five states an inline ad can be in, from uninitialized to destroyed.
 */
package action.ads.inline;

public enum AdState
{
    AD_STATE_UNINITIALIZED,
    AD_STATE_LOADING,
    AD_STATE_LOADED,
    AD_STATE_ERROR,
    AD_STATE_DESTROYED
}
