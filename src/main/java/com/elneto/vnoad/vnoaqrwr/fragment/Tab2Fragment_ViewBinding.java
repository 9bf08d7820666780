/*
 * Binds Tab2Fragment's five view fields from the inflated layout by id. Each goes through
 * findRequiredViewAsType, which throws if the id is absent or the view has a different type, and
 * uses the quoted field name in that error.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Tab2Fragment_ViewBinding implements Unbinder {
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
  }

  /**
   * No field is cleared, so the fragment keeps its view references after unbind.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }

}
