/*
 * Binds Zd2Fragment's frame and three image fields by id; findRequiredViewAsType throws if any of
 * them is missing or has another view type.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

public class Zd2Fragment_ViewBinding implements Unbinder {
  public Zd2Fragment_ViewBinding(Zd2Fragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
  }

  /**
   * The fields keep their views after unbind.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }

}
