/*
 * Checks the sticker tab of MainActivity, whose three lists each load 45 items and lead to
 * SearchActivity and CameraActivity. It also checks SearchActivity's keyword filter. item reads a
 * DataModel from a BaseQuickAdapter, and next waits for and consumes the next started intent.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elneto.vnoad.vnoaqrwr.activity.CameraActivity;
import com.elneto.vnoad.vnoaqrwr.activity.SearchActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    private static DataModel item(RecyclerView rv, int i) {
        return ((BaseQuickAdapter<DataModel, ?>) rv.getAdapter()).getItem(i);
    }

    private static Intent next(Activity from) {
        Idle.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void stickersTabRowsListsAndCamera() {
        AppConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The tab is picked by its label, and every matching tab is clicked.
            if (((TextView) bar.getChildAt(i)).getText().equals("表情")) bar.getChildAt(i).performClick();
        }
        int[] rows = {R.id.rv1, R.id.rv_hor1, R.id.rv_hor2};
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = main.findViewById(rows[i]);
            Idle.until(() -> rv.getAdapter().getItemCount() == 45);
            // Each list's last item, at position 44, carries a two-character type cut from this
            // string: i = 0 gives 星空, 1 gives 可爱 and 2 gives 炫酷.
            assertEquals("星空可爱炫酷".substring(2 * i, 2 * i + 2), item(rv, 44).movieType);
        }
        PicturesTest.secondRowPreviewsAPicture(main.findViewById(R.id.rv_hor1));

        // Opens the sticker list with type 2; the test below builds it directly with type 1.
        main.findViewById(R.id.qib_tv3).performClick();
        Intent list = next(main);
        assertEquals(SearchActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("type", -1));

        main.findViewById(R.id.qib3).performClick();
        assertEquals(CameraActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void stickerListNarrowsByKeyword() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv);
        // Asserted without waiting, so all 45 items are in the adapter as soon as setup returns.
        assertEquals(45, rv.getAdapter().getItemCount());
        PicturesTest.secondRowPreviewsAPicture(rv);
        ((EditText) search.findViewById(R.id.search)).setText("暖阳");
        search.findViewById(R.id.qib_search).performClick();
        // The keyword narrows 45 items to 4, and each remaining title contains it.
        assertEquals(4, rv.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(item(rv, i).title.contains("暖阳"));
        }
    }
}
