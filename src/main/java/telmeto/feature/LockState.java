/*
 * Four lock states, from LockingSoon and Locked to two surplus stages.
 */
package telmeto.feature;

public enum LockState
{
    LockingSoon, Locked, SurplusFirst, SurplusSecond;
}
