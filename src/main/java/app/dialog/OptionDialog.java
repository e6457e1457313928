package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.fas.file.manager.R;

import app.callback.ActionListener;
import priority.ReverseTier;

/**
 * Asks which kind of file an unrecognised file is, to open it as that kind: the listener gets the
 * kind's type code (a ReverseTier type; ReverseTier0 for "other") and the file's path.
 */
public final class OptionDialog {
    private static final int[] TYPES = {
            ReverseTier.ReverseTier50.INSTANCE.getType(),
            ReverseTier.ReverseTier80.INSTANCE.getType(),
            ReverseTier.ReverseTier70.INSTANCE.getType(),
            ReverseTier.ReverseTier60.INSTANCE.getType(),
            ReverseTier.ReverseTier30.INSTANCE.getType(),
            ReverseTier.ReverseTier0.INSTANCE.getType()
    };

    private final AlertDialog dialog;

    public OptionDialog(Context context, String filePath, ActionListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.open_as_title)
                .setItems(R.array.open_as_kinds, (d, which) -> listener.onAction(TYPES[which], filePath))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
