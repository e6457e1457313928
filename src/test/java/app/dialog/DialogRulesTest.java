package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.callback.DialogListener;

/**
 * Job 13: the confirm and message dialogs cannot be backed out of, so their screen always hears
 * an answer; the choice and file-name dialogs close on back without answering.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {
    private final List<String> heard = new ArrayList<>();
    private final DialogListener listener = new DialogListener() {
        public void onConfirm() { heard.add("confirm"); }
        public void onCancel() { heard.add("cancel"); }
    };

    @Test
    public void onlyTheAnswerButtonsCloseConfirmAndMessageDialogs() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        ConfirmDialog2 confirm = new ConfirmDialog2(screen, listener);
        confirm.show();
        confirm.onBackPressed();
        assertTrue(confirm.isShowing());
        confirm.binding.milliped.performClick();
        assertFalse(confirm.isShowing());

        MessageDialog message = new MessageDialog(screen, "Delete this APK file?", listener);
        message.show();
        assertEquals("Delete this APK file?", message.binding.zombies.getText().toString());
        message.onBackPressed();
        assertTrue(message.isShowing());
        message.binding.alemana.performClick();
        assertFalse(message.isShowing());

        new NoticeDialog(screen, listener).show();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("confirm", "cancel", "cancel"), heard);

        ChoiceDialog choice = new ChoiceDialog(screen, (which, text) -> heard.add("choice " + which));
        choice.show();
        choice.onBackPressed();
        FileNameDialog name = new FileNameDialog(screen, "a.txt", names -> heard.add("rename"));
        name.show();
        name.binding.impeded.performClick();
        assertFalse(choice.isShowing());
        assertFalse(name.isShowing());
        assertEquals(3, heard.size());
    }
}
