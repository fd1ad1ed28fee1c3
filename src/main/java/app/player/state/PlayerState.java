/*
 * Player states. Ordinals follow declaration order, so Unknown is 0 and Error is 6.
 */
package app.player.state;

public enum PlayerState {
  Unknown, Idle, Buffering, Ready, Playing, Ended, Error
}
