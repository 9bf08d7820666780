/*
 * Binds Tab3Fragment's four view fields by id with findRequiredViewAsType, which throws when a
 * view is absent or has the wrong type and names the field in its message.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qibMore = Utils.findRequiredViewAsType(source, R.id.qib_more, "field 'qibMore'", TextView.class);
  }

  /**
   * The fields stay set after unbind, so the fragment still holds its views.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }

}
