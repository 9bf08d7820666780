/*
 * Builds the main screen's bottom bar and switches fragments from it. initView inflates one tab
 * label per fragment, in order, and then selects the first. select shows the fragment at an index
 * and hides the rest. The fragments and tabs lists run in parallel, so entry i of one belongs with
 * entry i of the other, and addTab adds to both together. A fragment joins the container only when
 * it is first selected.
 */
package com.elneto.vnoad.vnoaqrwr;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.fragment.HomeFragment;
import com.elneto.vnoad.vnoaqrwr.fragment.EditFragment;
import com.elneto.vnoad.vnoaqrwr.fragment.BqbFragment;
import com.elneto.vnoad.vnoaqrwr.fragment.Tab2Fragment;
import com.elneto.vnoad.vnoaqrwr.fragment.Tab3Fragment;
import com.elneto.vnoad.vnoaqrwr.fragment.MineFragment;
import com.elneto.vnoad.vnoaqrwr.fragment.Zd2Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a bottom bar switches between the tabs.
 */
public class MainActivity extends AdActivity {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private LinearLayout tabBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        tabBar = findViewById(R.id.tab_bar);
        addTab("日记", new HomeFragment());
        addTab("编辑", new EditFragment());
        addTab("表情", new BqbFragment());
        addTab("壁纸", new Tab2Fragment());
        addTab("文章", new Tab3Fragment());
        addTab("工具", new Zd2Fragment());
        addTab("我的", new MineFragment());
        select(0);
    }

    private void addTab(String title, Fragment fragment) {
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_tab, tabBar, false);
        tab.setText(title);
        // The tab's position is read before the tab is added, so the first tab gets 0, the second
        // 1, and each click listener keeps its own fixed index.
        int index = tabs.size();
        tab.setOnClickListener(v -> select(index));
        tabBar.addView(tab);
        tabs.add(tab);
        fragments.add(fragment);
    }

    /** Shows the tab at index and hides the others. */
    public void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // Adding only when the fragment is not yet added keeps it from going into the
                // container twice, and tabs never selected stay out of it.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_container, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            // The selected label takes the primary colour and every other label turns gray, so
            // exactly one tab stands out.
            tabs.get(i).setTextColor(i == index ? getResources().getColor(R.color.colorPrimary) : Color.GRAY);
        }
        // commitNow applies the transaction at once instead of queuing it for later.
        transaction.commitNow();
    }
}
