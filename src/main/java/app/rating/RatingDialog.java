package app.rating;

import android.app.Activity;
import android.app.AlertDialog;

import com.fas.file.manager.R;

import app.core.StorageScanner;
import app.listeners.CancelableListener;

/**
 * Asks the user to rate the app: the rate button answers onComplete, the other button onCancel;
 * either answer is recorded, so the dialog is not asked again. It cannot be dismissed otherwise,
 * so the listener always hears an answer.
 */
public final class RatingDialog {
    private final AlertDialog dialog;

    public RatingDialog(Activity activity, CancelableListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setPositiveButton(R.string.rating_rate, (d, which) -> {
                    listener.onComplete();
                    StorageScanner.INSTANCE.markCompleted();
                })
                .setNegativeButton(R.string.rating_later, (d, which) -> {
                    listener.onCancel();
                    StorageScanner.INSTANCE.markCompleted();
                })
                .setCancelable(false)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
