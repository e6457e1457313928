/*
 * Dialog callback for a tap in LocalApkFragment that behaves like DeleteApkAction: confirm deletes
 * the item at the stored position through startDeleteApkFile, and cancel defers to
 * DialogListener.DismissHelper.
 */
package cytabex;

import app.callback.DialogListener;

public final class DeleteApkRetryAction implements DialogListener {
    public final int component2;
    public final  LocalApkFragment component1;

    public DeleteApkRetryAction(LocalApkFragment fragment, int position) {
        this.component1 = fragment;
        this.component2 = position;
    }

    @Override
    public void onConfirm() {
        // The item is looked up at confirm time, so the position must still be in range of
        // apkItems then.
        this.component1.startDeleteApkFile(this.component1.apkItems.get(this.component2), this.component2);
    }

    @Override
    public void onCancel() {
        DialogListener.DismissHelper.onCancel(this);
    }
}
