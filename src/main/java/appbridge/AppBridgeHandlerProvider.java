package appbridge;

public final class AppBridgeHandlerProvider implements ml.a_2 {
   @Override
   public Object get() {
      // Each call returns a new AppBridgeHandler. Only the provider itself is shared, through
      // Holder.INSTANCE.
      return new AppBridgeHandler();
   }

   public static final class Holder {
      public static final AppBridgeHandlerProvider INSTANCE = new AppBridgeHandlerProvider();
   }
}
