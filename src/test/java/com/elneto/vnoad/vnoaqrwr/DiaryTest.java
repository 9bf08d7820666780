/*
 * Exercises the diary flows of MainActivity and its tool screens under Robolectric. A fresh
 * MainActivity controller is built before every test with adClosed set. The helpers wait through
 * Idle for a started intent, a laid-out RecyclerView row or a dialog, then return it. Entries are
 * written by filling et_content in a LogActivity and clicking the top bar's right image, while
 * saved writes to LitePal directly for screens that only list entries.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.activity.*;
import com.elneto.vnoad.vnoaqrwr.adapter.LogAdapter2;
import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;
import com.elneto.vnoad.vnoaqrwr.entity.LogModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * Kept as a controller rather than an activity, so a test can drive MainActivity through pause
     * and resume after LogActivity saves.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void openMain() {
        AppConfig.adClosed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * peekNextStartedActivity waits without consuming the intent. getNextStartedActivity then
     * removes it, so the next call waits for a newer one.
     */
    static Intent started(Activity from) {
        Idle.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static Activity write(Activity log, String text) {
        log.<EditText>findViewById(R.id.et_content).setText(text);
        log.findViewById(R.id.top_bar_right_image).performClick();
        return log;
    }

    static Activity log(Activity from) {
        return Robolectric.buildActivity(LogActivity.class, started(from)).setup().get();
    }

    /**
     * Waits until the list has more than i attached children and no pending layout. i counts
     * on-screen children, not adapter positions.
     */
    static View row(RecyclerView rv, int i, int id) {
        Idle.until(() -> rv.getChildCount() > i && !rv.isLayoutRequested());
        return rv.getChildAt(i).findViewById(id);
    }

    static ArrayList<View> inDialog(String text) {
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        ArrayList<View> found = new ArrayList<>();
        // Flag 1 is View.FIND_VIEWS_WITH_TEXT, which matches views whose text contains the string,
        // ignoring case. All matches are returned in hierarchy order.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, 1);
        return found;
    }

    @Test
    public void homeAddsEditsAndDeletesNewestFirst() {
        MainActivity m = main.get();
        RecyclerView rv = m.findViewById(R.id.rv);
        LogAdapter2 adapter = (LogAdapter2) rv.getAdapter();
        assertTrue(adapter.hasEmptyView());
        m.findViewById(R.id.qib_add).performClick();
        // A text of a single space is rejected with a toast. The same LogActivity is then reused
        // for the first real entry, and saving that entry leaves it finishing.
        Activity log = write(log(m), " ");
        assertEquals("请输入日记内容", ShadowToast.getTextOfLatestToast());
        assertTrue(write(log, "第一篇").isFinishing());
        m.findViewById(R.id.qib_add).performClick();
        write(log(m), "第二篇");
        main.pause().resume();
        // Newest first: the second entry written sits at position 0.
        assertEquals("第二篇", adapter.getItem(0).getContent());
        assertEquals(View.GONE, row(rv, 0, R.id.qib_share).getVisibility());
        row(rv, 0, R.id.qib_edit).performClick();
        write(log(m), "改过的");
        main.pause().resume();
        assertEquals("改过的", adapter.getItem(0).getContent());
        // Row 1 holds the older entry. get(1) clicks the second view in the dialog whose text
        // contains the given word.
        row(rv, 1, R.id.qib_delete).performClick();
        inDialog("删除").get(1).performClick();
        assertEquals(1, adapter.getItemCount());
        // Only the edited entry is left, both in the adapter and in the LitePal table.
        assertEquals("改过的", LitePal.findAll(LogModel.class).get(0).getContent());
    }

    @Test
    public void toolsTabOpensCameraNotepadAndDiary() {
        MainActivity m = main.get();
        ViewGroup bar = m.findViewById(R.id.tab_bar);
        // The tools tab is the second-to-last child of the tab bar.
        bar.getChildAt(bar.getChildCount() - 2).performClick();
        Class<?>[] doors = {CameraActivity.class, NoteActivity.class, JishiActivity.class};
        // Each pass consumes its started intent, so every button is matched against a newly
        // started activity.
        for (int i = 0; i < 3; i++) {
            m.findViewById(new int[]{R.id.qib1, R.id.qib2, R.id.qib3}[i]).performClick();
            assertEquals(doors[i].getName(), started(m).getComponent().getClassName());
        }
    }

    static LogModel saved(String text) {
        LogModel log = new LogModel();
        log.setContent(text);
        log.save();
        return log;
    }

    @Test
    public void notepadListsEntriesWithDateTimeAndWeek() {
        LogModel log = saved("买花");
        Intent intent = new Intent().putExtra("noteEventStr", "记事本");
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
        assertEquals("记事本", note.<QMUITopBarLayout>findViewById(R.id.topBar).getTitleView().getText());
        RecyclerView rv = note.findViewById(R.id.rv);
        String shown = "";
        // Each of the three texts gets one trailing space, which is why the pattern below ends in
        // a space. E formats the weekday in the default locale.
        for (int id : new int[]{R.id.date, R.id.time, R.id.week}) shown += ((TextView) row(rv, 0, id)).getText() + " ";
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss E ").format(log.getDate()), shown);
        assertEquals(View.GONE, row(rv, 0, R.id.qib_share).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 0, R.id.qib_edit).getVisibility());
        assertEquals(View.GONE, row(rv, 0, R.id.qib_delete).getVisibility());
    }

    @Test
    public void jishiSharesTheTextAsAPreview() {
        saved("今天很开心");
        Activity jishi = Robolectric.buildActivity(JishiActivity.class).setup().get();
        row(jishi.findViewById(R.id.rv), 0, R.id.qib_share).performClick();
        assertEquals(1, inDialog("今天很开心").size());
    }
}
