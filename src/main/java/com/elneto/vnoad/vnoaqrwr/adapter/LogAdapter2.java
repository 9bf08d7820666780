/*
 * Renders LogModel entries as note rows in R.layout.item_note, each with a Glide-loaded picture,
 * its text and, when a date is present, date, time and weekday strings. Share and picture taps go
 * to consumers that the screen sets. The edit and delete buttons appear only when their ids are
 * registered as child click views on the adapter.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import android.widget.ImageView;

import androidx.core.util.Consumer;

import caicai.izyy.gmoc.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elneto.vnoad.vnoaqrwr.entity.LogModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogAdapter2 extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat weekFormat;
    /** Receive a row's text (share; 分享 shows only when set) and its picture path (picture tap). */
    private Consumer<String> shareListener, imageListener = path -> {};

    public LogAdapter2() {
        super(R.layout.item_note);
        // The pattern E gives the short weekday name in the device's default locale.
        weekFormat = new SimpleDateFormat("E");
    }

    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        // ic_empty shows while the picture loads.
        Glide.with(getContext()).load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.content, item.getContent());
        // The lambda reads shareListener when tapped, but the visibility below is decided at bind
        // time, so set listeners before rows are bound.
        helper.getView(R.id.qib_share).setOnClickListener(v -> shareListener.accept(item.getContent()));
        // A row shows only the actions that its screen handles.
        helper.setGone(R.id.qib_share, shareListener == null)
                .setGone(R.id.qib_edit, !getChildClickViewIds().contains(R.id.qib_edit))
                .setGone(R.id.qib_delete, !getChildClickViewIds().contains(R.id.qib_delete));
        helper.getView(R.id.img).setOnClickListener(v -> imageListener.accept(item.getImg()));
        Date date = item.getDate();
        // Without a date, this method does not write the date, time and week views.
        if (date != null) {
            helper.setText(R.id.date, dateFormat.format(date));
            helper.setText(R.id.time, timeFormat.format(date));
            helper.setText(R.id.week, weekFormat.format(date));
        }
    }

    /**
     * Passing null hides the share button on rows bound afterwards.
     */
    public void setOnShareListener(Consumer<String> listener) {
        shareListener = listener;
    }

    public void setOnImageClickListener(Consumer<String> listener) {
        imageListener = listener;
    }
}
