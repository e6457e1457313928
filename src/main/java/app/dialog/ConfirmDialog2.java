/*
 * Asks for confirm or cancel in a centered dialog that cannot be canceled and forwards the choice
 * to a DialogListener. Its window wraps its content in both width and height instead of using a
 * fixed width. Each of its two handlers calls onCancel or onConfirm when a listener is set, then
 * dismisses the dialog.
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

import app.callback.DialogListener;

import onc.eca.databinding.RestrungBinding;

public final class ConfirmDialog2 extends Dialog {

    public RestrungBinding binding;

    /**
     * May be null; both handlers check it and still dismiss.
     */
    public final DialogListener listener;

    public ConfirmDialog2(
            Context context,
            DialogListener listener
    ) {
        super(context, R.style.a4g);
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
            // Width wraps the content, so the inflated layout alone decides how wide the dialog
            // is.
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }

        // A back press and an outside tap are both ignored, so only the two buttons or an outside
        // dismiss call close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindViews();

        echoLongOther(3355L);
        echoIntOther(7368);
    }

    public int getLayoutId() {
        return R.layout.ex;
    }

    public void bindViews() {

        // cadillo is wired to cancel and milliped to confirm; swapping them would reverse the
        // choice the listener sees.
        binding.cadillo.setOnClickListener(view -> onCancelClick(this, view));
        echoIntAlt(3134);
        echoInt(2559);
        echoLong(4768L);
        echoLongAlt(4329L);

        binding.milliped.setOnClickListener(view -> onConfirmClick(this, view));
    }

    /**
     * Notifies the listener before dismissing; a null listener just closes the dialog.
     */
    public static void onCancelClick(ConfirmDialog2 dialog, View view) {
        DialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }

        dialog.dismiss();
    }

    /**
     * Same order as onCancelClick, so onConfirm runs before the dialog goes away.
     */
    public static void onConfirmClick(ConfirmDialog2 dialog, View view) {
        DialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }

        dialog.dismiss();
    }

    public int echoInt(int num) {
        return num;
    }

    public long echoLong(long num) {
        return num;
    }

    public long echoLongAlt(long num) {
        return num;
    }

    public long echoLongOther(long num) {
        return num;
    }

    public int echoIntAlt(int num) {
        return num;
    }

    public int echoIntOther(int num) {
        return num;
    }
}
