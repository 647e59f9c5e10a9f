/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * static table turns each R.layout id into a local id from 1 to 15. getDataBinder switches on that
 * local id, checks the root view's tag, and constructs the matching binding. getLayoutId runs the
 * other way, from tag string to R.layout id. convertBrIdToString names binding variables by their
 * numeric id, and collectDependencies lists the mappers of other library modules to consult as
 * well.
 */
package com.ixrotra.wallpaper20;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.xmbz.R;
import com.ixrotra.wallpaper20.databinding.ActivityAiShowBindingImpl;
import com.ixrotra.wallpaper20.databinding.ActivityDrawBindingImpl;
import com.ixrotra.wallpaper20.databinding.ActivityDrawStartBindingImpl;
import com.ixrotra.wallpaper20.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.wallpaper20.databinding.ActivityMainBindingImpl;
import com.ixrotra.wallpaper20.databinding.ActivityPhotoFramesBindingImpl;
import com.ixrotra.wallpaper20.databinding.ActivityWallpaperShowBindingImpl;
import com.ixrotra.wallpaper20.databinding.FraAvatarBindingImpl;
import com.ixrotra.wallpaper20.databinding.FraMain01BindingImpl;
import com.ixrotra.wallpaper20.databinding.FraMain02BindingImpl;
import com.ixrotra.wallpaper20.databinding.FraMain03BindingImpl;
import com.ixrotra.wallpaper20.databinding.FraMainMyBindingImpl;
import com.ixrotra.wallpaper20.databinding.FraWallpaperBindingImpl;
import com.ixrotra.wallpaper20.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.wallpaper20.databinding.VbpLayoutTemplate01BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, means the
   * layout does not belong to this module; a new layout needs a fresh positive number, a table
   * entry and a matching case below.
   */
  private static final int LAYOUT_ACTIVITYAISHOW = 1;

  private static final int LAYOUT_ACTIVITYDRAW = 2;

  private static final int LAYOUT_ACTIVITYDRAWSTART = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPHOTOFRAMES = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 7;

  private static final int LAYOUT_FRAAVATAR = 8;

  private static final int LAYOUT_FRAMAIN01 = 9;

  private static final int LAYOUT_FRAMAIN02 = 10;

  private static final int LAYOUT_FRAMAIN03 = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_FRAWALLPAPER = 13;

  private static final int LAYOUT_LAYOUTTITLEBAR = 14;

  private static final int LAYOUT_VBPLAYOUTTEMPLATE01 = 15;

  /**
   * The capacity of 15 matches the number of layouts the static block below puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are the app's R.layout ids and values are the local ids above; both getDataBinder
    // overloads read this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_show, LAYOUT_ACTIVITYAISHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_start, LAYOUT_ACTIVITYDRAWSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_frames, LAYOUT_ACTIVITYPHOTOFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_avatar, LAYOUT_FRAAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_layout_template_01, LAYOUT_VBPLAYOUTTEMPLATE01);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of five mapper instances is built on each call; the capacity of 5 matches the
    // adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    result.add(new com.brarefen.modulepay.DataBinderMapperImpl());
    result.add(new com.viterbibi.module_user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 and skips straight to the final return null. For
    // example, R.layout.fra_main_01 yields 9, which selects the FraMain01 case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must carry the layout name plus a _0 suffix, as in
      // layout/fra_main_01_0; a missing tag is rejected before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag string and throws IllegalArgumentException
      // otherwise, so a view inflated from a different layout is never bound with this layout's
      // binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAISHOW: {
          if ("layout/activity_ai_show_0".equals(tag)) {
            return new ActivityAiShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAW: {
          if ("layout/activity_draw_0".equals(tag)) {
            return new ActivityDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWSTART: {
          if ("layout/activity_draw_start_0".equals(tag)) {
            return new ActivityDrawStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOFRAMES: {
          if ("layout/activity_photo_frames_0".equals(tag)) {
            return new ActivityPhotoFramesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wallpaper_show_0".equals(tag)) {
            return new ActivityWallpaperShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAAVATAR: {
          if ("layout/fra_avatar_0".equals(tag)) {
            return new FraAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPLAYOUTTEMPLATE01: {
          if ("layout/vbp_layout_template_01_0".equals(tag)) {
            return new VbpLayoutTemplate01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_layout_template_01 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every case for local ids 1
    // to 15 either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_main_0 gives R.layout.activity_main; any string not in the table
    // gives null here, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 4 are present; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, only the first view's tag is checked and a missing tag throws;
    // every input that does not throw ends with a null result, since no layout is matched on this
    // multi-view path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names for binding variable ids, read by convertBrIdToString; id 0 is the _all entry and ids 1
   * to 4 name the variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onCheckedChangeListener");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleColor");
      sKeys.put(4, "titleStr");
    }
  }

  /**
   * Tag string to R.layout id, the reverse of the tag checks in getDataBinder; each key here must
   * equal the tag string tested in the matching case there, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_ai_show_0", R.layout.activity_ai_show);
      sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
      sKeys.put("layout/activity_draw_start_0", R.layout.activity_draw_start);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_photo_frames_0", R.layout.activity_photo_frames);
      sKeys.put("layout/activity_wallpaper_show_0", R.layout.activity_wallpaper_show);
      sKeys.put("layout/fra_avatar_0", R.layout.fra_avatar);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_wallpaper_0", R.layout.fra_wallpaper);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/vbp_layout_template_01_0", R.layout.vbp_layout_template_01);
    }
  }
}
