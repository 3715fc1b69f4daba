/*
 * Maps Android layout resource ids to their binding classes for the data binding runtime. A layout
 * id is first turned into a dense internal number from 1 to 91 through a SparseIntArray. That
 * number picks one of two switch methods in blocks of 50, and the chosen case checks the root
 * view's tag string before it constructs the binding. Two further tables answer the reverse
 * questions: which layout id a tag string belongs to, and which property name a small binding id
 * stands for. All tables are static and filled once at class initialization, and the number, tag
 * and layout of each entry must agree across them.
 */
package com.briveren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briveren.databinding.ActivityApplyHostBindingImpl;
import com.briveren.databinding.ActivityAuthBindingImpl;
import com.briveren.databinding.ActivityBannerDetailsBindingImpl;
import com.briveren.databinding.ActivityChatDetailBindingImpl;
import com.briveren.databinding.ActivityChatPartyBindingImpl;
import com.briveren.databinding.ActivityCommentListBindingImpl;
import com.briveren.databinding.ActivityEarningBindingImpl;
import com.briveren.databinding.ActivityFollowerListBindingImpl;
import com.briveren.databinding.ActivityFollowingListBindingImpl;
import com.briveren.databinding.ActivityFriendListBindingImpl;
import com.briveren.databinding.ActivityHostLoginBindingImpl;
import com.briveren.databinding.ActivityIncomingCallBindingImpl;
import com.briveren.databinding.ActivityIncomingCallPreviewBindingImpl;
import com.briveren.databinding.ActivityLikerListBindingImpl;
import com.briveren.databinding.ActivityLiveChatBindingImpl;
import com.briveren.databinding.ActivityLiveRoomBindingImpl;
import com.briveren.databinding.ActivityLockScreenInCallBindingImpl;
import com.briveren.databinding.ActivityLottieAnimBindingImpl;
import com.briveren.databinding.ActivityMainBindingImpl;
import com.briveren.databinding.ActivityMatchedBindingImpl;
import com.briveren.databinding.ActivityMyTaskBindingImpl;
import com.briveren.databinding.ActivityNewsFeedDetailBindingImpl;
import com.briveren.databinding.ActivityOTPVerifyBindingImpl;
import com.briveren.databinding.ActivityOneToOneMatchingBindingImpl;
import com.briveren.databinding.ActivityOutGoingCallBindingImpl;
import com.briveren.databinding.ActivityPKBindingImpl;
import com.briveren.databinding.ActivityPkMatchedBindingImpl;
import com.briveren.databinding.ActivityPrivacyBindingImpl;
import com.briveren.databinding.ActivityProfileBindingImpl;
import com.briveren.databinding.ActivityProfileEditBindingImpl;
import com.briveren.databinding.ActivityRoomBindingImpl;
import com.briveren.databinding.ActivitySettingBindingImpl;
import com.briveren.databinding.ActivityStoreBindingImpl;
import com.briveren.databinding.ActivityTopUpBindingImpl;
import com.briveren.databinding.ActivityUserDetailBindingImpl;
import com.briveren.databinding.ActivityUserLoginBindingImpl;
import com.briveren.databinding.ActivityVIPBindingImpl;
import com.briveren.databinding.ActivityVideoBindingImpl;
import com.briveren.databinding.ActivityVideoFeedDetailBindingImpl;
import com.briveren.databinding.BottomSheetGiftBindingImpl;
import com.briveren.databinding.ExoPlaybackControlViewBindingImpl;
import com.briveren.databinding.FloatingMenuBindingImpl;
import com.briveren.databinding.FragmentChatBindingImpl;
import com.briveren.databinding.FragmentCreateBindingImpl;
import com.briveren.databinding.FragmentCreateFeedBindingImpl;
import com.briveren.databinding.FragmentDashBoardBindingImpl;
import com.briveren.databinding.FragmentEventBindingImpl;
import com.briveren.databinding.FragmentForgetPasswordBindingImpl;
import com.briveren.databinding.FragmentHomeBindingImpl;
import com.briveren.databinding.FragmentLiveBindingImpl;
import com.briveren.databinding.FragmentLoginHostBindingImpl;
import com.briveren.databinding.FragmentLoginUserBindingImpl;
import com.briveren.databinding.FragmentLuxuryBindingImpl;
import com.briveren.databinding.FragmentNewsFeedBindingImpl;
import com.briveren.databinding.FragmentOtpVerifyBindingImpl;
import com.briveren.databinding.FragmentPkListBindingImpl;
import com.briveren.databinding.FragmentPopularBindingImpl;
import com.briveren.databinding.FragmentProfileDpBindingImpl;
import com.briveren.databinding.FragmentPurchasableBindingImpl;
import com.briveren.databinding.FragmentRegisterUserBindingImpl;
import com.briveren.databinding.FragmentSocialLoginBindingImpl;
import com.briveren.databinding.FragmentSpecialBindingImpl;
import com.briveren.databinding.FragmentStoreBindingImpl;
import com.briveren.databinding.FragmentVideoChatBindingImpl;
import com.briveren.databinding.FragmentVoiceChatBindingImpl;
import com.briveren.databinding.ImageSliderBindingImpl;
import com.briveren.databinding.ItemProductBindingImpl;
import com.briveren.databinding.LayoutFeedBindingImpl;
import com.briveren.databinding.RowBaseBindingImpl;
import com.briveren.databinding.RowBrodcastCommentBindingImpl;
import com.briveren.databinding.RowChatBindingImpl;
import com.briveren.databinding.RowChatListBindingImpl;
import com.briveren.databinding.RowCircleImageViewBindingImpl;
import com.briveren.databinding.RowCommentBindingImpl;
import com.briveren.databinding.RowDateBindingImpl;
import com.briveren.databinding.RowEarningBindingImpl;
import com.briveren.databinding.RowFeedCommentBindingImpl;
import com.briveren.databinding.RowFeedVideoCommentBindingImpl;
import com.briveren.databinding.RowFeedsBindingImpl;
import com.briveren.databinding.RowFollowerBindingImpl;
import com.briveren.databinding.RowFriendListBindingImpl;
import com.briveren.databinding.RowGiftBindingImpl;
import com.briveren.databinding.RowGiftCategoryBindingImpl;
import com.briveren.databinding.RowGiftLuxuryBindingImpl;
import com.briveren.databinding.RowGiftPopularBindingImpl;
import com.briveren.databinding.RowHomeBannerBindingImpl;
import com.briveren.databinding.RowHomeMainBindingImpl;
import com.briveren.databinding.RowOnlineUserImageBindingImpl;
import com.briveren.databinding.RowPkBindingImpl;
import com.briveren.databinding.RowSearchUserBindingImpl;
import com.briveren.databinding.RowUsersPkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the binding runtime calls with a layout id and an
 * inflated view. Instances hold no fields of their own; every lookup reads the static tables
 * below, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 91 with no gaps, and each one is used three times: in
   * INTERNAL_LAYOUT_ID_LOOKUP, as a switch case label, and in the block arithmetic of
   * getDataBinder. A number of 0 is never assigned, because 0 is what the SparseIntArray returns
   * for an unknown layout id.
   */
  private static final int LAYOUT_ACTIVITYAPPLYHOST = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYBANNERDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHATPARTY = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 6;

  private static final int LAYOUT_ACTIVITYEARNING = 7;

  private static final int LAYOUT_ACTIVITYFOLLOWERLIST = 8;

  private static final int LAYOUT_ACTIVITYFOLLOWINGLIST = 9;

  private static final int LAYOUT_ACTIVITYFRIENDLIST = 10;

  private static final int LAYOUT_ACTIVITYHOSTLOGIN = 11;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 12;

  private static final int LAYOUT_ACTIVITYINCOMINGCALLPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYLIKERLIST = 14;

  private static final int LAYOUT_ACTIVITYLIVECHAT = 15;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 16;

  private static final int LAYOUT_ACTIVITYLOCKSCREENINCALL = 17;

  private static final int LAYOUT_ACTIVITYLOTTIEANIM = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMATCHED = 20;

  private static final int LAYOUT_ACTIVITYMYTASK = 21;

  private static final int LAYOUT_ACTIVITYNEWSFEEDDETAIL = 22;

  /**
   * Declared before LAYOUT_ACTIVITYOTPVERIFY but numbered after it. The numbers follow the order
   * of the layout resource names, where activity_o_t_p_verify sorts before
   * activity_one_to_one_matching because '_' comes before 'n'. Only the value matters: the switch
   * in internalGetViewDataBinding0 lists the cases by number, 23 then 24.
   */
  private static final int LAYOUT_ACTIVITYONETOONEMATCHING = 24;

  /**
   * Number 23 places this layout in the first block, since (23 - 1) / 50 = 0. Its tag string uses
   * the split resource name activity_o_t_p_verify rather than the constant's spelling.
   */
  private static final int LAYOUT_ACTIVITYOTPVERIFY = 23;

  private static final int LAYOUT_ACTIVITYOUTGOINGCALL = 25;

  private static final int LAYOUT_ACTIVITYPK = 26;

  private static final int LAYOUT_ACTIVITYPKMATCHED = 27;

  private static final int LAYOUT_ACTIVITYPRIVACY = 28;

  private static final int LAYOUT_ACTIVITYPROFILE = 29;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 30;

  private static final int LAYOUT_ACTIVITYROOM = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSTORE = 33;

  private static final int LAYOUT_ACTIVITYTOPUP = 34;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 35;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 36;

  private static final int LAYOUT_ACTIVITYVIP = 37;

  private static final int LAYOUT_ACTIVITYVIDEO = 38;

  private static final int LAYOUT_ACTIVITYVIDEOFEEDDETAIL = 39;

  /**
   * Numbers 40 to 42 cover the three layouts that are neither activities, fragments nor rows. They
   * still fall in the first block because they are below 51.
   */
  private static final int LAYOUT_BOTTOMSHEETGIFT = 40;

  private static final int LAYOUT_EXOPLAYBACKCONTROLVIEW = 41;

  private static final int LAYOUT_FLOATINGMENU = 42;

  private static final int LAYOUT_FRAGMENTCHAT = 43;

  private static final int LAYOUT_FRAGMENTCREATE = 44;

  private static final int LAYOUT_FRAGMENTCREATEFEED = 45;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 46;

  private static final int LAYOUT_FRAGMENTEVENT = 47;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * The last number in the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 must
   * hold this case.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 50;

  /**
   * The first number in the second block: (51 - 1) / 50 = 1, so this case lives in
   * internalGetViewDataBinding1 and not in the first switch.
   */
  private static final int LAYOUT_FRAGMENTLOGINHOST = 51;

  private static final int LAYOUT_FRAGMENTLOGINUSER = 52;

  private static final int LAYOUT_FRAGMENTLUXURY = 53;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 54;

  private static final int LAYOUT_FRAGMENTOTPVERIFY = 55;

  private static final int LAYOUT_FRAGMENTPKLIST = 56;

  private static final int LAYOUT_FRAGMENTPOPULAR = 57;

  private static final int LAYOUT_FRAGMENTPROFILEDP = 58;

  private static final int LAYOUT_FRAGMENTPURCHASABLE = 59;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 60;

  private static final int LAYOUT_FRAGMENTSOCIALLOGIN = 61;

  private static final int LAYOUT_FRAGMENTSPECIAL = 62;

  private static final int LAYOUT_FRAGMENTSTORE = 63;

  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 64;

  private static final int LAYOUT_FRAGMENTVOICECHAT = 65;

  private static final int LAYOUT_IMAGESLIDER = 66;

  private static final int LAYOUT_ITEMPRODUCT = 67;

  private static final int LAYOUT_LAYOUTFEED = 68;

  private static final int LAYOUT_ROWBASE = 69;

  private static final int LAYOUT_ROWBRODCASTCOMMENT = 70;

  private static final int LAYOUT_ROWCHAT = 71;

  private static final int LAYOUT_ROWCHATLIST = 72;

  private static final int LAYOUT_ROWCIRCLEIMAGEVIEW = 73;

  private static final int LAYOUT_ROWCOMMENT = 74;

  private static final int LAYOUT_ROWDATE = 75;

  private static final int LAYOUT_ROWEARNING = 76;

  private static final int LAYOUT_ROWFEEDCOMMENT = 77;

  private static final int LAYOUT_ROWFEEDVIDEOCOMMENT = 78;

  private static final int LAYOUT_ROWFEEDS = 79;

  private static final int LAYOUT_ROWFOLLOWER = 80;

  private static final int LAYOUT_ROWFRIENDLIST = 81;

  private static final int LAYOUT_ROWGIFT = 82;

  private static final int LAYOUT_ROWGIFTCATEGORY = 83;

  private static final int LAYOUT_ROWGIFTLUXURY = 84;

  private static final int LAYOUT_ROWGIFTPOPULAR = 85;

  private static final int LAYOUT_ROWHOMEBANNER = 86;

  private static final int LAYOUT_ROWHOMEMAIN = 87;

  private static final int LAYOUT_ROWONLINEUSERIMAGE = 88;

  private static final int LAYOUT_ROWPK = 89;

  private static final int LAYOUT_ROWSEARCHUSER = 90;

  /**
   * The highest internal number; 91 is also the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout numbered 92 would still
   * land in block 1, since (92 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ROWUSERSPK = 91;

  /**
   * Translates an R.layout resource id, which is a large sparse integer, into the dense internal
   * number. SparseIntArray.get returns 0 for a key that was never put, which is why getDataBinder
   * treats only positive results as layouts of this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Each layout resource id is mapped to exactly one internal number here. If two put calls used
    // the same R.layout key, the later one would overwrite the earlier and that layout would
    // dispatch to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_host, LAYOUT_ACTIVITYAPPLYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_details, LAYOUT_ACTIVITYBANNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_party, LAYOUT_ACTIVITYCHATPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning, LAYOUT_ACTIVITYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follower_list, LAYOUT_ACTIVITYFOLLOWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_list, LAYOUT_ACTIVITYFOLLOWINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_login, LAYOUT_ACTIVITYHOSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call_preview, LAYOUT_ACTIVITYINCOMINGCALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liker_list, LAYOUT_ACTIVITYLIKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_chat, LAYOUT_ACTIVITYLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen_in_call, LAYOUT_ACTIVITYLOCKSCREENINCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottie_anim, LAYOUT_ACTIVITYLOTTIEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matched, LAYOUT_ACTIVITYMATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_feed_detail, LAYOUT_ACTIVITYNEWSFEEDDETAIL);
    // This entry and the next keep the numeric order 23, 24 even though the constants were
    // declared in the opposite order, matching the resource-name sorting.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_o_t_p_verify, LAYOUT_ACTIVITYOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_to_one_matching, LAYOUT_ACTIVITYONETOONEMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_going_call, LAYOUT_ACTIVITYOUTGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_k, LAYOUT_ACTIVITYPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_matched, LAYOUT_ACTIVITYPKMATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_i_p, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_feed_detail, LAYOUT_ACTIVITYVIDEOFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gift, LAYOUT_BOTTOMSHEETGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_playback_control_view, LAYOUT_EXOPLAYBACKCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_menu, LAYOUT_FLOATINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_feed, LAYOUT_FRAGMENTCREATEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_board, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_host, LAYOUT_FRAGMENTLOGINHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_user, LAYOUT_FRAGMENTLOGINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luxury, LAYOUT_FRAGMENTLUXURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_feed, LAYOUT_FRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verify, LAYOUT_FRAGMENTOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_list, LAYOUT_FRAGMENTPKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_dp, LAYOUT_FRAGMENTPROFILEDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchasable, LAYOUT_FRAGMENTPURCHASABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_login, LAYOUT_FRAGMENTSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat, LAYOUT_FRAGMENTVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_chat, LAYOUT_FRAGMENTVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slider, LAYOUT_IMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed, LAYOUT_LAYOUTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_base, LAYOUT_ROWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_brodcast_comment, LAYOUT_ROWBRODCASTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat, LAYOUT_ROWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_list, LAYOUT_ROWCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_circle_image_view, LAYOUT_ROWCIRCLEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date, LAYOUT_ROWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_earning, LAYOUT_ROWEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_comment, LAYOUT_ROWFEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_video_comment, LAYOUT_ROWFEEDVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feeds, LAYOUT_ROWFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_follower, LAYOUT_ROWFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_friend_list, LAYOUT_ROWFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gift, LAYOUT_ROWGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gift_category, LAYOUT_ROWGIFTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gift_luxury, LAYOUT_ROWGIFTLUXURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gift_popular, LAYOUT_ROWGIFTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_banner, LAYOUT_ROWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_main, LAYOUT_ROWHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_online_user_image, LAYOUT_ROWONLINEUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pk, LAYOUT_ROWPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_user, LAYOUT_ROWSEARCHUSER);
    // The last of 91 entries; a layout left out of this block makes getDataBinder return null for
    // it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_users_pk, LAYOUT_ROWUSERSPK);
  }

  /**
   * Handles internal numbers 1 to 50. For the requested number it compares the view's tag with the
   * single string that layout's root is expected to carry, constructs that layout's binding class
   * with the given component and view if the two match, and throws IllegalArgumentException naming
   * the layout and the received tag if they do not. The comparison calls equals on the string
   * literal, so a tag of any type other than an equal String fails the check rather than throwing
   * a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case follows the same shape: match the tag, construct, or throw. Cases never fall
    // through to the next, because every branch either returns or throws.
    switch(internalId) {
      // Number 1 reaches this method because (1 - 1) / 50 = 0 in getDataBinder.
      case  LAYOUT_ACTIVITYAPPLYHOST: {
        // The expected tag is "layout/" plus the resource name plus "_0". A view inflated from
        // another layout but passed with this layout id reaches the throw below, because its tag
        // names a different layout.
        if ("layout/activity_apply_host_0".equals(tag)) {
          return new ActivityApplyHostBindingImpl(component, view);
        }
        // The message includes the received tag so a mismatch between the layout id passed in and
        // the layout actually inflated can be seen in the stack trace.
        throw new IllegalArgumentException("The tag for activity_apply_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNERDETAILS: {
        if ("layout/activity_banner_details_0".equals(tag)) {
          return new ActivityBannerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATDETAIL: {
        if ("layout/activity_chat_detail_0".equals(tag)) {
          return new ActivityChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATPARTY: {
        if ("layout/activity_chat_party_0".equals(tag)) {
          return new ActivityChatPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_party is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNING: {
        if ("layout/activity_earning_0".equals(tag)) {
          return new ActivityEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWERLIST: {
        if ("layout/activity_follower_list_0".equals(tag)) {
          return new ActivityFollowerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follower_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWINGLIST: {
        if ("layout/activity_following_list_0".equals(tag)) {
          return new ActivityFollowingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDLIST: {
        if ("layout/activity_friend_list_0".equals(tag)) {
          return new ActivityFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOSTLOGIN: {
        if ("layout/activity_host_login_0".equals(tag)) {
          return new ActivityHostLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGCALL: {
        if ("layout/activity_incoming_call_0".equals(tag)) {
          return new ActivityIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGCALLPREVIEW: {
        if ("layout/activity_incoming_call_preview_0".equals(tag)) {
          return new ActivityIncomingCallPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_call_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKERLIST: {
        if ("layout/activity_liker_list_0".equals(tag)) {
          return new ActivityLikerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_liker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECHAT: {
        if ("layout/activity_live_chat_0".equals(tag)) {
          return new ActivityLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOM: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREENINCALL: {
        if ("layout/activity_lock_screen_in_call_0".equals(tag)) {
          return new ActivityLockScreenInCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_screen_in_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTTIEANIM: {
        if ("layout/activity_lottie_anim_0".equals(tag)) {
          return new ActivityLottieAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottie_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHED: {
        if ("layout/activity_matched_0".equals(tag)) {
          return new ActivityMatchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matched is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTASK: {
        if ("layout/activity_my_task_0".equals(tag)) {
          return new ActivityMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEEDDETAIL: {
        if ("layout/activity_news_feed_detail_0".equals(tag)) {
          return new ActivityNewsFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_feed_detail is invalid. Received: " + tag);
      }
      // Number 23 is checked against the tag built from activity_o_t_p_verify, which must match
      // the key used for the same layout in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYOTPVERIFY: {
        if ("layout/activity_o_t_p_verify_0".equals(tag)) {
          return new ActivityOTPVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_o_t_p_verify is invalid. Received: " + tag);
      }
      // Number 24; it sits after the OTP case because the cases follow numeric order, not
      // declaration order.
      case  LAYOUT_ACTIVITYONETOONEMATCHING: {
        if ("layout/activity_one_to_one_matching_0".equals(tag)) {
          return new ActivityOneToOneMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_to_one_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTGOINGCALL: {
        if ("layout/activity_out_going_call_0".equals(tag)) {
          return new ActivityOutGoingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_going_call is invalid. Received: " + tag);
      }
      // The tag and the error message both use the split name activity_p_k, while the binding
      // class is ActivityPKBindingImpl; the tag string is what is compared, so it must match the
      // resource name exactly.
      case  LAYOUT_ACTIVITYPK: {
        if ("layout/activity_p_k_0".equals(tag)) {
          return new ActivityPKBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p_k is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPKMATCHED: {
        if ("layout/activity_pk_matched_0".equals(tag)) {
          return new ActivityPkMatchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_matched is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOM: {
        if ("layout/activity_room_0".equals(tag)) {
          return new ActivityRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUP: {
        if ("layout/activity_top_up_0".equals(tag)) {
          return new ActivityTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLOGIN: {
        if ("layout/activity_user_login_0".equals(tag)) {
          return new ActivityUserLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
      }
      // Same pattern as activity_p_k: the layout name activity_v_i_p appears in the tag, and the
      // class name is ActivityVIPBindingImpl.
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_v_i_p_0".equals(tag)) {
          return new ActivityVIPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v_i_p is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOFEEDDETAIL: {
        if ("layout/activity_video_feed_detail_0".equals(tag)) {
          return new ActivityVideoFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_feed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGIFT: {
        if ("layout/bottom_sheet_gift_0".equals(tag)) {
          return new BottomSheetGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOPLAYBACKCONTROLVIEW: {
        if ("layout/exo_playback_control_view_0".equals(tag)) {
          return new ExoPlaybackControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exo_playback_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGMENU: {
        if ("layout/floating_menu_0".equals(tag)) {
          return new FloatingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATE: {
        if ("layout/fragment_create_0".equals(tag)) {
          return new FragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEFEED: {
        if ("layout/fragment_create_feed_0".equals(tag)) {
          return new FragmentCreateFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dash_board_0".equals(tag)) {
          return new FragmentDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENT: {
        if ("layout/fragment_event_0".equals(tag)) {
          return new FragmentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORD: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Number 50, the last case this method can receive. Adding a case above 50 here would never
      // be reached, because getDataBinder sends such numbers to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this method. Through getDataBinder that means a
    // number in block 0 with no matching label, and the caller passes the null straight back to
    // its own caller.
    return null;
  }

  /**
   * Handles internal numbers 51 to 91 in the same way as internalGetViewDataBinding0: match the
   * tag, construct the binding, or throw IllegalArgumentException with the received tag. Splitting
   * the 91 cases across two methods in blocks of 50 keeps each switch method smaller.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case of block 1: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTLOGINHOST: {
        if ("layout/fragment_login_host_0".equals(tag)) {
          return new FragmentLoginHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINUSER: {
        if ("layout/fragment_login_user_0".equals(tag)) {
          return new FragmentLoginUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUXURY: {
        if ("layout/fragment_luxury_0".equals(tag)) {
          return new FragmentLuxuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_luxury is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSFEED: {
        if ("layout/fragment_news_feed_0".equals(tag)) {
          return new FragmentNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPVERIFY: {
        if ("layout/fragment_otp_verify_0".equals(tag)) {
          return new FragmentOtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPKLIST: {
        if ("layout/fragment_pk_list_0".equals(tag)) {
          return new FragmentPkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPULAR: {
        if ("layout/fragment_popular_0".equals(tag)) {
          return new FragmentPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDP: {
        if ("layout/fragment_profile_dp_0".equals(tag)) {
          return new FragmentProfileDpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_dp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASABLE: {
        if ("layout/fragment_purchasable_0".equals(tag)) {
          return new FragmentPurchasableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchasable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUSER: {
        if ("layout/fragment_register_user_0".equals(tag)) {
          return new FragmentRegisterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALLOGIN: {
        if ("layout/fragment_social_login_0".equals(tag)) {
          return new FragmentSocialLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIAL: {
        if ("layout/fragment_special_0".equals(tag)) {
          return new FragmentSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHAT: {
        if ("layout/fragment_video_chat_0".equals(tag)) {
          return new FragmentVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICECHAT: {
        if ("layout/fragment_voice_chat_0".equals(tag)) {
          return new FragmentVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_chat is invalid. Received: " + tag);
      }
      // Number 66; like the row layouts below it, this binding is built from whichever view the
      // caller passes, after its tag has been checked.
      case  LAYOUT_IMAGESLIDER: {
        if ("layout/image_slider_0".equals(tag)) {
          return new ImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEED: {
        if ("layout/layout_feed_0".equals(tag)) {
          return new LayoutFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed is invalid. Received: " + tag);
      }
      // From here to the end of the switch, numbers 69 to 91 cover the row_ layouts in
      // resource-name order.
      case  LAYOUT_ROWBASE: {
        if ("layout/row_base_0".equals(tag)) {
          return new RowBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_base is invalid. Received: " + tag);
      }
      // The tag string repeats the resource name exactly as spelled, row_brodcast_comment, and the
      // HashMap key for it uses the same spelling, so the forward and reverse lookups agree.
      case  LAYOUT_ROWBRODCASTCOMMENT: {
        if ("layout/row_brodcast_comment_0".equals(tag)) {
          return new RowBrodcastCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_brodcast_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHAT: {
        if ("layout/row_chat_0".equals(tag)) {
          return new RowChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATLIST: {
        if ("layout/row_chat_list_0".equals(tag)) {
          return new RowChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCIRCLEIMAGEVIEW: {
        if ("layout/row_circle_image_view_0".equals(tag)) {
          return new RowCircleImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_circle_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENT: {
        if ("layout/row_comment_0".equals(tag)) {
          return new RowCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDATE: {
        if ("layout/row_date_0".equals(tag)) {
          return new RowDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEARNING: {
        if ("layout/row_earning_0".equals(tag)) {
          return new RowEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_earning is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDCOMMENT: {
        if ("layout/row_feed_comment_0".equals(tag)) {
          return new RowFeedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDVIDEOCOMMENT: {
        if ("layout/row_feed_video_comment_0".equals(tag)) {
          return new RowFeedVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDS: {
        if ("layout/row_feeds_0".equals(tag)) {
          return new RowFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFOLLOWER: {
        if ("layout/row_follower_0".equals(tag)) {
          return new RowFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFRIENDLIST: {
        if ("layout/row_friend_list_0".equals(tag)) {
          return new RowFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGIFT: {
        if ("layout/row_gift_0".equals(tag)) {
          return new RowGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGIFTCATEGORY: {
        if ("layout/row_gift_category_0".equals(tag)) {
          return new RowGiftCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gift_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGIFTLUXURY: {
        if ("layout/row_gift_luxury_0".equals(tag)) {
          return new RowGiftLuxuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gift_luxury is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGIFTPOPULAR: {
        if ("layout/row_gift_popular_0".equals(tag)) {
          return new RowGiftPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gift_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEBANNER: {
        if ("layout/row_home_banner_0".equals(tag)) {
          return new RowHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEMAIN: {
        if ("layout/row_home_main_0".equals(tag)) {
          return new RowHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONLINEUSERIMAGE: {
        if ("layout/row_online_user_image_0".equals(tag)) {
          return new RowOnlineUserImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_online_user_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPK: {
        if ("layout/row_pk_0".equals(tag)) {
          return new RowPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHUSER: {
        if ("layout/row_search_user_0".equals(tag)) {
          return new RowSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_user is invalid. Received: " + tag);
      }
      // Number 91, the highest case; (91 - 1) / 50 = 1 confirms it belongs to this method.
      case  LAYOUT_ROWUSERSPK: {
        if ("layout/row_users_pk_0".equals(tag)) {
          return new RowUsersPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_users_pk is invalid. Received: " + tag);
      }
    }
    // Reached when the number has no case in this method, for example a number between 1 and 50
    // passed here directly; getDataBinder never does that.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The steps are: translate the layout id, stop
   * with null if it is not one of the 91 layouts here, demand a non-null tag on the view, then
   * dispatch by block. For example, if layoutId is R.layout.row_pk, the lookup gives 89, (89 - 1)
   * / 50 = 1, and internalGetViewDataBinding1 builds RowPkBindingImpl provided the tag equals
   * "layout/row_pk_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here and not an exception, so layouts that belong elsewhere
    // pass through this mapper quietly.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not in the table; returning null lets the caller try
    // another mapper for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of other
      // layouts are not required to carry one.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any switch runs, which is a
      // different exception from the IllegalArgumentException thrown for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the internal numbers into blocks of 50: 1 to 50 give 0, 51 to 91
      // give 1. Subtracting 1 first keeps 50 in block 0; without it 50 / 50 would be 1 and
      // fragment_live would be sent to the wrong method. A number of 101 or more would give block
      // 2, which has no case, and the method would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Block 0 covers the activity layouts, the three miscellaneous layouts and fragment_chat
          // through fragment_live.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers fragment_login_host through row_users_pk.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for layout ids unknown here and for a block number with no matching case.
    return null;
  }

  /**
   * Entry point for a layout inflated as several root views. The tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation table as the single-view overload, so the same 91 layouts are
    // recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected here.
      final Object tag = views[0].getTag();
      // For a layout of this module, a first view without a tag throws here even though the method
      // then has no case to build a binding from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so no block number selects a branch and execution always
      // continues to the return null below; none of the 91 layouts here is built through the
      // multi-view path.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned for every input that does not throw: an empty array, an unknown layout id, or a
    // known layout with a tagged first view.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0 for a
   * null tag and for any tag not among the 91 keys, so 0 is the "not found" value callers must
   * test for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null check comes first because the answer for null is fixed at 0 and needs no table
    // access.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here is what first initializes that nested class, under
    // Java's rule that a static nested class runs its static initializer on first use. Its HashMap
    // is therefore built the first time this method is called, not when DataBinderMapperImpl
    // itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is null for an absent key; the ternary turns that into 0 instead of
    // letting auto-unboxing throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its property name by looking it up in InnerBrLookup. Only ids
   * 0 to 4 have names; SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this reference initializes InnerBrLookup on first use, so its five
    // entries are created only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The list has a single entry, the base adapters
   * mapper from the androidx data binding library, so callers that combine mappers also consult it
   * for layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; no mapper instance is cached or shared between
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding property id to property name used by convertBrIdToString. Keeping
   * it in a separate nested class means the table is built only when a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids 0 to 4 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", an entry distinct from the four named properties that follow. The ids
      // run from 0 to 4 with no gaps, so any other integer passed to convertBrIdToString finds no
      // entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "index");
      sKeys.put(2, "itemClickListener");
      sKeys.put(3, "model");
      // The last of the five entries; a property id added elsewhere without a line here makes
      // convertBrIdToString return null for it.
      sKeys.put(4, "presenter");
    }
  }

  /**
   * Holds the reverse table from tag string to layout resource id used by getLayoutId. Because it
   * is a separate nested class, the 91 string keys are only allocated the first time getLayoutId
   * needs them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String, since tags are text and cannot be used as SparseArray keys. The
     * initial capacity of 91 equals the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Each key must be character for character the same as the string compared in the matching
      // switch case, and each value must be the same R.layout id used in
      // INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and getDataBinder would disagree about
      // which layout a tag belongs to.
      sKeys.put("layout/activity_apply_host_0", com.briveren.R.layout.activity_apply_host);
      sKeys.put("layout/activity_auth_0", com.briveren.R.layout.activity_auth);
      sKeys.put("layout/activity_banner_details_0", com.briveren.R.layout.activity_banner_details);
      sKeys.put("layout/activity_chat_detail_0", com.briveren.R.layout.activity_chat_detail);
      sKeys.put("layout/activity_chat_party_0", com.briveren.R.layout.activity_chat_party);
      sKeys.put("layout/activity_comment_list_0", com.briveren.R.layout.activity_comment_list);
      sKeys.put("layout/activity_earning_0", com.briveren.R.layout.activity_earning);
      sKeys.put("layout/activity_follower_list_0", com.briveren.R.layout.activity_follower_list);
      sKeys.put("layout/activity_following_list_0", com.briveren.R.layout.activity_following_list);
      sKeys.put("layout/activity_friend_list_0", com.briveren.R.layout.activity_friend_list);
      sKeys.put("layout/activity_host_login_0", com.briveren.R.layout.activity_host_login);
      sKeys.put("layout/activity_incoming_call_0", com.briveren.R.layout.activity_incoming_call);
      sKeys.put("layout/activity_incoming_call_preview_0", com.briveren.R.layout.activity_incoming_call_preview);
      sKeys.put("layout/activity_liker_list_0", com.briveren.R.layout.activity_liker_list);
      sKeys.put("layout/activity_live_chat_0", com.briveren.R.layout.activity_live_chat);
      sKeys.put("layout/activity_live_room_0", com.briveren.R.layout.activity_live_room);
      sKeys.put("layout/activity_lock_screen_in_call_0", com.briveren.R.layout.activity_lock_screen_in_call);
      sKeys.put("layout/activity_lottie_anim_0", com.briveren.R.layout.activity_lottie_anim);
      sKeys.put("layout/activity_main_0", com.briveren.R.layout.activity_main);
      sKeys.put("layout/activity_matched_0", com.briveren.R.layout.activity_matched);
      sKeys.put("layout/activity_my_task_0", com.briveren.R.layout.activity_my_task);
      sKeys.put("layout/activity_news_feed_detail_0", com.briveren.R.layout.activity_news_feed_detail);
      // The key uses the split resource name activity_o_t_p_verify, the same spelling the switch
      // case for internal number 23 compares against.
      sKeys.put("layout/activity_o_t_p_verify_0", com.briveren.R.layout.activity_o_t_p_verify);
      sKeys.put("layout/activity_one_to_one_matching_0", com.briveren.R.layout.activity_one_to_one_matching);
      sKeys.put("layout/activity_out_going_call_0", com.briveren.R.layout.activity_out_going_call);
      // Like the OTP entry, the key keeps the split name activity_p_k from the resource, matching
      // the tag checked for internal number 26.
      sKeys.put("layout/activity_p_k_0", com.briveren.R.layout.activity_p_k);
      sKeys.put("layout/activity_pk_matched_0", com.briveren.R.layout.activity_pk_matched);
      sKeys.put("layout/activity_privacy_0", com.briveren.R.layout.activity_privacy);
      sKeys.put("layout/activity_profile_0", com.briveren.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", com.briveren.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_room_0", com.briveren.R.layout.activity_room);
      sKeys.put("layout/activity_setting_0", com.briveren.R.layout.activity_setting);
      sKeys.put("layout/activity_store_0", com.briveren.R.layout.activity_store);
      sKeys.put("layout/activity_top_up_0", com.briveren.R.layout.activity_top_up);
      sKeys.put("layout/activity_user_detail_0", com.briveren.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_login_0", com.briveren.R.layout.activity_user_login);
      // The key activity_v_i_p_0 matches the tag compared for internal number 37, whose binding
      // class is ActivityVIPBindingImpl.
      sKeys.put("layout/activity_v_i_p_0", com.briveren.R.layout.activity_v_i_p);
      sKeys.put("layout/activity_video_0", com.briveren.R.layout.activity_video);
      sKeys.put("layout/activity_video_feed_detail_0", com.briveren.R.layout.activity_video_feed_detail);
      sKeys.put("layout/bottom_sheet_gift_0", com.briveren.R.layout.bottom_sheet_gift);
      sKeys.put("layout/exo_playback_control_view_0", com.briveren.R.layout.exo_playback_control_view);
      sKeys.put("layout/floating_menu_0", com.briveren.R.layout.floating_menu);
      sKeys.put("layout/fragment_chat_0", com.briveren.R.layout.fragment_chat);
      sKeys.put("layout/fragment_create_0", com.briveren.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_feed_0", com.briveren.R.layout.fragment_create_feed);
      sKeys.put("layout/fragment_dash_board_0", com.briveren.R.layout.fragment_dash_board);
      sKeys.put("layout/fragment_event_0", com.briveren.R.layout.fragment_event);
      sKeys.put("layout/fragment_forget_password_0", com.briveren.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_home_0", com.briveren.R.layout.fragment_home);
      sKeys.put("layout/fragment_live_0", com.briveren.R.layout.fragment_live);
      sKeys.put("layout/fragment_login_host_0", com.briveren.R.layout.fragment_login_host);
      sKeys.put("layout/fragment_login_user_0", com.briveren.R.layout.fragment_login_user);
      sKeys.put("layout/fragment_luxury_0", com.briveren.R.layout.fragment_luxury);
      sKeys.put("layout/fragment_news_feed_0", com.briveren.R.layout.fragment_news_feed);
      sKeys.put("layout/fragment_otp_verify_0", com.briveren.R.layout.fragment_otp_verify);
      sKeys.put("layout/fragment_pk_list_0", com.briveren.R.layout.fragment_pk_list);
      sKeys.put("layout/fragment_popular_0", com.briveren.R.layout.fragment_popular);
      sKeys.put("layout/fragment_profile_dp_0", com.briveren.R.layout.fragment_profile_dp);
      sKeys.put("layout/fragment_purchasable_0", com.briveren.R.layout.fragment_purchasable);
      sKeys.put("layout/fragment_register_user_0", com.briveren.R.layout.fragment_register_user);
      sKeys.put("layout/fragment_social_login_0", com.briveren.R.layout.fragment_social_login);
      sKeys.put("layout/fragment_special_0", com.briveren.R.layout.fragment_special);
      sKeys.put("layout/fragment_store_0", com.briveren.R.layout.fragment_store);
      sKeys.put("layout/fragment_video_chat_0", com.briveren.R.layout.fragment_video_chat);
      sKeys.put("layout/fragment_voice_chat_0", com.briveren.R.layout.fragment_voice_chat);
      sKeys.put("layout/image_slider_0", com.briveren.R.layout.image_slider);
      sKeys.put("layout/item_product_0", com.briveren.R.layout.item_product);
      sKeys.put("layout/layout_feed_0", com.briveren.R.layout.layout_feed);
      sKeys.put("layout/row_base_0", com.briveren.R.layout.row_base);
      sKeys.put("layout/row_brodcast_comment_0", com.briveren.R.layout.row_brodcast_comment);
      sKeys.put("layout/row_chat_0", com.briveren.R.layout.row_chat);
      sKeys.put("layout/row_chat_list_0", com.briveren.R.layout.row_chat_list);
      sKeys.put("layout/row_circle_image_view_0", com.briveren.R.layout.row_circle_image_view);
      sKeys.put("layout/row_comment_0", com.briveren.R.layout.row_comment);
      sKeys.put("layout/row_date_0", com.briveren.R.layout.row_date);
      sKeys.put("layout/row_earning_0", com.briveren.R.layout.row_earning);
      sKeys.put("layout/row_feed_comment_0", com.briveren.R.layout.row_feed_comment);
      sKeys.put("layout/row_feed_video_comment_0", com.briveren.R.layout.row_feed_video_comment);
      sKeys.put("layout/row_feeds_0", com.briveren.R.layout.row_feeds);
      sKeys.put("layout/row_follower_0", com.briveren.R.layout.row_follower);
      sKeys.put("layout/row_friend_list_0", com.briveren.R.layout.row_friend_list);
      sKeys.put("layout/row_gift_0", com.briveren.R.layout.row_gift);
      sKeys.put("layout/row_gift_category_0", com.briveren.R.layout.row_gift_category);
      sKeys.put("layout/row_gift_luxury_0", com.briveren.R.layout.row_gift_luxury);
      sKeys.put("layout/row_gift_popular_0", com.briveren.R.layout.row_gift_popular);
      sKeys.put("layout/row_home_banner_0", com.briveren.R.layout.row_home_banner);
      sKeys.put("layout/row_home_main_0", com.briveren.R.layout.row_home_main);
      sKeys.put("layout/row_online_user_image_0", com.briveren.R.layout.row_online_user_image);
      sKeys.put("layout/row_pk_0", com.briveren.R.layout.row_pk);
      sKeys.put("layout/row_search_user_0", com.briveren.R.layout.row_search_user);
      // The last of 91 entries, matching the 91 internal numbers and the 91 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP; a layout added to the switch but not here would bind correctly
      // yet make getLayoutId return 0 for its tag.
      sKeys.put("layout/row_users_pk_0", com.briveren.R.layout.row_users_pk);
    }
  }
}
