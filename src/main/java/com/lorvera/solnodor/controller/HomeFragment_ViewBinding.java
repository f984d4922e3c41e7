/*
 * Connects HomeFragment's three @BindView fields to the views with matching ids inside the given
 * source view, after the base class binding has run.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.solnodor.R;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment fragment;

  public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    // findRequiredViewAsType throws if a view is missing or has another type, naming the field in
    // its message.
    fragment.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recyclerView'", RecyclerView.class);
    fragment.searchView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    fragment.topbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", LinearLayout.class);
  }
}
