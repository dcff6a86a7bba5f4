/*
 * Runs the photo module against a local PhotoServer under Robolectric, so each PhotoApi call makes
 * a real request and parses the real answer. Before each test, setUp clears Ledger, starts a fresh
 * server, points PhotoInitializer at its URL and only then builds the api from PhotoFactory.
 * tearDown stops the server afterwards. The tests check paging, lookups, reports and uploads, the
 * null answers, the photo picker and config store, the fragment routes, and the photo tab inside
 * MainActivity.
 */
package app.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.texts;
import static support.Screens.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.photo.api.PhotoApi;
import app.photo.main.core.PhotoFactory;

import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;

import com.bramerel.app.PhotoInitializer;
import com.bramerel.app.bean.HotRecommendBean;
import com.bramerel.app.bean.HttpBean;
import com.bramerel.app.bean.MattingBean;
import com.bramerel.app.bean.PicDetail;
import com.bramerel.app.main.fragments.HotRecommendFragment;
import com.alvaza.cmmagnify.middle.PageCreatorKt;
import com.alvaza.cmmagnify.middle.TabType;
import com.draratia.app.MainActivity;
import com.draratia.app.R;
import com.evvetec.bratenix.ui.CurrentMonthAccountActivity;

import editor.app.main.edit.fragments.EditPhotoFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.route.fragment.core.api.FragmentRouter;

import photo.server.PhotoServer;
import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class PhotoModuleTest {
    private PhotoServer server;
    private PhotoApi api;

    @Before
    public void setUp() {
        Ledger.reset();
        server = PhotoServer.start();
        // Gives the module the application and this server's URL. Later, noEnvelopeGivesNull calls
        // setServer after the api already exists, and the calls follow the new address.
        PhotoInitializer.INSTANCE.init(RuntimeEnvironment.getApplication(), server.url(), "");
        api = PhotoFactory.getInstance().createInstance(PhotoApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Keeps the titles in list order, so the comparisons check both which pictures came back and
     * their order.
     */
    private static List<String> titles(List<PicDetail> pictures) {
        return pictures.stream().map(p -> p.title).collect(Collectors.toList());
    }

    @Test
    public void pagedCallsSendTheirQueryAndParseTheAnswer() throws JSONException {
        MattingBean matting = api.getMattingList(1, 5, 0);
        assertEquals(2, matting.total);
        assertEquals(List.of("海边日落", "沙漠"), titles(matting.list));
        assertEquals(List.of("城市夜景", "湖泊"), titles(api.getChickenSoup(1, 5, 0).list));
        assertEquals(List.of("雪山", "森林"), titles(api.getStickers(1, 5, 1).list));

        // With 9 items and a page size of 4, pages 1 to 3 hold 4, 4 and 1 items. Page 2 therefore
        // has four titles, and page 4 is past the end and empty.
        HotRecommendBean second = api.getHotRecommendPage(2, 4);
        assertEquals(9, second.total);
        assertEquals(List.of("花田", "星空", "沙漠", "森林"), titles(second.list));
        assertTrue(api.getHotRecommendPage(4, 4).list.isEmpty());

        // The full list must fall by hot count, and equal counts are allowed. The three-item call
        // must then return exactly the first three of that order.
        List<PicDetail> hot = api.getHotRecommendList(1, 9).list;
        for (int i = 1; i < hot.size(); i++) {
            assertTrue(hot.get(i - 1).hot >= hot.get(i).hot);
        }
        assertEquals(titles(hot.subList(0, 3)), titles(api.getHotRecommendBySize(3).list));
        assertEquals(List.of("vivid", "mono"), api.getFilterGroups("landscape").filters);
        // An unknown filter group gives null, not an object with an empty list.
        assertNull(api.getFilterGroups("sky"));
    }

    @Test
    public void pictureLookupReportAndTagUpload() throws Exception {
        PicDetail cat = api.getPicDetail(4, 1);
        assertEquals("猫", cat.title);
        // The same picture id with a different second argument finds nothing and gives null.
        assertNull(api.getPicDetail(4, 2));

        PicDetail reported = api.reportPic(4, 1, 2, "不适合");
        assertEquals(1, reported.report_count);
        // The server records each report body it receives, so the sent field names and values can
        // be checked.
        JSONObject report = server.reports.get(0);
        assertEquals("不适合", report.getString("report_description"));
        assertEquals(2, report.getInt("report_type"));

        // The upload takes file paths, so the files are first written into the app cache
        // directory. The server records only their names, in the order given.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File one = new File(dir, "a.jpg");
        File two = new File(dir, "b.png");
        Files.write(one.toPath(), new byte[]{1, 2, 3});
        Files.write(two.toPath(), new byte[]{4});
        HttpBean<Object> answer = api.uploadPicTag("风景", 1, List.of(one.getPath(), two.getPath()));
        assertEquals(0, answer.code);
        // The answer's data arrives as a generic map, which is why it is cast before pic_tag is
        // read.
        assertEquals("风景", ((Map<?, ?>) answer.getData()).get("pic_tag"));
        JSONObject tag = server.tags.get(0);
        assertEquals("[\"a.jpg\",\"b.png\"]", tag.getJSONArray("files").toString());
    }

    @Test
    public void noEnvelopeGivesNull() throws JSONException {
        // At a path that returns no envelope, both hot-list calls give null. After the server
        // stops, a failed connection also gives null rather than throwing.
        PhotoInitializer.INSTANCE.setServer(server.url() + "/missing");
        assertNull(api.getHotRecommendList(1, 5));
        assertNull(api.getHotRecommendBySize(2));
        server.stop();
        PhotoInitializer.INSTANCE.setServer(server.url());
        assertNull(api.getMattingList(1, 5, 0));
    }

    @Test
    public void initializerPicksThroughTheAppsPickerAndSendsTheConfig() throws Exception {
        List<String> picked = new java.util.ArrayList<>();
        CurrentMonthAccountActivity activity = Robolectric.buildActivity(CurrentMonthAccountActivity.class).setup().get();
        // pickPhotos starts a picker for a result. The Uri's content is registered before the
        // result is delivered, so the copy step can read those two bytes.
        PhotoInitializer.INSTANCE.pickPhotos(activity, paths -> {
            picked.addAll(paths);
            return kotlin.Unit.INSTANCE;
        });
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(new byte[]{7, 8}));
        // Takes the exact request pickPhotos started, so receiveResult is matched to it.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(chosen));
        assertEquals(1, picked.size());
        // The chosen content is copied into the activity's files directory with its bytes intact,
        // and the callback gets that path.
        assertTrue(picked.get(0).startsWith(activity.getFilesDir().getPath()));
        assertArrayEquals(new byte[]{7, 8}, Files.readAllBytes(new File(picked.get(0)).toPath()));

        // A config set through IConfigMgr is stored as JSON text under "config" in the
        // photo_service preferences.
        CMLogicFactory.getInstance().createInstance(IConfigMgr.class).setConfig(new JSONObject().put("photo", true));
        assertEquals("{\"photo\":true}", RuntimeEnvironment.getApplication()
                .getSharedPreferences("photo_service", Context.MODE_PRIVATE).getString("config", null));
    }

    @Test
    public void photoRoutesResolve() {
        // The photo tab type builds the hot list fragment and a known route builds the edit
        // fragment. An unknown route and the joke tab both give null.
        assertTrue(PageCreatorKt.getTabFragment(TabType.photo) instanceof HotRecommendFragment);
        assertTrue(FragmentRouter.createFragment("/photo/EditPhotoFragment") instanceof EditPhotoFragment);
        assertNull(FragmentRouter.createFragment("/photo/Nothing"));
        assertNull(PageCreatorKt.getTabFragment(TabType.joke));
    }

    @Test
    public void photoTabListsTheHotPictures() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.tab_bar);
        // The tab bar has exactly two children, and the second one opens the photo tab.
        assertEquals(2, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        View container = activity.findViewById(R.id.fragment_container);
        // The expected titles come from the same api instead of fixed values. Only the first three
        // must appear, since the screen may not lay out every row.
        List<String> hot = titles(api.getHotRecommendList(1, 20).list);
        waitFor(() -> texts(container).containsAll(hot.subList(0, 3)));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof HotRecommendFragment);
        assertTrue(tabs.getChildAt(1).isSelected());
    }
}
