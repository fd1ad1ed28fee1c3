/*
 * ItemSource holding no items: isEmpty always returns true, and getHead and getItem return null
 * for any position.
 */
package app.licenses;

import app.items.Item;

public final class EmptyItemSource implements ItemSource {

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public Item getHead() {
    return null;
  }

  @Override
  public Item getItem(int position) {
    return null;
  }
}
