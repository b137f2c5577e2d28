/*
 * Finds rl_main under the source view and assigns it to LabDetailsActivity's rlMain, throwing if
 * it is missing or not a RelativeLayout; unbind does nothing.
 */
package com.melmetra.nitsr.viewImpl.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class LabDetailsActivity_ViewBinding implements Unbinder {
  public LabDetailsActivity_ViewBinding(LabDetailsActivity target, View source) {
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
