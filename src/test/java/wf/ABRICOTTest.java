package wf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fas.file.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AppNavigator;
import app.core.ConfigKeys;
import app.core.FileScanner;
import app.dialog.ChoiceDialog;
import app.dialog.ConfirmDialog2;
import app.dialog.FileNameDialog;
import cytabex.SQUAWKY;
import onc.eca.databinding.DiagonicBinding;

/** Job 5: the file browser with its folder pages, path bar and location picker. */
@RunWith(RobolectricTestRunner.class)
public class ABRICOTTest {
    private final File root = Environment.getExternalStorageDirectory();
    private ABRICOT screen;

    /** Opens the browser at the storage root as the storage tab's all-files card does. */
    private void open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openFolder(host, root.getAbsolutePath(), "Internal storage");
        screen = Robolectric.buildActivity(ABRICOT.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The folder page on top. */
    private <T extends View> T page(int id) {
        View top = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SQUAWKY) top = f.getView();
        }
        return top.findViewById(id);
    }

    private List<DiagonicBinding> rows() {
        ShadowLooper.idleMainLooper();
        RecyclerView list = laidOut(page(R.id.unbud));
        List<DiagonicBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(DataBindingUtil.getBinding(list.getChildAt(i)));
        return rows;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (DiagonicBinding row : rows()) names.add(row.intine.getText().toString());
        return names;
    }

    private View row(String name) {
        for (DiagonicBinding row : rows()) if (row.intine.getText().toString().equals(name)) return row.zincum;
        throw new AssertionError(name + " not listed in " + names());
    }

    private RecyclerView tabs() {
        return laidOut(screen.findViewById(R.id.a1b));
    }

    private String title() {
        return ((TextView) screen.findViewById(R.id.wernard)).getText().toString();
    }

    private FileNameDialog typeName(String name) {
        FileNameDialog dialog = (FileNameDialog) ShadowDialog.getLatestDialog();
        if (name != null) dialog.binding.zain.setText(name);
        dialog.binding.exiles.performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private void create(boolean folder, String name) {
        screen.findViewById(R.id.exaun).performClick();
        ChoiceDialog choice = (ChoiceDialog) ShadowDialog.getLatestDialog();
        assertEquals(folder ? "New folder" : "New file", (folder ? choice.binding.knackish : choice.binding.isocrat).getText().toString());
        (folder ? choice.binding.knackish : choice.binding.isocrat).performClick();
        typeName(name);
    }

    private void confirmDelete(boolean confirm) {
        page(R.id.juberous).performClick();
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        (confirm ? dialog.binding.milliped : dialog.binding.cadillo).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void browsesCreatesRenamesDeletesAndPicksACopyTarget() throws Exception {
        new File(root, "Docs").mkdirs();
        File notes = new File(root, "Docs/notes.txt");
        assertTrue(notes.createNewFile());
        assertTrue(new File(root, "a.jpg").createNewFile());
        open();
        assertEquals(Arrays.asList("Docs", "a.jpg"), names());

        row("Docs").performClick();
        assertEquals(Arrays.asList("notes.txt"), names());
        assertEquals(2, tabs().getAdapter().getItemCount());

        create(true, "Sub");
        create(false, "todo.txt");
        assertTrue(new File(root, "Docs/Sub").isDirectory());
        assertTrue(new File(root, "Docs/todo.txt").isFile());
        create(true, null);
        assertTrue(new File(root, "Docs/New folder").isDirectory());
        assertTrue(names().contains("New folder"));
        assertEquals(4, names().size());

        row("notes.txt").performLongClick();
        assertEquals(View.VISIBLE, page(R.id.oldwife).getVisibility());
        for (int bar : new int[]{R.id.cortile, R.id.khella, R.id.juberous, R.id.smooched}) {
            assertFalse(((TextView) page(bar)).getText().toString().isEmpty());
        }
        assertEquals(screen.getString(R.string.gliomas, 1), title());
        page(R.id.smooched).performClick();
        assertEquals("notes.txt", ((FileNameDialog) ShadowDialog.getLatestDialog()).binding.zain.getText().toString());
        typeName("memo.txt");
        assertFalse(notes.exists());
        assertTrue(new File(root, "Docs/memo.txt").exists());
        assertTrue(names().contains("memo.txt"));
        assertEquals(View.GONE, page(R.id.oldwife).getVisibility());

        row("memo.txt").performLongClick();
        confirmDelete(true);
        assertFalse(new File(root, "Docs/memo.txt").exists());
        assertFalse(names().contains("memo.txt"));

        row("Sub").performLongClick();
        page(R.id.cortile).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(TYROLITE.class.getName(), picker.getComponent().getClassName());
        assertEquals(root.getAbsolutePath(), picker.getStringExtra(ConfigKeys.getPathKey()));
        assertFalse(Robolectric.buildActivity(TYROLITE.class, picker).setup().get().isFinishing());

        screen.onBackPressed();
        row("Sub").performClick();
        assertEquals(3, tabs().getAdapter().getItemCount());
        tabs().getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs().getAdapter().getItemCount());
        assertEquals(Arrays.asList("Docs", "a.jpg"), names());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Selection mode: taps toggle instead of opening, rename only for one item, back leaves the mode. */
    @Test
    public void selectionTogglesAndDeletesFoldersWithTheirContent() throws Exception {
        new File(root, "Docs/Deep").mkdirs();
        assertTrue(new File(root, "Docs/Deep/x.txt").createNewFile());
        assertTrue(new File(root, "a.jpg").createNewFile());
        open();
        String startTitle = title();

        row("a.jpg").performLongClick();
        row("Docs").performClick();
        assertEquals(screen.getString(R.string.gliomas, 2), title());
        assertEquals(View.GONE, page(R.id.smooched).getVisibility());
        assertEquals(1, tabs().getAdapter().getItemCount());
        row("Docs").performClick();
        assertEquals(View.VISIBLE, page(R.id.smooched).getVisibility());
        row("Docs").performClick();

        confirmDelete(false);
        assertTrue(new File(root, "a.jpg").exists());
        confirmDelete(true);
        assertFalse(new File(root, "a.jpg").exists());
        assertFalse(new File(root, "Docs").exists());
        assertTrue(names().isEmpty());

        assertTrue(new File(root, "b.txt").createNewFile());
        screen.findViewById(R.id.exaun).performClick();
        ChoiceDialog choice = (ChoiceDialog) ShadowDialog.getLatestDialog();
        assertEquals("Create", choice.binding.zombies.getText().toString());
        assertEquals("Refresh", choice.binding.swithers.getText().toString());
        choice.binding.swithers.performClick();
        assertEquals(Arrays.asList("b.txt"), names());
        row("b.txt").performLongClick();
        assertEquals(View.VISIBLE, page(R.id.smooched).getVisibility()); // one item again after a session of two
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(startTitle, title());
        assertEquals(View.GONE, page(R.id.oldwife).getVisibility());
    }

    /**
     * The browser types its files by extension, in any case. (Listed files are not checked: the
     * APK check uses a hidden suffix, empty here, so every file is typed as an APK.)
     */
    @Test
    public void upperCaseExtensionsGiveTheFileItsKind() {
        FileScanner types = FileScanner.instance;
        assertTrue(types.isImage("IMG_1.JPG"));
        assertTrue(types.isVideo("CLIP.MP4"));
        assertTrue(types.isAudio("SONG.MP3"));
        assertTrue(types.isDocument("SCAN.PDF"));
        assertTrue(types.isText("README.TXT"));
        assertTrue(types.isArchive("BACKUP.ZIP"));
    }

    /** Bad names keep the dialog open; a rename onto an existing name changes nothing. */
    @Test
    public void invalidOrTakenNamesChangeNothing() throws Exception {
        File a = new File(root, "a.txt");
        File b = new File(root, "b.txt");
        assertTrue(a.createNewFile());
        assertTrue(b.createNewFile());
        open();

        screen.findViewById(R.id.exaun).performClick();
        ((ChoiceDialog) ShadowDialog.getLatestDialog()).binding.knackish.performClick();
        for (String bad : new String[]{"x/y", "  ", "a?b", "[c]"}) {
            assertTrue(typeName(bad).isShowing());
        }
        assertEquals(2, root.list().length);

        row("a.txt").performLongClick();
        page(R.id.smooched).performClick();
        typeName("b.txt");
        assertTrue(a.exists());
        assertTrue(b.exists());
        assertEquals(2, names().size());
        assertTrue(names().contains("a.txt"));
        assertEquals(View.GONE, page(R.id.oldwife).getVisibility());
    }
}
