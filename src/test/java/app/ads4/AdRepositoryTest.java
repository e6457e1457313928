package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.model2.AdLoadResponse;
import ads.model2.MediationResponse;
import ads.model2.SearchResponse;
import app.db2.DatabaseHolder;
import app.entity.AurrescuEntity;
import app.entity.ConvertRecord;
import app.entity.StoredItem;
import app.model2.ArticleMeta;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Job 23: the app's Room database misbrand.db, reached through AdRepository. */
@RunWith(RobolectricTestRunner.class)
public class AdRepositoryTest {
    private static final AdRepository repository = AdRepository.INSTANCE;
    private final Gson gson = new Gson();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
    }

    @Test
    public void adSourcesAreSavedReplacedAndLookedUpInSearchOrder() throws Exception {
        assertEquals("misbrand.db", DatabaseHolder.getInstance().getDatabase().getOpenHelper().getDatabaseName());
        MediationResponse first = gson.fromJson("{\"ojtul\":[{\"xe\":\"r-u1\",\"bvkhl\":\"admob\",\"tm\":1.5},"
                + "{\"xe\":\"r-u2\",\"bvkhl\":\"pangle\",\"tm\":2.5}]}", MediationResponse.class);
        MediationResponse again = gson.fromJson("{\"ojtul\":[{\"xe\":\"r-u1\",\"bvkhl\":\"max\",\"tm\":0.5}]}",
                MediationResponse.class);
        assertEquals("quatersintower", run((scope, c) -> repository.saveAdSourceBeans(first, c)));
        run((scope, c) -> repository.saveAdSourceBeans(again, c));
        List<String> stored = new ArrayList<>();
        List<StoredItem> all = run((scope, c) -> repository.queryAllConvertAppInfo(c));
        for (StoredItem item : all) {
            stored.add(item.getKey() + "=" + item.getTitle());
        }
        assertTrue(stored.contains("r-u1=max"));
        assertTrue(stored.contains("r-u2=pangle"));
        assertEquals(stored.size(), new java.util.HashSet<>(stored).size());

        List<SearchResponse.SearchItem> search = gson.fromJson("[{\"title\":\"r-u2\"},{\"title\":\"none\"},"
                + "{\"title\":\"r-u1\",\"score\":9.0}]", new com.google.gson.reflect.TypeToken<List<SearchResponse.SearchItem>>() {}.getType());
        List<AdLoadResponse.LoadedAd> found = run((scope, c) -> repository.queryAdSourceConvertInfo(search, new ArticleMeta(), "home", c));
        assertEquals(2, found.size());
        assertEquals("r-u2", found.get(0).getAdUnitId());
        assertEquals(2.5, found.get(0).getScore(), 0);
        assertEquals("max", found.get(1).getNetwork());
        assertEquals(9.0, found.get(1).getScore(), 0);
        assertEquals("home", found.get(1).getLabel());
    }

    @Test
    public void convertRecordsAreFilteredByDateAllianceAndStatusAndDeletedById() throws Exception {
        run((scope, c) -> repository.saveTabAdConvert(new ConvertRecord("c1", 3, "2026-12-17", "com.a", 1), c));
        run((scope, c) -> repository.saveTabAdConvert(new ConvertRecord("c2", 3, "2026-12-17", "com.b", 0), c));
        run((scope, c) -> repository.saveTabAdConvert(new ConvertRecord("c3", 4, "2026-12-17", "com.c", 1), c));
        List<ConvertRecord> today = run((scope, c) -> repository.queryTodayConvertByDate("2026-12-17", 3, c));
        assertEquals(1, today.size());
        assertEquals("com.a", today.get(0).getC_convertPackageName());
        List<ConvertRecord> tomorrow = run((scope, c) -> repository.queryTodayConvertByDate("2026-12-18", 3, c));
        assertTrue(tomorrow.isEmpty());

        List<ConvertRecord> apps = new ArrayList<>();
        apps.add(new ConvertRecord("t1", 0, "", "com.top", 0));
        run((scope, c) -> repository.saveTodayConvertThirdAppInfo(apps, c));
        AurrescuEntity top = run((scope, c) -> repository.queryTodayTopConvertAppInfo(c));
        assertEquals("com.top", top.getL_launcherPackageName());
        run((scope, c) -> repository.restageConvertState("t1", c));
        AurrescuEntity after = run((scope, c) -> repository.queryTodayTopConvertAppInfo(c));
        assertTrue(after == null || !"t1".equals(after.getL_Id()));
    }
}
