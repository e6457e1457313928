/*
 * Shows a message in a centered, fixed-width dialog that cannot be canceled and reports the user's
 * confirm or cancel choice to a DialogListener. The constructor stores the message, inflates and
 * sizes the window, then calls bindViews to put the text in place and wire the two buttons. Each
 * button notifies the listener when one is set, then dismisses the dialog.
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

import app.core.DimensUtil;

import onc.eca.databinding.AbsorbsBinding;

public final class MessageDialog extends Dialog {

    public AbsorbsBinding binding;

    /**
     * Assigned before bindViews, which copies it into the zombies text view.
     */
    public final String message;
    /**
     * May be null; both handlers then only dismiss the dialog.
     */
    public final DialogListener listener;

    public MessageDialog(
            Context context,
            String message,
            DialogListener listener
    ) {
        super(context, R.style.a4g);
        this.message = message;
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

        // A back press and an outside tap are ignored, so with a listener set, closing through a
        // button always produces onConfirm or onCancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindViews();
    }

    public int getLayoutId() {
        return R.layout.a2;
    }

    public void bindViews() {
        binding.zombies.setText(message);

        // forkhead confirms and alemana cancels; swapping the handlers would reverse the reported
        // choice.
        binding.forkhead.setOnClickListener(view -> onConfirmClick(this, view));
        binding.alemana.setOnClickListener(view -> onCancelClick(this, view));
    }

    public static void onCancelClick(MessageDialog dialog, View view) {
        DialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
        dialog.dismiss();
    }

    public static void onConfirmClick(MessageDialog dialog, View view) {
        DialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        dialog.dismiss();
    }
}
