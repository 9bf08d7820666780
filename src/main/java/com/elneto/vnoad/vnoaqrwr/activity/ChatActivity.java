/*
 * Lists canned chat lines for one category and lets the user copy any of them. start passes the
 * category name as the "type" extra. initView sets up the RecyclerView and adapter, uses the name
 * as the title and calls loadData. Loading is deferred by posting to the top bar's message queue.
 * loadChatList then posts again to push the chosen list into the adapter, so rows appear only
 * after initView has returned.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elneto.vnoad.vnoaqrwr.App;
import com.elneto.vnoad.vnoaqrwr.adapter.ChatListAdapter;
import com.elneto.vnoad.vnoaqrwr.entity.ChatModel;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends com.elneto.vnoad.vnoaqrwr.ad.AdActivity {

    /**
     * Starts as an empty list, which is what the adapter shows if the type matches no case.
     */
    private List<ChatModel> chatList = new ArrayList<>();
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ChatListAdapter adapter;
    private String chatType;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only the copy button is registered as a child click, so every call here hands the tapped
     * row's des text to App.copyText.
     */
    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ChatModel model = adapter.getItem(position);
        App.copyText(model.des);
    }

    private void refreshList() {
        adapter.setList(chatList);
    }

    private void loadChatList() {
        // The switch compares the exact category string, so the name passed to start must match
        // one of these labels character for character; for example "聊天话题" selects getType31. A
        // null type throws here, because switching on a null String fails.
        switch (chatType) {
            case "哄人话术":
                chatList = ChatModel.getType26();
                break;
            case "场景开场":
                chatList = ChatModel.getType14();
                break;
            case "开场惯例":
                chatList = ChatModel.getType15();
                break;
            case "幽默聊天":
                chatList = ChatModel.getType32();
                break;
            case "情感链接":
                chatList = ChatModel.getType35();
                break;
            case "情绪波动":
                chatList = ChatModel.getType40();
                break;
            case "撩人话术":
                chatList = ChatModel.getType16();
                break;
            case "暖男话术":
                chatList = ChatModel.getType25();
                break;
            case "模糊邀约":
                chatList = ChatModel.getType22();
                break;
            case "浪漫碰面":
                chatList = ChatModel.getType21();
                break;
            case "生活分享":
                chatList = ChatModel.getType30();
                break;
            case "直白开场":
                chatList = ChatModel.getType12();
                break;
            case "聊天框架":
                chatList = ChatModel.getType34();
                break;
            case "聊天模板":
                chatList = ChatModel.getType33();
                break;
            case "聊天破冰":
                chatList = ChatModel.getType11();
                break;
            case "聊天话题":
                chatList = ChatModel.getType31();
                break;
            case "趣味聊天":
                chatList = ChatModel.getType10();
                break;
            case "酒吧开场":
                chatList = ChatModel.getType17();
                break;
            case "速约模版":
                chatList = ChatModel.getType23();
                break;
            case "邀约话术":
                chatList = ChatModel.getType20();
                break;
            case "间接开场":
                chatList = ChatModel.getType13();
                break;
            case "预期建立":
                chatList = ChatModel.getType24();
                break;
            case "风趣自然":
                chatList = ChatModel.getType42();
                break;
        }
        // Runs refreshList in a later message on the top bar's queue, where setList replaces the
        // adapter's rows with the chosen list.
        topBar.post(() -> refreshList());
    }

    private void loadData() {
        topBar.post(() -> loadChatList());
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        rv.setLayoutManager(new LinearLayoutManager(activity));
        chatType = getIntent().getStringExtra("type");
        adapter = new ChatListAdapter();
        rv.setAdapter(adapter);
        // Child clicks fire only for views registered by id, so the copy button must be listed
        // here for the listener below to receive anything.
        adapter.addChildClickViewIds(R.id.copy);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
        topBar.setTitle(chatType);
        loadData();
    }
}
