package com.elneto.vnoad.vnoaqrwr.activity;

import com.elneto.vnoad.vnoaqrwr.entity.FilterModel;

import f.h.a.f.BaseFilter;

/** The album filters in a row; a tap shows the picture through that filter (原图: as opened). */
public class PsFilterActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsFilterActivity.class);

    @Override
    protected void initTools() {
        for (FilterModel model : FilterModel.getAlbumModel()) {
            addButton(model.getTitle(), model.getIcon(), () -> {
                BaseFilter filter = FilterModel.initFilter(model.getIcon());
                show(filter == null ? source : filter.apply(source));
            });
        }
    }
}
