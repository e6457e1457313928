package nu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14: the eight providers the manifest registers start with the app and store nothing. */
@RunWith(RobolectricTestRunner.class)
public class ProviderStubsTest {

    @Test
    public void everyRegisteredProviderAnswersEmpty() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : new String[]{"one", "two", "three", "four", "five", "six", "seven", "eight"}) {
            Uri uri = Uri.parse("content://com.fas.file.manager.nu." + name + "/x");
            ContentProviderClient client = resolver.acquireContentProviderClient(uri);
            assertNotNull(name, client);
            assertNull(client.query(uri, null, null, null, null));
            assertNull(client.insert(uri, new ContentValues()));
            assertEquals(0, client.delete(uri, null, null));
            client.close();
        }
    }
}
