package wf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import app.core.AppNavigator;
import mediastore.MediaStoreStandIn;

/**
 * Job 7: the photo, audio, video and document lists, filled by MediaRepository from the media
 * provider: a tap selects, the delete button follows the selection and removes the selected files.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaListTest {

    private static File write(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static <T extends Activity> T open(Consumer<Activity> navigate) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the scan, then selects, unselects and reselects the first row and deletes it. */
    private static void selectAndDelete(RecyclerView list, View delete, int listed, File... files) throws Exception {
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() < listed; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(listed, list.getAdapter().getItemCount());
        View first = clickable(list.getChildAt(0));
        first.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(delete.isEnabled());
        first.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(delete.isEnabled());
        first.performClick();
        delete.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(listed - 1, list.getAdapter().getItemCount());
        assertFalse(delete.isEnabled());
        int left = 0;
        for (File file : files) if (file.exists()) left++;
        assertEquals(files.length - 1, left);
    }

    @Test
    public void eachListShowsItsKindAndDeletesTheSelectedFile() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        File jpg = write("DCIM/a.jpg", 100);
        File png = write("DCIM/b.png", 100);
        write("DCIM/c.heic", 100);
        write("DCIM/empty.png", 0);
        File mp3 = write("Music/s.mp3", 100);
        File mp4 = write("Movies/v.mp4", 100);
        File pdf = write("Documents/d.pdf", 100);
        File txt = write("Documents/e.txt", 100);
        write("Documents/f.zip", 100);

        PhotoPickActivity photos = open(AppNavigator::openPhoto);
        selectAndDelete(photos.mDataBinding.egress, photos.mDataBinding.paravane, 2, jpg, png);
        QUAVERED audio = open(AppNavigator::openAudio);
        selectAndDelete(audio.mDataBinding.kilp, audio.mDataBinding.differen, 1, mp3);
        WHITEOUT videos = open(AppNavigator::openVideo);
        selectAndDelete(videos.mDataBinding.unrufe, videos.mDataBinding.incensed, 1, mp4);
        DocumentListActivity documents = open(AppNavigator::openDocument);
        selectAndDelete(documents.mDataBinding.epimerum, documents.mDataBinding.neatened, 2, pdf, txt);
    }
}
