/*
 * Drives the album screens through their views under Robolectric with ads closed. It covers a tool
 * pick that reaches the rotate editor, and the album password flow with add, duplicate, open,
 * reset and delete. It also covers a picked photo moving into an album folder. Helpers find views
 * by text or hint, fill dialog fields and fake the picker's result.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elneto.vnoad.vnoaqrwr.activity.PsRotateActivity;
import com.elneto.vnoad.vnoaqrwr.activity.album.AlbumPhotoActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;
import com.elneto.vnoad.vnoaqrwr.fragment.AlbumFragment;

import electronic.photo.album.model.AlbumModel;

import java.io.File;
import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    @Before
    public void adsClosed() {
        // With adClosed set, showAd() runs its hook at once, so pickers and actions open without
        // an ad.
        AppConfig.adClosed = true;
    }

    private static void click(View v) {
        v.performClick();
        // Idling the main looper runs posted work, such as dialog actions and toasts, before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In v, or else the latest dialog. */
    private static TextView find(View v, String text) {
        if (v == null) v = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Matches either the text or the hint, so empty fields can be found by their placeholder.
        if (v instanceof TextView && (text.equals(((TextView) v).getText() + "") || text.equals(((TextView) v).getHint() + ""))) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Fills fields (hint, text, ...), taps 确定, returns the message. */
    private static String enter(String... f) {
        // The arguments come in pairs: a label, then a value.
        for (int i = 0; i < f.length; i += 2) find(null, f[i]).setText(f[i + 1]);
        click(find(null, "确定"));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pick(Activity a) throws Exception {
        Uri picked = Uri.fromFile(File.createTempFile("pic", ".png"));
        // Answers the last started-for-result intent with RESULT_OK and the temp file's Uri, as
        // the picker would.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    @Test
    public void aToolEditsThePickedPicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(find(main.findViewById(R.id.tab_bar), "编辑"));
        RecyclerView tools = main.findViewById(R.id.btn_rv);
        // Waits for the eight tool buttons before tapping the second one.
        Idle.until(() -> tools.getChildCount() == 8);
        click(tools.getChildAt(1));
        pick(main);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PsRotateActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets a "path" extra that names a file which exists.
        assertTrue(new File(editor.getStringExtra("path")).exists());
    }

    @Test
    public void albumPasswordAddOpenAndDelete() {
        Activity album = Robolectric.buildActivity(AlbumFragment.class).setup().get();
        RecyclerView rv = album.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> albums = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        click(album.findViewById(R.id.qib_add));
        assertEquals("两次输入的密码不一致！", enter("设置密码", "1 ", "再次输入密码", "2"));
        // The first field still holds "1 " from the failed try, so only the second field is
        // retyped.
        assertEquals("密码设置成功~", enter("再次输入密码", "1 "));
        for (int i = 0; i < 2; i++) {
            click(album.findViewById(R.id.qib_add));
            enter("相册名称", "旅行");
            // Adding the same name twice leaves one album, and the second try ends in the 相册已存在
            // toast.
            Idle.until(() -> albums.getData().size() == 1);
        }
        assertEquals("相册已存在", ShadowToast.getTextOfLatestToast());

        click(rv.getChildAt(0));
        assertEquals("密码不正确！", enter("输入密码", "2"));
        // The password was set as "1 ", yet "1" opens the album, so the test expects surrounding
        // spaces not to count.
        enter("输入密码", "1");
        assertEquals("旅行", shadowOf(album).getNextStartedActivity().getStringExtra("folderName"));
        click(rv.getChildAt(0));
        click(find(null, "修改密码"));
        // "3 " and "3" are accepted as matching, in line with the same space handling.
        assertEquals("密码重置成功~", enter("输入老密码", "1", "输入新密码", "3 ", "再次输入新密码", "3"));
        click(rv.getChildAt(0));
        enter("输入密码", "3");
        assertNotNull(shadowOf(album).getNextStartedActivity());

        click(album.findViewById(R.id.qib_add));
        enter("相册名称", "美食");
        Idle.until(() -> albums.getData().size() == 2 && !rv.isLayoutRequested());
        // The newest album comes first, at position 0.
        assertEquals("美食", ((AlbumModel) albums.getData().get(0)).getFolderName());
        View item = rv.getChildAt(0); // a press held past the long-press time, then released
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing one second passes the long-press timeout, so the press counts as long and
        // shows the delete option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        click(find(null, "删除"));
        Idle.until(() -> albums.getData().size() == 1);
        // Only the older album is left in the database after the delete.
        assertEquals("旅行", LitePal.findAll(AlbumModel.class).get(0).getFolderName());
        // Waits until no thread whose name starts with pool-, the prefix of the default executor's
        // thread names, is left.
        Idle.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("pool-")));
    }

    @Test
    public void aPickedPhotoJoinsTheAlbum() throws Exception {
        Activity photos = Robolectric.buildActivity(AlbumPhotoActivity.class, new Intent().putExtra("folderName", "旅行")).setup().get();
        click(photos.findViewById(R.id.qib_add));
        pick(photos);
        // Exactly one file now sits in album_旅行 under the files dir.
        assertEquals(1, new File(photos.getFilesDir(), "album_旅行").list().length);
        RecyclerView grid = photos.findViewById(R.id.rv);
        Idle.until(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        // Tapping a photo shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
