package app.licenses;

import ml.a_2;

/**
 * Factory for creating given instances of EmptyItemSource.
 */
public final class EmptyItemSourceProvider implements a_2 {

  @Override
  public Object get() {
    // Each call builds a new EmptyItemSource; only the provider itself is shared through Holder.
    return new EmptyItemSource();
  }

  public static final class Holder {
    public static final EmptyItemSourceProvider INSTANCE = new EmptyItemSourceProvider();
  }
}
