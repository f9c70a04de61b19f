/*
 * Maps layout resource ids to data binding objects for the views inflated from those layouts. The
 * static block fills a lookup from each resource id in LayoutIds to a dense internal constant from
 * 1 to 31. getDataBinder turns a resource id into that constant, checks that the root view's tag
 * names the expected layout, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string back to a resource id, by walking LAYOUT_NAMES, whose order must track
 * the constants. convertBrIdToString turns variable ids into names, and collectDependencies hands
 * back one further mapper.
 */
package nl.talrero.mindfulness;

import app.res.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ButtonPanelBindingImpl;
import app.databinding.ComposeEditorBinding;
import app.databinding.ConstraintTripleTextBinding;
import app.databinding.DialogActionsBindingImpl;
import app.databinding.DialogButtonsBindingImpl;
import app.databinding.DividerBindingImpl;
import app.databinding.ExerciseLabelBindingImpl;
import app.databinding.ExerciseScreenBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GuidelineFrameBindingImpl;
import app.databinding.GuidelineListBinding;
import app.databinding.ImageButtonBindingImpl;
import app.databinding.ImageTitleBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ListScreenBindingImpl2;
import app.databinding.MainContainerBindingImpl;
import app.databinding.MaterialCardBinding;
import app.databinding.MoreScreenBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.RadioSettingsBindingImpl;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.RelativeTextBinding;
import app.databinding.RetryButtonBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.SliderPanelBinding;
import app.databinding.SwitchRowBindingImpl;
import app.databinding.ToolbarScreenBindingImpl;
import app.databinding.TwoButtonBindingImpl;

/**
 * Holds no instance state; every lookup reads the static tables below, so one instance or many
 * give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that the resource id is unknown. Each constant must equal its position in
   * LAYOUT_NAMES plus one.
   */
  private static final int LAYOUT_ACTIVITYBUILDINFO = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTIVITYPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYGENERICCONTENT = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNEWSCONTENT = 5;

  private static final int LAYOUT_ACTIVITYNEWSDETAILSCONTENT = 6;

  private static final int LAYOUT_ACTIVITYONBOARDING = 7;

  private static final int LAYOUT_ACTIVITYREMINDERS = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYUNLOCKEXERCISES = 10;

  private static final int LAYOUT_ACTIVITYUPDATE = 11;

  private static final int LAYOUT_FRAGMENTABOUT = 12;

  private static final int LAYOUT_FRAGMENTCOLLECTIVITYVOUCHERINFORMATIONBOTTOMSHEET = 13;

  private static final int LAYOUT_FRAGMENTLOGINCONSENT = 14;

  private static final int LAYOUT_FRAGMENTLOGININFORMATION = 15;

  private static final int LAYOUT_FRAGMENTMORE = 16;

  private static final int LAYOUT_FRAGMENTPLAYER = 17;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEQUESTIONNAIRE = 18;

  private static final int LAYOUT_ITEMEXERCISELABEL = 19;

  private static final int LAYOUT_LAYOUTANIMATEDBACKGROUND = 20;

  private static final int LAYOUT_LAYOUTCURVEDTOOLBAR = 21;

  private static final int LAYOUT_LAYOUTEQUALIZER = 22;

  private static final int LAYOUT_LAYOUTTODAYBG = 23;

  private static final int LAYOUT_LAYOUTTODAYEXERCISE = 24;

  private static final int LAYOUT_MESSAGEVIEW = 25;

  private static final int LAYOUT_PAGEONBOARDINGCONTENT = 26;

  private static final int LAYOUT_VIEWANNOTATEDRANGESLIDER = 27;

  private static final int LAYOUT_VIEWGENERICCONTENTITEM = 28;

  private static final int LAYOUT_VIEWNEWSITEM = 29;

  private static final int LAYOUT_VIEWSIMPLEEXERCISELISTITEM = 30;

  private static final int LAYOUT_VIEWUPDATEDIALOG = 31;

  /**
   * Sized for the 31 entries put in the static block. Keys are the platform resource ids and
   * values are the internal constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // If two LayoutIds fields ever held the same resource id, the later put would overwrite the
    // earlier one and that layout would map to the wrong constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_BUILD_INFO, LAYOUT_ACTIVITYBUILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_COLLECTIVITY_PASSWORD, LAYOUT_ACTIVITYCOLLECTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_GENERIC_CONTENT, LAYOUT_ACTIVITYGENERICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_MAIN, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_NEWS_CONTENT, LAYOUT_ACTIVITYNEWSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_NEWS_DETAILS_CONTENT, LAYOUT_ACTIVITYNEWSDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_ONBOARDING, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_REMINDERS, LAYOUT_ACTIVITYREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SETTINGS, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_UNLOCK_EXERCISES, LAYOUT_ACTIVITYUNLOCKEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_UPDATE, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_ABOUT, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_COLLECTIVITY_VOUCHER_INFORMATION_BOTTOM_SHEET, LAYOUT_FRAGMENTCOLLECTIVITYVOUCHERINFORMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LOGIN_CONSENT, LAYOUT_FRAGMENTLOGINCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_LOGIN_INFORMATION, LAYOUT_FRAGMENTLOGININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_MORE, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_PLAYER, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_SUBSCRIBE_QUESTIONNAIRE, LAYOUT_FRAGMENTSUBSCRIBEQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_EXERCISE_LABEL, LAYOUT_ITEMEXERCISELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_ANIMATED_BACKGROUND, LAYOUT_LAYOUTANIMATEDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_CURVED_TOOLBAR, LAYOUT_LAYOUTCURVEDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_EQUALIZER, LAYOUT_LAYOUTEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_TODAY_BG, LAYOUT_LAYOUTTODAYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_TODAY_EXERCISE, LAYOUT_LAYOUTTODAYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.MESSAGE_VIEW, LAYOUT_MESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PAGE_ONBOARDING_CONTENT, LAYOUT_PAGEONBOARDINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_ANNOTATED_RANGE_SLIDER, LAYOUT_VIEWANNOTATEDRANGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_GENERIC_CONTENT_ITEM, LAYOUT_VIEWGENERICCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_NEWS_ITEM, LAYOUT_VIEWNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_SIMPLE_EXERCISE_LIST_ITEM, LAYOUT_VIEWSIMPLEEXERCISELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_UPDATE_DIALOG, LAYOUT_VIEWUPDATEDIALOG);
  }

  /**
   * Returns a list holding exactly one mapper, the one from the androidx base adapters library,
   * created afresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. Unknown resource ids give null rather than an
   * exception. A known id with a missing tag gives a RuntimeException, and a known id with a wrong
   * tag gives an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup yields 0 for any resource id not put in the static block, so the check below
    // separates known from unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must already be set on the root view. It is compared with equals against a fixed
      // string, so a tag that is not a String never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must be "layout/" plus the layout name plus
      // "_0", otherwise the case throws. For example, resource id LayoutIds.ACTIVITY_MAIN maps to
      // constant 4, and only the tag "layout/activity_main_0" yields a MainContainerBindingImpl.
      switch(localizedLayoutId) {
        // No case falls through to another, because each one either returns or throws.
        case  LAYOUT_ACTIVITYBUILDINFO: {
          if("layout/activity_build_info_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIVITYPASSWORD: {
          if("layout/activity_collectivity_password_0".equals(tag)) {
            return new ComposeEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collectivity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICCONTENT: {
          if("layout/activity_generic_content_0".equals(tag)) {
            // ListScreenBindingImpl serves this layout, while fragment_about uses
            // ListScreenBindingImpl2, so the two cannot be swapped when cases are edited.
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCONTENT: {
          if("layout/activity_news_content_0".equals(tag)) {
            return new RecyclerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILSCONTENT: {
          if("layout/activity_news_details_content_0".equals(tag)) {
            return new ToolbarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERS: {
          if("layout/activity_reminders_0".equals(tag)) {
            return new SwitchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKEXERCISES: {
          if("layout/activity_unlock_exercises_0".equals(tag)) {
            return new DialogActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if("layout/activity_update_0".equals(tag)) {
            return new RetryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new ListScreenBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIVITYVOUCHERINFORMATIONBOTTOMSHEET: {
          if("layout/fragment_collectivity_voucher_information_bottom_sheet_0".equals(tag)) {
            return new TwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collectivity_voucher_information_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCONSENT: {
          if("layout/fragment_login_consent_0".equals(tag)) {
            return new DialogButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGININFORMATION: {
          if("layout/fragment_login_information_0".equals(tag)) {
            return new SingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new MoreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if("layout/fragment_player_0".equals(tag)) {
            return new ExerciseScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEQUESTIONNAIRE: {
          if("layout/fragment_subscribe_questionnaire_0".equals(tag)) {
            return new RadioSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISELABEL: {
          if("layout/item_exercise_label_0".equals(tag)) {
            return new ExerciseLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANIMATEDBACKGROUND: {
          if("layout/layout_animated_background_0".equals(tag)) {
            return new GuidelineFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_animated_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURVEDTOOLBAR: {
          if("layout/layout_curved_toolbar_0".equals(tag)) {
            return new ImageButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_curved_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEQUALIZER: {
          if("layout/layout_equalizer_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTODAYBG: {
          if("layout/layout_today_bg_0".equals(tag)) {
            // This is the only case whose binding takes an array of views. The single view is
            // wrapped in a one-element array so that it matches the constructor used by the
            // multi-view overload.
            return new GuidelineListBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_today_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTODAYEXERCISE: {
          if("layout/layout_today_exercise_0".equals(tag)) {
            return new MaterialCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_today_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVIEW: {
          if("layout/message_view_0".equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEONBOARDINGCONTENT: {
          if("layout/page_onboarding_content_0".equals(tag)) {
            return new ConstraintTripleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_onboarding_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANNOTATEDRANGESLIDER: {
          if("layout/view_annotated_range_slider_0".equals(tag)) {
            return new SliderPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_annotated_range_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGENERICCONTENTITEM: {
          if("layout/view_generic_content_item_0".equals(tag)) {
            return new RelativeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_generic_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSITEM: {
          if("layout/view_news_item_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIMPLEEXERCISELISTITEM: {
          if("layout/view_simple_exercise_list_item_0".equals(tag)) {
            return new PlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_exercise_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPDATEDIALOG: {
          if("layout/view_update_dialog_0".equals(tag)) {
            return new ButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_update_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown, since every known constant has a case that
    // either returns or throws.
    return null;
  }

  /**
   * The multi-view overload reads the tag from the first view only. It builds a binding just for
   * layout_today_bg; any other known layout falls out of the switch and gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so 0 again means an unknown resource id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on later views in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // A tag other than "layout/layout_today_bg_0" throws even though the layout id matched, in
        // the same way as the single-view cases.
        case  LAYOUT_LAYOUTTODAYBG: {
          if("layout/layout_today_bg_0".equals(tag)) {
            return new GuidelineListBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_today_bg is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unknown ids and for known ids that have no multi-view case.
    return null;
  }

  /**
   * Layout names by internal constant (index 0 holds constant 1).
   */
  private static final String[] LAYOUT_NAMES = {
      "activity_build_info",
      "activity_collectivity_password",
      "activity_generic_content",
      "activity_main",
      "activity_news_content",
      "activity_news_details_content",
      "activity_onboarding",
      "activity_reminders",
      "activity_settings",
      "activity_unlock_exercises",
      "activity_update",
      "fragment_about",
      "fragment_collectivity_voucher_information_bottom_sheet",
      "fragment_login_consent",
      "fragment_login_information",
      "fragment_more",
      "fragment_player",
      "fragment_subscribe_questionnaire",
      "item_exercise_label",
      "layout_animated_background",
      "layout_curved_toolbar",
      "layout_equalizer",
      "layout_today_bg",
      "layout_today_exercise",
      "message_view",
      "page_onboarding_content",
      "view_annotated_range_slider",
      "view_generic_content_item",
      "view_news_item",
      "view_simple_exercise_list_item",
      "view_update_dialog",
  };

  /**
   * Returns the resource id for a tag string, or 0 when no layout matches. A null tag also gives
   * 0, because equals(null) is false for every candidate string.
   */
  @Override
  public int getLayoutId(String tag) {
    // A linear scan over all 31 names, building one candidate string per entry, so the cost grows
    // with the number of layouts.
    for (int i = 0; i < LAYOUT_NAMES.length; i++) {
      // Rebuilds the tag format used in getDataBinder, "layout/" plus name plus "_0". A tag
      // without the "_0" suffix never matches.
      if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
        // Index i maps to internal constant i + 1, and indexOfValue finds that constant's slot so
        // keyAt can return its resource id. For example, "layout/fragment_more_0" is found at i =
        // 15, indexOfValue(16) locates the FRAGMENT_MORE entry, and keyAt returns
        // LayoutIds.FRAGMENT_MORE. This relies on every constant from 1 to 31 being present as a
        // value; a missing one would make indexOfValue return -1, and keyAt(-1) would fail.
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(INTERNAL_LAYOUT_ID_LOOKUP.indexOfValue(i + 1));
      }
    }
    // The value 0 matches the value that SparseIntArray.get returns for a missing key, so callers
    // can treat 0 as meaning "no layout" in both directions.
    return 0;
  }

  /**
   * The variable ids the bindings use: model 1, presenter 3, viewModel 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids not listed here, such as 2 or 4 through 8, have no name and return null.
    switch (localId) {
      // Id 0 maps to the name "_all".
      case 0: return "_all";
      case 1: return "model";
      case 3: return "presenter";
      case 9: return "viewModel";
    }
    // Callers must handle null for any id without a case.
    return null;
  }
}
