package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fas.file.manager.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.RenameCallback;

/**
 * Renames several files at once: one field per current name, prefilled with it. Saving reports
 * the fields' texts, in the same order, to the listener.
 */
public final class ListDialog {
    private final AlertDialog dialog;

    public ListDialog(Context context, List<String> names, RenameCallback listener) {
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        List<EditText> edits = new ArrayList<>();
        for (String name : names) {
            EditText edit = new EditText(context);
            edit.setSingleLine(true);
            edit.setText(name);
            fields.addView(edit);
            edits.add(edit);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.rename_title)
                .setView(fields)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    List<String> newNames = new ArrayList<>();
                    for (EditText edit : edits) {
                        newNames.add(String.valueOf(edit.getText()));
                    }
                    listener.onRename(newNames);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
