/*
 * Confirmation callback for the installed-app grid: confirm records the tapped position and its
 * title as the pending package and starts the uninstall, while cancel clears the pending state.
 */
package cytabex;

import app.callback.DialogListener;

import app.core.ExternalOpener;

public final class LaunchAppAction implements DialogListener {

    public final int component2;
    public final  InstalledAppFragment component1;

    @Override
    public void onConfirm() {
        // Both fields are set before the uninstall starts, so onResume can find the item when the
        // user returns.
        this.component1.pendingPosition = this.component2;
        this.component1.pendingPackage = this.component1.appItems.get(this.component2).getTitle();
        ExternalOpener.SettingsOpener.uninstallApp(this.component1.requireActivity(), this.component1.pendingPackage);
    }

    @Override
    public void onCancel() {
        InstalledAppFragment fragment = this.component1;
        fragment.pendingPackage = "";
        fragment.pendingPosition = -1;
    }


    public LaunchAppAction(final InstalledAppFragment fragment, int position) {
        this.component1 = fragment;
        this.component2 = position;
    }
}
