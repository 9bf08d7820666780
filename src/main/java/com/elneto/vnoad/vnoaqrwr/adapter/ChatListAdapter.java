/*
 * Binds each ChatModel's des text into tv_des of item_chat; this adapter does not wire the
 * layout's copy button.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elneto.vnoad.vnoaqrwr.entity.ChatModel;

/** Chat lines, each with its copy button (R.id.copy). */
public class ChatListAdapter extends BaseQuickAdapter<ChatModel, BaseViewHolder> {
    public ChatListAdapter() {
        super(R.layout.item_chat);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatModel item) {
        holder.setText(R.id.tv_des, item.des);
    }
}
