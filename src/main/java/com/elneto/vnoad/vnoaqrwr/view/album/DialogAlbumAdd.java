/*
 * Builds a text-entry dialog titled 新建相册 with a 取消 action; setImgListener() adds the 确定 action.
 */
package com.elneto.vnoad.vnoaqrwr.view.album;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/** Asks for a new album's name; 确定 hands it to the listener. */
public class DialogAlbumAdd extends QMUIDialog.EditTextDialogBuilder {
    public interface ImgListener {
        void onClick(String title);
    }

    public DialogAlbumAdd(Context context) {
        super(context);
        setTitle("新建相册").setPlaceholder("相册名称").addAction("取消", (dialog, index) -> dialog.dismiss());
    }

    public DialogAlbumAdd setImgListener(ImgListener listener) {
        addAction("确定", (dialog, index) -> {
            dialog.dismiss();
            // The text is read at tap time, untrimmed and possibly empty; the dialog is dismissed
            // before the listener runs.
            listener.onClick(getEditText().getText().toString());
        });
        return this;
    }
}
