package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts of the application context, shown on the main thread whatever thread asks.
 */
public final class ToastDisplayControllerDefault implements ToastDisplayController {
    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Toast lastToast;

    public ToastDisplayControllerDefault(Context context) {
        this.context = context;
    }

    @Override
    public void show(CharSequence message, boolean longDuration, boolean dismissPrevious) {
        mainHandler.post(() -> {
            if (dismissPrevious && lastToast != null) {
                lastToast.cancel();
            }
            lastToast = Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            lastToast.show();
        });
    }

    @Override
    public void showResource(int messageId, boolean longDuration, boolean dismissPrevious) {
        show(context.getText(messageId), longDuration, dismissPrevious);
    }
}
