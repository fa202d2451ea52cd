/*
 * Maps layout resources to their generated data-binding classes, handling the single layout
 * activity_photocollage. A layout id is first translated to a local constant, the root view's tag
 * is checked against the expected tag string, and only then is ActivityPhotocollageBindingImpl
 * built. getLayoutId does the reverse lookup from tag to layout id, and collectDependencies also
 * returns the base-adapters mapper.
 */
package com.vallerel.collage.editor.pip.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallerel.collage.editor.pip.camera.databinding.ActivityPhotocollageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPHOTOCOLLAGE = 1;

  /**
   * SparseIntArray.get returns 0 for any id not put here, so the > 0 checks below treat 0 as a
   * layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vallerel.collage.editor.pip.camera.R.layout.activity_photocollage, LAYOUT_ACTIVITYPHOTOCOLLAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOCOLLAGE: {
          // The tag has to equal this exact string; a view with any other non-null tag makes the
          // call throw instead of returning null.
          if ("layout/activity_photocollage_0".equals(tag)) {
            return new ActivityPhotocollageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photocollage is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is registered for the multi-view case, so even after the tag check passes this
      // method returns null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_photocollage_0", com.vallerel.collage.editor.pip.camera.R.layout.activity_photocollage);
    }
  }
}
