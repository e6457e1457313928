/*
 * Lets the user edit a file name in a centered, cancelable dialog and sends the accepted name to a
 * RenameCallback. The constructor stores the current name, inflates and sizes the window, then
 * calls bindViews, which fills the text field with that name and wires cancel and save. Save reads
 * the field and checks it with isValidFileName. Only a valid name is sent to the callback as a
 * one-element list, after which the dialog closes. An invalid name leaves the dialog open and
 * shows no message. Cancel, a back press and an outside tap close the dialog without calling the
 * callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fas.file.manager.R;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import app.callback.RenameCallback;

import app.core.DimensUtil;

import onc.eca.databinding.ConyzaBinding;

public final class FileNameDialog extends Dialog {

    public ConyzaBinding binding;

    /**
     * The starting text for the edit field; it is assigned before bindViews copies it into zain.
     */
    public final String fileName;
    /**
     * May be null; onSaveClick then skips the call but still dismisses the dialog on a valid name.
     */
    public final RenameCallback listener;

    public FileNameDialog(
            Context context,
            String fileName,
            RenameCallback listener
    ) {
        super(context, R.style.a4g);
        this.fileName = fileName;
        this.listener = listener;

        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getLayoutId(),
                null,
                false
        );
        setContentView(binding.getRoot());

        Window window = getWindow();

        if (window != null) {
            window.setWindowAnimations(R.style.a49);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.5f;
            layoutParams.width = DimensUtil.dpToPx(getContext(), 300.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        echoLongOther(556L);
        echoLongAlt(9219L);
        appendKitar("flatling");

        bindViews("hKfauqOfaGN3bK9f6xyS5qmrI5YXR+n2laAUYlE0hTC2",
                "UynjxXPnvMawW2Ex5JgHLJL4PovBVpMZOOXkVZr69Y/n0g==",
                "949ClYGDGWFoOfwkAQujlHdgNb0b4PP32M0mdopdaTbsBw==");
    }

    public int getLayoutId() {
        return R.layout.ao;
    }

    public void bindViews(String first, String second, String third) {
        appendHapless("gospodar");

        // Fills the field with the current name so the user edits it rather than typing it from
        // scratch.
        binding.zain.setText(fileName);

        binding.impeded.setOnClickListener(view -> onCancelClick(this, view));
        appendRemark("scatty");
        echoInt(6348);
        echoLong(9172L);
        appendDiving("breached");
        appendMusicry("avenage");

        binding.exiles.setOnClickListener(view -> onSaveClick(this, view));
    }

    /**
     * Only dismisses the dialog; no rename is reported.
     */
    public static void onCancelClick(FileNameDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * For example, "notes.txt" is sent as [notes.txt] and closes the dialog, while "a/b" fails the
     * check and the dialog stays open with the text as typed.
     */
    public static void onSaveClick(FileNameDialog dialog, View view) {
        // String.valueOf turns the field's editable text into a plain String for validation.
        String newName = String.valueOf(
                dialog.binding.zain.getText()
        );
        if (dialog.isValidFileName(newName)) {
            RenameCallback listener = dialog.listener;
            if (listener != null) {
                // The callback takes a list, so the single name is wrapped in a one-element list.
                listener.onRename(
                        ArraysKt.toList(new String[]{newName})
                );
            }
            dialog.dismiss();
        }
    }

    // Rejects empty or blank names and names containing characters not allowed in file names
    public boolean isValidFileName(String fileName) {
        // Returns at the first forbidden character found. Nothing is trimmed, so " a .txt" passes
        // with its spaces kept.
        try {
            // Null is rejected before any StringsKt call. Whitespace-only input such as "   "
            // fails the isBlank check.
            if (fileName == null || fileName.length() == 0 || StringsKt.isBlank(fileName)) {
                return false;
            }

            if (StringsKt.contains(fileName, "?", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "*", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "|", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "%", false)) {
                return false;
            }
            // Slash and backslash are refused, so a name cannot carry a path separator.
            if (StringsKt.contains(fileName, "/", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "\\", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "\"", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "<", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, ">", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "[", false)) {
                return false;
            }
            if (StringsKt.contains(fileName, "]", false)) {
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String appendKitar(String str) {
        return str + "kitar";
    }

    public int echoInt(int num) {
        return num;
    }

    public String appendHapless(String str) {
        return str + "hapless";
    }

    public String appendRemark(String str) {
        return str + "remark";
    }

    public long echoLong(long num) {
        return num;
    }

    public String appendMusicry(String str) {
        return str + "musicry";
    }

    public long echoLongOther(long num) {
        return num;
    }

    public String appendDiving(String str) {
        return str + "diving";
    }

    public long echoLongAlt(long num) {
        return num;
    }
}
