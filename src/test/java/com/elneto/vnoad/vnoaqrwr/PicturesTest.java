/*
 * Checks the wallpaper, article and chat screens reached from MainActivity's tabs, plus
 * ImageActivity opened by type. Each test starts from a fresh MainActivity with adClosed set. tab
 * clicks a tab by its label and returns the visible page, while next waits for a started intent,
 * checks its class and builds that activity. item reads adapter entries through BaseQuickAdapter,
 * and StickersTest reuses secondRowPreviewsAPicture.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elneto.vnoad.vnoaqrwr.activity.ArticleDetailActivity;
import com.elneto.vnoad.vnoaqrwr.activity.ChatActivity;
import com.elneto.vnoad.vnoaqrwr.activity.ImageActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;
import com.elneto.vnoad.vnoaqrwr.entity.ChatModel;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
    private MainActivity main;

    @Before
    public void openMain() {
        AppConfig.adClosed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View tab(String title) {
        ViewGroup bar = main.findViewById(R.id.tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The loop does not stop at a match, so every tab with this label is clicked.
            if (((TextView) bar.getChildAt(i)).getText().equals(title)) bar.getChildAt(i).performClick();
        }
        ViewGroup tabs = main.findViewById(R.id.fl_container);
        // The loop has no bound: it returns the first visible page. If none is visible, getChildAt
        // runs past the end and returns null, and the call throws NullPointerException.
        for (int i = 0; ; i++) {
            if (tabs.getChildAt(i).getVisibility() == View.VISIBLE) return tabs.getChildAt(i);
        }
    }

    private static <T> T item(RecyclerView rv, int position) {
        // Unchecked cast. Callers choose T, as in this.<DataModel>item, to match the adapter's
        // item type.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getItem(position);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Idle.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void wallpapersSwitchCategoryAndSearch() {
        View tab = tab("壁纸");
        RecyclerView grid = tab.findViewById(R.id.rv1), strip = tab.findViewById(R.id.checkList);
        // Waits for both lists: 90 pictures in the grid and 5 category labels in the strip.
        Idle.until(() -> grid.getAdapter().getItemCount() == 90 && strip.getChildCount() == 5);
        assertEquals("二次元", this.<DataModel>item(grid, 0).movieType);
        // Picking the third category reloads the grid with the same count of 90. That label turns
        // white and the first turns dark gray.
        strip.getChildAt(2).performClick();
        Idle.until(() -> "车".equals(this.<DataModel>item(grid, 0).movieType));
        assertEquals(90, grid.getAdapter().getItemCount());
        assertEquals(Color.WHITE, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.DKGRAY, ((TextView) strip.getChildAt(0)).getCurrentTextColor());

        // With the keyword box empty, search only shows a toast.
        tab.findViewById(R.id.qib_search).performClick();
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        ((EditText) tab.findViewById(R.id.search)).setText("黄昏");
        tab.findViewById(R.id.qib_search).performClick();
        RecyclerView found = next(main, ImageActivity.class).findViewById(R.id.rv);
        Idle.until(() -> found.getAdapter().getItemCount() > 0);
        // The results must hold at least one item, and every title must contain the keyword.
        for (int i = 0; i < found.getAdapter().getItemCount(); i++) {
            assertTrue(this.<DataModel>item(found, i).title.contains("黄昏"));
        }
    }

    @Test
    public void imageActivityTypeListsItsPicturesAndPreviewsOne() {
        ImageActivity.startByType(main, 4);
        ImageActivity images = next(main, ImageActivity.class);
        RecyclerView rv = images.findViewById(R.id.rv);
        Idle.until(() -> rv.getChildCount() > 0);
        assertEquals(90, rv.getAdapter().getItemCount());
        // Position 89 is the last of the 90 items.
        assertEquals("游戏", this.<DataModel>item(rv, 89).movieType);
        secondRowPreviewsAPicture(rv);
    }

    /** A tap on the list's second row opens the preview, and the preview shows the loaded picture. */
    static void secondRowPreviewsAPicture(RecyclerView rv) {
        Idle.until(() -> rv.getChildCount() > 1);
        rv.getChildAt(1).performClick();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The dialog's content must nest the ImageView as the first child of its first child, or
        // the cast throws.
        ImageView picture = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The picture has to load. If no drawable is ever set, Idle times out.
        Idle.until(() -> picture.getDrawable() != null);
    }

    @Test
    public void articleFromTheTabShowsWithImagesHalfWidthAndLinksDisabled() {
        RecyclerView rv = tab("文章").findViewById(R.id.rv);
        Idle.until(() -> rv.getChildCount() > 0);
        assertEquals(65, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        WebView web = next(main, ArticleDetailActivity.class).findViewById(R.id.webView);
        Idle.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Asset images are sized to half width with automatic height. Link text stays in a bare
        // <a>, and no href is left anywhere in the page.
        assertTrue(html, html.contains("<img src=\"file:///android_asset/pic/2.png\" width=\"50%\" height=\"auto\">"));
        assertTrue(html.contains("<a>构图</a>"));
        assertFalse(html.contains("href"));
    }

    @Test
    public void chatLinesAreListedAndOneIsCopied() {
        // The first quick button on the article tab opens ChatActivity.
        tab("文章").findViewById(R.id.qib1).performClick();
        RecyclerView rv = next(main, ChatActivity.class).findViewById(R.id.rv);
        Idle.until(() -> rv.getChildCount() == 4);
        rv.getChildAt(1).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly row 1's des field.
        assertEquals(this.<ChatModel>item(rv, 1).des, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
