package toast;

/**
 * Shows toasts from any thread and any process of the app.
 */
public interface ToastDisplayController {

    /**
     * longDuration shows it for the long time; dismissPrevious first takes away the toast this
     * controller showed last.
     */
    void show(CharSequence message, boolean longDuration, boolean dismissPrevious);

    void showResource(int messageId, boolean longDuration, boolean dismissPrevious);

    default void show(CharSequence message) {
        show(message, false, false);
    }

    default void show(CharSequence message, boolean longDuration) {
        show(message, longDuration, false);
    }

    default void showToast(int messageId) {
        showResource(messageId, false, false);
    }

    default void showToast(int messageId, boolean dismissPrevious) {
        showResource(messageId, false, dismissPrevious);
    }

    /**
     * Calls with default arguments: mask bit 2 gives longDuration false, bit 4 dismissPrevious
     * false.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void show$default(ToastDisplayController controller, CharSequence message, boolean longDuration,
                                        boolean dismissPrevious, int mask, Object marker) {
            controller.show(message, (mask & 2) == 0 && longDuration, (mask & 4) == 0 && dismissPrevious);
        }

        public static void show(ToastDisplayController controller, CharSequence message, boolean longDuration,
                                boolean dismissPrevious, int mask, Object marker) {
            show$default(controller, message, longDuration, dismissPrevious, mask, marker);
        }

        public static void showResource(ToastDisplayController controller, int messageId, boolean longDuration,
                                        boolean dismissPrevious, int mask, Object marker) {
            controller.showResource(messageId, (mask & 2) == 0 && longDuration, (mask & 4) == 0 && dismissPrevious);
        }
    }
}
