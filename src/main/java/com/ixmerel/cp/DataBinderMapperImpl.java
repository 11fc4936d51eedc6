/*
 * Maps layout resource ids, view tags and binding variable ids to the binding classes of this
 * package for the data binding library. A layout id is first turned into a dense local id from 1
 * to 29 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against
 * the one string expected for that layout and builds the matching binding, or throws on a
 * mismatch. getLayoutId goes the other way, from a tag to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through InnerBrLookup. The
 * three tables are filled in static initializers, and the tag strings, layout ids and local ids
 * must stay consistent across them.
 */
package com.ixmerel.cp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmerel.cp.databinding.ActivityAiChatBindingImpl;
import com.ixmerel.cp.databinding.ActivityLinkUsBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverCharacterBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverChatBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverContactsBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverCreateRoleBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverHomeBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverLoginBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverRoleBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverSettingBindingImpl;
import com.ixmerel.cp.databinding.ActivityLoverVipBindingImpl;
import com.ixmerel.cp.databinding.ActivityRoleGenderBindingImpl;
import com.ixmerel.cp.databinding.ActivityRoleInformationBindingImpl;
import com.ixmerel.cp.databinding.ActivitySuggestionBindingImpl;
import com.ixmerel.cp.databinding.ActivityTestAiBindingImpl;
import com.ixmerel.cp.databinding.DialogLoverLoginAccountBindingImpl;
import com.ixmerel.cp.databinding.FragmentRoleConstellationBindingImpl;
import com.ixmerel.cp.databinding.FragmentRoleFinishBindingImpl;
import com.ixmerel.cp.databinding.FragmentRoleLabelBindingImpl;
import com.ixmerel.cp.databinding.ListitemConstellationBindingImpl;
import com.ixmerel.cp.databinding.ListitemDialogLoverChatBindingImpl;
import com.ixmerel.cp.databinding.ListitemLabelBindingImpl;
import com.ixmerel.cp.databinding.ListitemLoverCharacterBindingImpl;
import com.ixmerel.cp.databinding.ListitemLoverChatBindingImpl;
import com.ixmerel.cp.databinding.ListitemLoverContactsBindingImpl;
import com.ixmerel.cp.databinding.ListitemLoverEmojiBindingImpl;
import com.ixmerel.cp.databinding.ListitemLoverRoleBindingImpl;
import com.ixmerel.cp.databinding.ListitemLoverTopicBindingImpl;
import com.ixmerel.cp.databinding.ListitemRoleLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both getDataBinder overloads return null and getLayoutId returns 0 for layouts that are not in
 * these tables. collectDependencies names two further mappers that can be consulted for such
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 29, in alphabetical order of layout name. 0 is kept free
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an
   * unknown layout. A new layout needs four things: a fresh nonzero constant, an entry in the
   * static block below, a case in the switch, and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAICHAT = 1;

  private static final int LAYOUT_ACTIVITYLINKUS = 2;

  private static final int LAYOUT_ACTIVITYLOVERCHARACTER = 3;

  private static final int LAYOUT_ACTIVITYLOVERCHAT = 4;

  private static final int LAYOUT_ACTIVITYLOVERCONTACTS = 5;

  private static final int LAYOUT_ACTIVITYLOVERCREATEROLE = 6;

  private static final int LAYOUT_ACTIVITYLOVERHOME = 7;

  private static final int LAYOUT_ACTIVITYLOVERLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOVERROLE = 9;

  private static final int LAYOUT_ACTIVITYLOVERSETTING = 10;

  private static final int LAYOUT_ACTIVITYLOVERVIP = 11;

  private static final int LAYOUT_ACTIVITYROLEGENDER = 12;

  private static final int LAYOUT_ACTIVITYROLEINFORMATION = 13;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 14;

  private static final int LAYOUT_ACTIVITYTESTAI = 15;

  private static final int LAYOUT_DIALOGLOVERLOGINACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTROLECONSTELLATION = 17;

  private static final int LAYOUT_FRAGMENTROLEFINISH = 18;

  private static final int LAYOUT_FRAGMENTROLELABEL = 19;

  private static final int LAYOUT_LISTITEMCONSTELLATION = 20;

  private static final int LAYOUT_LISTITEMDIALOGLOVERCHAT = 21;

  private static final int LAYOUT_LISTITEMLABEL = 22;

  private static final int LAYOUT_LISTITEMLOVERCHARACTER = 23;

  private static final int LAYOUT_LISTITEMLOVERCHAT = 24;

  private static final int LAYOUT_LISTITEMLOVERCONTACTS = 25;

  private static final int LAYOUT_LISTITEMLOVEREMOJI = 26;

  private static final int LAYOUT_LISTITEMLOVERROLE = 27;

  private static final int LAYOUT_LISTITEMLOVERTOPIC = 28;

  private static final int LAYOUT_LISTITEMROLELABEL = 29;

  /**
   * Keyed by the R.layout resource id and valued by the local constants above. The initial
   * capacity of 29 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each R.layout id maps to exactly one local constant, and putting the same layout twice would
    // keep only the last value. A layout left out of this block makes getDataBinder return null
    // for it even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_us, LAYOUT_ACTIVITYLINKUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_character, LAYOUT_ACTIVITYLOVERCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_chat, LAYOUT_ACTIVITYLOVERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_contacts, LAYOUT_ACTIVITYLOVERCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_create_role, LAYOUT_ACTIVITYLOVERCREATEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_home, LAYOUT_ACTIVITYLOVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_login, LAYOUT_ACTIVITYLOVERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_role, LAYOUT_ACTIVITYLOVERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_setting, LAYOUT_ACTIVITYLOVERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lover_vip, LAYOUT_ACTIVITYLOVERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_gender, LAYOUT_ACTIVITYROLEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_information, LAYOUT_ACTIVITYROLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_ai, LAYOUT_ACTIVITYTESTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lover_login_account, LAYOUT_DIALOGLOVERLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_constellation, LAYOUT_FRAGMENTROLECONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_finish, LAYOUT_FRAGMENTROLEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_label, LAYOUT_FRAGMENTROLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_constellation, LAYOUT_LISTITEMCONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_dialog_lover_chat, LAYOUT_LISTITEMDIALOGLOVERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_label, LAYOUT_LISTITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lover_character, LAYOUT_LISTITEMLOVERCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lover_chat, LAYOUT_LISTITEMLOVERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lover_contacts, LAYOUT_LISTITEMLOVERCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lover_emoji, LAYOUT_LISTITEMLOVEREMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lover_role, LAYOUT_LISTITEMLOVERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_lover_topic, LAYOUT_LISTITEMLOVERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_role_label, LAYOUT_LISTITEMROLELABEL);
  }

  /**
   * Returns the mappers of the base adapters library and of the com.calsalix.basemvvm package, so
   * layouts and variables that are not in this mapper's tables can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each call creates new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calsalix.basemvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 2, so an unknown binding variable id
    // gives null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view in three steps: translate the layout id, require a
   * tag, then match that tag against the one string expected for the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 here, and the method then falls through to return null.
    // For example, R.layout.activity_lover_vip yields 11, which selects the
    // LAYOUT_ACTIVITYLOVERVIP case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper knows, a null tag is treated as an error rather than as an
      // unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: if the tag exactly equals "layout/<name>_0", the binding is
      // built from the component and the view; any other tag throws IllegalArgumentException
      // showing the received tag. So a view inflated from activity_link_us but passed with the id
      // of activity_ai_chat fails in the first case instead of getting the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAICHAT: {
          // The constant string is the receiver of equals, so the comparison works for a tag of
          // any type. A non-String tag simply fails the match and reaches the throw.
          if ("layout/activity_ai_chat_0".equals(tag)) {
            return new ActivityAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKUS: {
          if ("layout/activity_link_us_0".equals(tag)) {
            return new ActivityLinkUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERCHARACTER: {
          if ("layout/activity_lover_character_0".equals(tag)) {
            return new ActivityLoverCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_character is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERCHAT: {
          if ("layout/activity_lover_chat_0".equals(tag)) {
            return new ActivityLoverChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERCONTACTS: {
          if ("layout/activity_lover_contacts_0".equals(tag)) {
            return new ActivityLoverContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERCREATEROLE: {
          if ("layout/activity_lover_create_role_0".equals(tag)) {
            return new ActivityLoverCreateRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_create_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERHOME: {
          if ("layout/activity_lover_home_0".equals(tag)) {
            return new ActivityLoverHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERLOGIN: {
          if ("layout/activity_lover_login_0".equals(tag)) {
            return new ActivityLoverLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERROLE: {
          if ("layout/activity_lover_role_0".equals(tag)) {
            return new ActivityLoverRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERSETTING: {
          if ("layout/activity_lover_setting_0".equals(tag)) {
            return new ActivityLoverSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVERVIP: {
          if ("layout/activity_lover_vip_0".equals(tag)) {
            return new ActivityLoverVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lover_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEGENDER: {
          if ("layout/activity_role_gender_0".equals(tag)) {
            return new ActivityRoleGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEINFORMATION: {
          if ("layout/activity_role_information_0".equals(tag)) {
            return new ActivityRoleInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTAI: {
          if ("layout/activity_test_ai_0".equals(tag)) {
            return new ActivityTestAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOVERLOGINACCOUNT: {
          if ("layout/dialog_lover_login_account_0".equals(tag)) {
            return new DialogLoverLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lover_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLECONSTELLATION: {
          if ("layout/fragment_role_constellation_0".equals(tag)) {
            return new FragmentRoleConstellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_constellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLEFINISH: {
          if ("layout/fragment_role_finish_0".equals(tag)) {
            return new FragmentRoleFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLELABEL: {
          if ("layout/fragment_role_label_0".equals(tag)) {
            return new FragmentRoleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONSTELLATION: {
          if ("layout/listitem_constellation_0".equals(tag)) {
            return new ListitemConstellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_constellation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIALOGLOVERCHAT: {
          if ("layout/listitem_dialog_lover_chat_0".equals(tag)) {
            return new ListitemDialogLoverChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_dialog_lover_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLABEL: {
          if ("layout/listitem_label_0".equals(tag)) {
            return new ListitemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOVERCHARACTER: {
          if ("layout/listitem_lover_character_0".equals(tag)) {
            return new ListitemLoverCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lover_character is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOVERCHAT: {
          if ("layout/listitem_lover_chat_0".equals(tag)) {
            return new ListitemLoverChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lover_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOVERCONTACTS: {
          if ("layout/listitem_lover_contacts_0".equals(tag)) {
            return new ListitemLoverContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lover_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOVEREMOJI: {
          if ("layout/listitem_lover_emoji_0".equals(tag)) {
            return new ListitemLoverEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lover_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOVERROLE: {
          if ("layout/listitem_lover_role_0".equals(tag)) {
            return new ListitemLoverRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lover_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOVERTOPIC: {
          if ("layout/listitem_lover_topic_0".equals(tag)) {
            return new ListitemLoverTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_lover_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMROLELABEL: {
          if ("layout/listitem_role_label_0".equals(tag)) {
            return new ListitemRoleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_role_label is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP. Every value
    // stored there is one of the 29 cases, and each case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. 0 is also the answer for any string not in
    // InnerLayoutIdLookup, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/listitem_label_0" gives R.layout.listitem_label. The unboxing below runs
    // only after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view returns null from
      // this overload. No layout in these tables is built from several root views by this mapper.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its R.layout id, the reverse of the checks in getDataBinder. Each key
   * must equal the tag string tested in the matching switch case, including the "_0" suffix.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized with the layout count of 29, the same number of tags put in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_ai_chat_0", R.layout.activity_ai_chat);
      sKeys.put("layout/activity_link_us_0", R.layout.activity_link_us);
      sKeys.put("layout/activity_lover_character_0", R.layout.activity_lover_character);
      sKeys.put("layout/activity_lover_chat_0", R.layout.activity_lover_chat);
      sKeys.put("layout/activity_lover_contacts_0", R.layout.activity_lover_contacts);
      sKeys.put("layout/activity_lover_create_role_0", R.layout.activity_lover_create_role);
      sKeys.put("layout/activity_lover_home_0", R.layout.activity_lover_home);
      sKeys.put("layout/activity_lover_login_0", R.layout.activity_lover_login);
      sKeys.put("layout/activity_lover_role_0", R.layout.activity_lover_role);
      sKeys.put("layout/activity_lover_setting_0", R.layout.activity_lover_setting);
      sKeys.put("layout/activity_lover_vip_0", R.layout.activity_lover_vip);
      sKeys.put("layout/activity_role_gender_0", R.layout.activity_role_gender);
      sKeys.put("layout/activity_role_information_0", R.layout.activity_role_information);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_test_ai_0", R.layout.activity_test_ai);
      sKeys.put("layout/dialog_lover_login_account_0", R.layout.dialog_lover_login_account);
      sKeys.put("layout/fragment_role_constellation_0", R.layout.fragment_role_constellation);
      sKeys.put("layout/fragment_role_finish_0", R.layout.fragment_role_finish);
      sKeys.put("layout/fragment_role_label_0", R.layout.fragment_role_label);
      sKeys.put("layout/listitem_constellation_0", R.layout.listitem_constellation);
      sKeys.put("layout/listitem_dialog_lover_chat_0", R.layout.listitem_dialog_lover_chat);
      sKeys.put("layout/listitem_label_0", R.layout.listitem_label);
      sKeys.put("layout/listitem_lover_character_0", R.layout.listitem_lover_character);
      sKeys.put("layout/listitem_lover_chat_0", R.layout.listitem_lover_chat);
      sKeys.put("layout/listitem_lover_contacts_0", R.layout.listitem_lover_contacts);
      sKeys.put("layout/listitem_lover_emoji_0", R.layout.listitem_lover_emoji);
      sKeys.put("layout/listitem_lover_role_0", R.layout.listitem_lover_role);
      sKeys.put("layout/listitem_lover_topic_0", R.layout.listitem_lover_topic);
      sKeys.put("layout/listitem_role_label_0", R.layout.listitem_role_label);
    }

    /**
     * The private constructor stops instantiation, since the class only holds its static table.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Maps a binding variable id to its name and is read by convertBrIdToString. Id 0 is "_all", and
   * ids 1 and 2 name the two view model variables.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three ids put in below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aiChatViewModel");
      sKeys.put(2, "testAiViewModel");
    }

    private InnerBrLookup() {
    }
  }
}
