package app.rating;

import android.app.Activity;
import android.app.AlertDialog;

import com.fas.file.manager.R;

import app.listeners.CancelableListener;

/**
 * Asks the user to rate the app: the rate button answers onComplete, the other button onCancel.
 * It cannot be dismissed otherwise, so the listener always hears an answer.
 */
public final class RatingDialog {
    private final AlertDialog dialog;

    public RatingDialog(Activity activity, CancelableListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setPositiveButton(R.string.rating_rate, (d, which) -> listener.onComplete())
                .setNegativeButton(R.string.rating_later, (d, which) -> listener.onCancel())
                .setCancelable(false)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
