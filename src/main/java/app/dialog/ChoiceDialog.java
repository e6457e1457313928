/*
 * Shows a centered, cancelable dialog with three tappable views and reports which one was tapped
 * to an ActionListener. The constructor inflates the layout through data binding, sets the
 * window's size and dim, and then wires the click handlers. Each handler passes a fixed code (0, 1
 * or 2) and an empty string to the listener, then dismisses the dialog. If the listener is null, a
 * tap only closes the dialog.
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

import app.callback.ActionListener;

import app.core.DimensUtil;

import onc.eca.databinding.AneurysmBinding;

public final class ChoiceDialog extends Dialog {

    /**
     * Set in the constructor before bindViews runs, because the click handlers are attached to
     * views reached through it.
     */
    public AneurysmBinding binding;

    /**
     * May be null; each click handler checks it before calling onAction.
     */
    public final ActionListener listener;

    public ChoiceDialog(
            Context context,
            ActionListener listener
    ) {
        super(context, R.style.a4g);
        this.listener = listener;

        // The parent is null and attachToParent is false because setContentView places the root
        // view in the dialog window.
        this.binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getLayoutId(),
                null,
                false
        );
        setContentView(binding.getRoot());

        Window window = getWindow();

        // getWindow can return null, so the sizing is skipped rather than failing, and the dialog
        // keeps its theme's defaults.
        if (window != null) {
            window.setWindowAnimations(R.style.a49);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.5f;
            // Width comes from DimensUtil.dpToPx for 300, height wraps the content, and gravity
            // centers the dialog on screen.
            layoutParams.width = DimensUtil.dpToPx(getContext(), 300.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }

        // A back press or an outside tap closes the dialog without any call to the listener in
        // this class.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        echoLongAlt(79L);
        echoLongOther(0L);
        echoInt(4607);

        bindViews(461318);
    }

    public int getLayoutId() {
        return R.layout.a5;
    }

    public void bindViews(int value) {

        echoIntAlt(1767);
        echoLong(8640L);
        // The three views map to codes 0, 1 and 2 in that order; swapping the handlers would
        // change which code the listener receives.
        binding.swithers.setOnClickListener(view -> onFirstClick(this, view));
        echoLongThird(9258L);
        binding.knackish.setOnClickListener(view -> onSecondClick(this, view));

        echoIntOther(5600);
        appendCheat("winds");
        echoIntThird(8769);
        binding.isocrat.setOnClickListener(view -> onThirdClick(this, view));
    }

    /**
     * The lambda passes the dialog in explicitly. Code 0 is sent before dismiss, so the listener
     * runs while the dialog is still showing.
     */
    public static void onFirstClick(ChoiceDialog dialog, View view) {
        ActionListener listener = dialog.listener;
        if (listener != null) {
            listener.onAction(0, "");
        }

        dialog.dismiss();
    }

    public static void onSecondClick(ChoiceDialog dialog, View view) {
        ActionListener listener = dialog.listener;
        if (listener != null) {
            listener.onAction(1, "");
        }

        dialog.dismiss();
    }

    public static void onThirdClick(ChoiceDialog dialog, View view) {
        ActionListener listener = dialog.listener;
        if (listener != null) {
            listener.onAction(2, "");
        }

        dialog.dismiss();
    }

    public int echoInt(int num) {
        return num;
    }

    public long echoLong(long num) {
        return num;
    }

    public String appendCheat(String str) {
        return str + "cheat";
    }

    public long echoLongOther(long num) {
        return num;
    }

    public int echoIntOther(int num) {
        return num;
    }

    public int echoIntThird(int num) {
        return num;
    }

    public long echoLongAlt(long num) {
        return num;
    }

    public long echoLongThird(long num) {
        return num;
    }

    public int echoIntAlt(int num) {
        return num;
    }
}
