/*
 * Shows the picture with a row of tool icons taken from BtnModel.getData1. Tapping icon i runs the
 * ad step and then opens EDITORS[i] on the same "path" extra. EDITORS must keep the same order and
 * length as getData1, or a tap opens the wrong editor or runs past the array.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import com.elneto.vnoad.vnoaqrwr.adapter.ImageResAdapter;
import com.elneto.vnoad.vnoaqrwr.entity.BtnModel;

import java.util.ArrayList;
import java.util.List;

/** The picture with the strip of edit tools; a tool opens its editor on the picture. */
public class PsActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsActivity.class);

    /** The editors in the order of BtnModel.getData1(). */
    private static final Companion[] EDITORS = {PsCropActivity.Companion, PsRotateActivity.Companion,
            PsFilterActivity.Companion, PsTxtActivity.Companion, PsBlurActivity.Companion,
            PsVignetteActivity.Companion, PsGraffitiActivity.Companion, PsStickerActivity.Companion};

    @Override
    protected void initTools() {
        // This screen only launches editors, so the inherited 保存 button is removed.
        topBar.removeAllRightViews();
        List<Integer> icons = new ArrayList<>();
        for (BtnModel model : BtnModel.getData1()) {
            icons.add(model.img);
        }
        ImageResAdapter adapter = new ImageResAdapter(icons);
        addList(adapter);
        adapter.addSpacing(12);
        adapter.setOnItemClickListener((a, view, position) ->
                showAd(() -> EDITORS[position].start(this, getIntent().getStringExtra("path"))));
    }
}
