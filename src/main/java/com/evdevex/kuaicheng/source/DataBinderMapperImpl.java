/*
 * Resolves data-binding lookups for this module's three layouts: dialog_cancel_order_reason,
 * fragment_list and include_refresh_layout. A layout resource id is first turned into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the exact "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId maps
 * the other way, from tag string to resource id, and convertBrIdToString names BR ids.
 * collectDependencies returns new instances of the base-adapters mapper and the library's mapper.
 */
package com.evdevex.kuaicheng.source;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.kuaicheng.source.databinding.DialogCancelOrderReasonBindingImpl;
import com.evdevex.kuaicheng.source.databinding.FragmentListBindingImpl;
import com.evdevex.kuaicheng.source.databinding.IncludeRefreshLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and view tags to their binding classes, like the client
 * library's mapper. The module declares no binding variables, so only "_all" has a BR name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as not in this module.
   */
  private static final int LAYOUT_DIALOGCANCELORDERREASON = 1;

  private static final int LAYOUT_FRAGMENTLIST = 2;

  private static final int LAYOUT_INCLUDEREFRESHLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.source.R.layout.dialog_cancel_order_reason, LAYOUT_DIALOGCANCELORDERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.source.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdevex.kuaicheng.source.R.layout.include_refresh_layout, LAYOUT_INCLUDEREFRESHLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table maps to 0, skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCANCELORDERREASON: {
          // Only the exact string matches; a tag from another layout or with another suffix throws
          // instead of returning null.
          if ("layout/dialog_cancel_order_reason_0".equals(tag)) {
            return new DialogCancelOrderReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_order_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFRESHLAYOUT: {
          if ("layout/include_refresh_layout_0".equals(tag)) {
            return new IncludeRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refresh_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: a null or empty array gives null, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so after the tag check the result is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_list_0" gives R.layout.fragment_list; a null or unknown tag gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdevex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes: each table is filled by its static initializer the first time the class
   * is used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_cancel_order_reason_0", com.evdevex.kuaicheng.source.R.layout.dialog_cancel_order_reason);
      sKeys.put("layout/fragment_list_0", com.evdevex.kuaicheng.source.R.layout.fragment_list);
      sKeys.put("layout/include_refresh_layout_0", com.evdevex.kuaicheng.source.R.layout.include_refresh_layout);
    }
  }
}
