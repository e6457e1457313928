package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.fas.file.manager.R;

import app.callback.DialogListener;

/**
 * Tells the user that copying goes on in the location picker; confirming goes there.
 */
public final class NoticeDialog {
    private final AlertDialog dialog;

    public NoticeDialog(Context context, DialogListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.copy_notice)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
