package app.callback;

/**
 * Outcome of a confirm dialog: onConfirm for the confirm button, onCancel (nothing by default)
 * for the cancel button.
 */
public interface DialogListener {
    void onConfirm();

    default void onCancel() {
        DismissHelper.onCancel(this);
    }

    /**
     * The default onCancel, callable from implementations that override it.
     */
    final class DismissHelper {
        public static void onCancel(DialogListener listener) {
        }

        public static void dismiss(DialogListener listener) {
            onCancel(listener);
        }
    }
}
