/*
 * Shows an article list tab with a chat shortcut and a link to more articles. initView sets up the
 * list and posts loadArticles, which takes items 35 to 99 from the repository and hands them to
 * the adapter. Clicks only store a choice in selectedArticle, pendingAction or chatTopic and call
 * requestAction. openPending, posted from onLazyLoad, starts the screen for the first choice that
 * is set, in that order.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elneto.vnoad.vnoaqrwr.activity.ArticleDetailActivity;
import com.elneto.vnoad.vnoaqrwr.activity.ChatActivity;
import com.elneto.vnoad.vnoaqrwr.activity.MoreArticleActivity;
import com.elneto.vnoad.vnoaqrwr.activity.ImageActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.ArticleAdapter;
import com.elneto.vnoad.vnoaqrwr.base.BaseFragment;
import com.elneto.vnoad.vnoaqrwr.data.ImageRepository;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

public class Tab3Fragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib_more)
    TextView qibMore;

    private ArticleAdapter articleAdapter;
    private List<DataModel> articles = new ArrayList<>();
    private DataModel selectedArticle;
    private String gameKeyword;
    /**
     * -1 means none; 1 opens MoreArticleActivity and 2 opens ImageActivity titled with
     * gameKeyword.
     */
    private int pendingAction = -1;
    private String chatTopic;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        loadFeed(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));

        qib1.setOnClickListener(this::onChatClick);
        qibMore.setOnClickListener(this::onMoreClick);
        scheduleLoad();


    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(this::openPending);

    }

    private void scheduleLoad() {
        flFeed.post(this::loadArticles); // 延迟加载数据
    }

    private void openPending() {
        // An article outranks pendingAction, which outranks chatTopic, so one call starts at most
        // one screen.
        if (selectedArticle != null) {
            ArticleDetailActivity.start(getContext(), selectedArticle);
        } else if (pendingAction != -1) {
            if (pendingAction == 1) {
                Intent intent = new Intent(context, MoreArticleActivity.class);
                startActivity(intent);
            } else if (pendingAction == 2) {
                ImageActivity.startWithTitle(context, gameKeyword, 5);
            }
        } else if (chatTopic != null) {
            ChatActivity.start(context, chatTopic);
        }
        // Resets the article and the action so the next onLazyLoad does not open them again.
        selectedArticle = null;
        pendingAction = -1;
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        requestAction();
    }


    private void onChatClick(View v) {
        chatTopic = "撩人话术";
        requestAction();
    }

    private void onMoreClick(View v) {
        pendingAction = 1;
        requestAction();
    }

    private void showArticles() {
        articleAdapter.setList(articles);
    }

    private void loadArticles() {
        //加载当前页面的数据
        articles = ImageRepository.getArticles().subList(35, 100);
        // loadArticles is already posted to flFeed, so it runs on the main thread, where
        // runOnUiThread calls showArticles at once.
        activity.runOnUiThread(this::showArticles);
    }
}
