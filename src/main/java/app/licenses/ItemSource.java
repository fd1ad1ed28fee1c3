/*
 * Read access to a sequence of Item values: an emptiness check, the first item, and lookup by
 * index.
 */
package app.licenses;

import app.items.Item;

public interface ItemSource {
  boolean isEmpty();

  Item getHead();

  Item getItem(int index);
}
