/*
 * Covers the mine tab and the screens it links to. These are the personal-ad switch, the inline
 * feedback panel, the policy page loaded with or without a reachable server, the about page's
 * links and FeedbackActivity's input checks. mineTab builds a new MainActivity on each call. click
 * advances the main looper 600 ms after each tap, so posted work and dialogs settle before the
 * next assertion.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.activity.*;
import com.elneto.vnoad.vnoaqrwr.ad.AdManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import configserver.ConfigServer;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    static View mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.tab_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Returns the window's root rather than the tab, so later lookups by id cover the whole
        // screen.
        return main.findViewById(R.id.cl_advice).getRootView();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static int icon(View root) {
        // Robolectric records the resource id a drawable was created from, which identifies the
        // icon shown.
        return shadowOf(root.<ImageView>findViewById(R.id.qib_user_notice).getDrawable()).getCreatedFromResId();
    }

    /**
     * Unlike DiaryTest's version, this does not wait. A dialog must already be open, and the first
     * match or null comes back.
     */
    static View inDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void adSwitch() {
        View mine = mineTab();
        assertEquals(R.mipmap.icon_set_notice_open, icon(mine));
        click(mine, R.id.qib_user_notice);
        assertFalse(AdManager.isPersonalAdEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, icon(mine));
        // A second MainActivity shows the closed icon too, so the switch outlasts the activity it
        // was set in.
        assertEquals(R.mipmap.icon_set_notice_close, icon(mineTab()));
    }

    @Test
    public void feedbackPanel() {
        View mine = mineTab();
        View panel = mine.findViewById(R.id.cl_advice);
        click(mine, R.id.qib_advice);
        click(mine, R.id.qib_submit);
        assertNotNull(inDialog("请多写几个字呗~"));
        // Confirming the warning leaves the panel open for another try.
        inDialog("确定").performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        EditText des = mine.findViewById(R.id.et_des);
        des.setText("很好用");
        click(mine, R.id.qib_submit);
        assertNotNull(inDialog("谢谢您的反馈"));
        inDialog("确定").performClick();
        // Extra idle time, so any work posted by the confirm has run before the panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("", des.getText().toString());
    }

    static Activity policy(int type) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("type", type);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    @Test
    public void policyFromServer() throws Exception {
        ConfigServer server = ConfigServer.start(0, new File("stubs/config.json"));
        System.setProperty("apiBaseUrl", "http://127.0.0.1:" + server.port() + "/m/");
        try {
            Activity page = policy(1);
            ShadowWebView web = shadowOf(page.<WebView>findViewById(R.id.web_view));
            Idle.until(() -> web.getLastLoadDataWithBaseURL() != null);
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("同意本协议"));
            assertEquals("用户协议", page.<QMUITopBarLayout>findViewById(R.id.topBar).getTitleView().getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void policyWithNoServer() throws Exception {
        // Binding port 0 and closing at once leaves a port with nothing listening, so connections
        // to it are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("apiBaseUrl", "http://127.0.0.1:" + free.getLocalPort() + "/m/");
        }
        policy(0);
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    static Intent clicked(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
        // Reads without waiting and relies on click's 600 ms idle. It returns null if nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutLinks() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.3", about.<TextView>findViewById(R.id.version).getText().toString());
        // The two policy links pass type 0 and type 1, the values policy builds PrivacyActivity
        // with.
        assertEquals(0, clicked(about, R.id.qib_private).getIntExtra("type", -1));
        assertEquals(1, clicked(about, R.id.qib_user).getIntExtra("type", -1));
        Intent icp = clicked(about, R.id.tv_icp);
        TextView number = Robolectric.buildActivity(IcpActivity.class, icp).setup().get().findViewById(R.id.tv_icp);
        assertEquals(about.getString(R.string.icp), number.getText().toString());
    }

    @Test
    public void feedbackChecks() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Each row holds problem text, phone text and the expected toast. A phone of one space
        // counts as empty, and of the two 11-digit numbers only the one starting 13 passes.
        String[][] steps = {{"", "", "反馈的内容不能为空"}, {"闪退", " ", "手机号码不能为空"},
                {"闪退", "12800000000", "联系的手机号码不正确"}, {"闪退", "13800000000", "问题提交成功"}};
        for (String[] step : steps) {
            feedback.<EditText>findViewById(R.id.et_problem).setText(step[0]);
            feedback.<EditText>findViewById(R.id.et_tel).setText(step[1]);
            clicked(feedback, R.id.btn_commit);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // After the successful last row, the activity is finishing.
        assertTrue(feedback.isFinishing());
    }
}
