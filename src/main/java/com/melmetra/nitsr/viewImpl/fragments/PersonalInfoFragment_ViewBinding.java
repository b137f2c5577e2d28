/*
 * Assigns PersonalInfoFragment's RecyclerView from the id rv_attendance_detail in the inflated
 * layout; a missing view makes the bind fail.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.nitsr.R;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
