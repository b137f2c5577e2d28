/*
 * Fills the only bound field of ContactInfoFragment. The contact layout must contain
 * rv_attendance_detail as a RecyclerView, otherwise binding throws with the field named.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class ContactInfoFragment_ViewBinding implements Unbinder {
  public ContactInfoFragment_ViewBinding(ContactInfoFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
