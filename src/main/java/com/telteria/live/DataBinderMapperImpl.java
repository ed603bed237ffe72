/*
 * Decides which binding object to build for a layout and the view inflated from it, and turns view
 * tag strings back into R.layout values. getDataBinder looks the layout up in layoutIndexes and
 * uses the resulting number to pick one of three switch methods. That method compares the view's
 * tag with one fixed string before it constructs the binding. getLayoutId reads LayoutTagMap,
 * convertBrIdToString reads BrIdMap, and collectDependencies hands back two further mappers. The
 * three tables are static, filled once by initializers and only read afterwards; a lookup that
 * misses yields 0 or null, while a missing or mismatched tag on a known layout throws.
 */
package com.telteria.live;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountSecurityBinding;
import unnamed.CommodityItemBinding;
import unnamed.ActAddTagBindingImpl;
import unnamed.ActBaseWebviewBindingImpl;
import unnamed.ActBindAlipayBindingImpl;
import unnamed.BindPhoneBinding;
import unnamed.BindThreePhoneBindingImpl;
import unnamed.BlacklistBindingImpl;
import unnamed.ActCallHistoryBindingImpl;
import unnamed.ChactLayoutBinding;
import unnamed.ChangeNameBindingImpl;
import unnamed.CheckLevelBindingImpl;
import unnamed.ActCloseChactBindingImpl;
import unnamed.ActCloseLiveBindingImpl;
import unnamed.ActCollectionBindingImpl;
import unnamed.ApplyFormBindingImpl;
import unnamed.ActCommodityManagementBindingImpl;
import unnamed.ActCompileDataBindingImpl;
import unnamed.CountryBindingImpl;
import unnamed.CreateFamilyBindingImpl;
import unnamed.CustomerBindingImpl;
import unnamed.HomeBindingImpl;
import unnamed.EditPhotoBindingImpl;
import unnamed.FamilyDetailBindingImpl;
import unnamed.FamilyDetailBindingImpl2;
import unnamed.FamilyManagerSetBindingImpl;
import unnamed.FamilyMemberBindingImpl;
import unnamed.FamilyRankBindingImpl;
import unnamed.FocusOnBindingImpl;
import unnamed.ForgetBindingImpl;
import unnamed.ActFuzzyQueryBindingImpl;
import unnamed.ActGeneralPurposeBindingImpl;
import unnamed.ActGuideBindingImpl;
import unnamed.HelpBindingImpl;
import unnamed.InformParticularsBindingImpl;
import unnamed.InviteDetailBindingImpl;
import unnamed.KtvRoomLiveBinding;
import unnamed.KtvSettingBindingImpl;
import unnamed.LiveRoomBindingImpl;
import unnamed.LiveFansBindingImpl;
import unnamed.LiveListBindingImpl;
import unnamed.LiveManagementBindingImpl;
import unnamed.ActLivePrivacyBindingImpl;
import unnamed.ActLiveSettingBindingImpl;
import unnamed.ActLnviteFriendsBindingImpl;
import unnamed.ActLoginBindingImpl;
import unnamed.ToolbarLotteryBinding;
import unnamed.MinorsPswBindingImpl;
import unnamed.ModifyTheModelBinding;
import unnamed.MusicActivityBindingImpl;
import unnamed.MusicSortActivityBindingImpl;
import unnamed.MvRecordingBindingImpl;
import unnamed.MyBackpackBindingImpl;
import unnamed.MyBillBindingImpl;
import unnamed.MyBillBindingImpl2;
import unnamed.MyCurrencyBindingImpl;
import unnamed.MyEarningsBindingImpl;
import unnamed.ActMyEnvelopeBindingImpl;
import unnamed.ActMyMembersBindingImpl;
import unnamed.WalletSummaryBinding;
import unnamed.MyMoneyBinding;
import unnamed.ActMyWorkBindingImpl;
import unnamed.ActNotificationBindingImpl;
import unnamed.ActPlayVideoBindingImpl;
import unnamed.LiveDetailsActivityBindingImpl;
import unnamed.PrivacyActivityBindingImpl;
import unnamed.ProtectionMinorsActivityBindingImpl;
import unnamed.PurchaseRecordsActivityBindingImpl;
import unnamed.ToolbarRankingBinding;
import unnamed.RealNameBinding;
import unnamed.SelectMusicBinding;
import unnamed.DetailsActivityBindingImpl;
import unnamed.SettingActivityBindingImpl;
import unnamed.ShopActivityBindingImpl;
import unnamed.SplashActivityBindingImpl;
import unnamed.ActTheAdministratorBindingImpl;
import unnamed.ActUserInfromBindingImpl;
import unnamed.ActVideoAuthorBindingImpl;
import unnamed.VideoEarnBindingImpl;
import unnamed.VideoEditBindingImpl;
import unnamed.VideoNearbyBindingImpl;
import unnamed.VideoTrimBinding2;
import unnamed.ToolbarContentBinding;
import unnamed.WebToolbarBinding;
import unnamed.WithdrawalDetailBinding;
import unnamed.WithdrawalDetailBindingImpl;
import unnamed.MainBindingImpl;
import unnamed.MyBillDetailBindingImpl;
import unnamed.VideoItemBinding;
import unnamed.ToolbarBinding;
import unnamed.AttentionFragmentBindingImpl;
import unnamed.AuthorFragmentBindingImpl;
import unnamed.AuthorWorksBindingImpl;
import unnamed.ChatItemBindingImpl;
import unnamed.EarningsFragBindingImpl;
import unnamed.EarningsDetailsBindingImpl;
import unnamed.FamilyBindingImpl;
import unnamed.FamilyRankBindingImpl2;
import unnamed.HomeBindingImpl2;
import unnamed.ChatFragmentBindingImpl;
import unnamed.HomeConstantlyFragmentBindingImpl;
import unnamed.FragHomeKtvBindingImpl;
import unnamed.FragHomeRecommendBindingImpl;
import unnamed.FragHomeVideoBindingImpl;
import unnamed.FansItemBinding;
import unnamed.FollowSongItemBinding;
import unnamed.RecommendRoomItemBinding;
import unnamed.LiveListBinding2;
import unnamed.FragMessageBindingImpl;
import unnamed.FragMineBindingImpl;
import unnamed.UserProfileBindingImpl;
import unnamed.MyCommodityBindingImpl;
import unnamed.MyWorksBindingImpl;
import unnamed.SelectMusicBindingImpl;
import unnamed.FragShopEarningsBindingImpl;
import unnamed.HomeConstantlyItemBindingImpl;
import unnamed.RoomItemBindingImpl;
import unnamed.ChatItemBindingImpl2;
import unnamed.CompileItemBindingImpl;
import unnamed.CurrencyItemBindingImpl;
import unnamed.FamilyUserItemBindingImpl;
import unnamed.FuzzyQueryItemBindingImpl;
import unnamed.HelpItemBindingImpl;
import unnamed.MemberBenefitsItemBindingImpl;
import unnamed.ItemMyBillBindingImpl;
import unnamed.ItemVideoEarnBindingImpl;
import unnamed.KtvGetMicorderBindingImpl;
import unnamed.KtvItemMicorderBindingImpl;
import unnamed.ToolbarBindingImpl;
import unnamed.MessageItemBindingImpl;
import unnamed.MyCommodityItemBindingImpl;
import unnamed.NearbyVideoItemBinding;

/**
 * This class resolves data binding classes for the layouts of com.telteria.live. It maps tag strings
 * to R.layout values, R.layout values to internal ids 1 to 132, and internal ids to binding
 * classes. The last step requires the view's tag to match its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keeps the tag-to-layout table in its own nested class. Its static initializer, with all 132
   * string keys, runs only on the first read of tagToLayoutId, which happens only inside
   * getLayoutId. getDataBinder never touches this table.
   */
  private static class LayoutTagMap {

    /**
     * Keyed by the full tag string, with the R.layout value as the entry. The initial capacity of
     * 132 matches the number of put calls below, and a HashMap created with that capacity holds
     * all of them under the default load factor without rehashing.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(132);

    static {

      // Each key is "layout/", then the layout name, then "_0". The same literal appears again as
      // the expected tag in the matching switch case, so both places must change together if a
      // layout is renamed.
      tagToLayoutId.put("layout/act_account_security_0", R.layout.act_account_security);

      tagToLayoutId.put("layout/act_add_commodity_0", R.layout.act_add_commodity);

      tagToLayoutId.put("layout/act_add_family_tag_0", R.layout.act_add_family_tag);

      tagToLayoutId.put("layout/act_base_webview_0", R.layout.act_base_webview);

      tagToLayoutId.put("layout/act_bind_alipay_0", R.layout.act_bind_alipay);

      tagToLayoutId.put("layout/act_bind_phone_0", R.layout.act_bind_phone);

      tagToLayoutId.put("layout/act_bind_three_phone_0", R.layout.act_bind_three_phone);

      tagToLayoutId.put("layout/act_blacklist_0", R.layout.act_blacklist);

      tagToLayoutId.put("layout/act_call_history_0", R.layout.act_call_history);

      tagToLayoutId.put("layout/act_chact_0", R.layout.act_chact);

      tagToLayoutId.put("layout/act_changename_0", R.layout.act_changename);

      tagToLayoutId.put("layout/act_check_leve_0", R.layout.act_check_leve);

      tagToLayoutId.put("layout/act_close_chact_0", R.layout.act_close_chact);

      tagToLayoutId.put("layout/act_close_live_0", R.layout.act_close_live);

      tagToLayoutId.put("layout/act_collection_0", R.layout.act_collection);

      tagToLayoutId.put("layout/act_commodity_hare_0", R.layout.act_commodity_hare);

      tagToLayoutId.put("layout/act_commodity_management_0", R.layout.act_commodity_management);

      tagToLayoutId.put("layout/act_compile_data_0", R.layout.act_compile_data);

      tagToLayoutId.put("layout/act_country_0", R.layout.act_country);

      tagToLayoutId.put("layout/act_create_family_0", R.layout.act_create_family);

      tagToLayoutId.put("layout/act_customer_0", R.layout.act_customer);

      tagToLayoutId.put("layout/act_earnings_details_0", R.layout.act_earnings_details);

      tagToLayoutId.put("layout/act_edit_photo_0", R.layout.act_edit_photo);

      tagToLayoutId.put("layout/act_family_detail_0", R.layout.act_family_detail);

      tagToLayoutId.put("layout/act_family_manager_0", R.layout.act_family_manager);

      tagToLayoutId.put("layout/act_family_manager_set_0", R.layout.act_family_manager_set);

      tagToLayoutId.put("layout/act_family_member_0", R.layout.act_family_member);

      tagToLayoutId.put("layout/act_family_rank_0", R.layout.act_family_rank);

      tagToLayoutId.put("layout/act_focus_on_0", R.layout.act_focus_on);

      tagToLayoutId.put("layout/act_forget_0", R.layout.act_forget);

      tagToLayoutId.put("layout/act_fuzzy_query_0", R.layout.act_fuzzy_query);

      tagToLayoutId.put("layout/act_general_purpose_0", R.layout.act_general_purpose);

      tagToLayoutId.put("layout/act_guide_0", R.layout.act_guide);

      tagToLayoutId.put("layout/act_help_0", R.layout.act_help);

      tagToLayoutId.put("layout/act_inform_particulars_0", R.layout.act_inform_particulars);

      tagToLayoutId.put("layout/act_invite_detail_0", R.layout.act_invite_detail);

      tagToLayoutId.put("layout/act_ktv_0", R.layout.act_ktv);

      tagToLayoutId.put("layout/act_ktv_setting_0", R.layout.act_ktv_setting);

      // Lookups are exact string matches: "layout/act_live_0" and "layout/act_live_fans_0" are
      // separate keys. A tag that is only a prefix of a key, or that lacks the "_0" suffix, is not
      // found and gives 0.
      tagToLayoutId.put("layout/act_live_0", R.layout.act_live);

      tagToLayoutId.put("layout/act_live_fans_0", R.layout.act_live_fans);

      tagToLayoutId.put("layout/act_live_list_0", R.layout.act_live_list);

      tagToLayoutId.put("layout/act_live_management_0", R.layout.act_live_management);

      tagToLayoutId.put("layout/act_live_privacy_0", R.layout.act_live_privacy);

      tagToLayoutId.put("layout/act_live_setting_0", R.layout.act_live_setting);

      tagToLayoutId.put("layout/act_lnvite_friends_0", R.layout.act_lnvite_friends);

      tagToLayoutId.put("layout/act_login_0", R.layout.act_login);

      tagToLayoutId.put("layout/act_lottery_0", R.layout.act_lottery);

      tagToLayoutId.put("layout/act_minors_psw_0", R.layout.act_minors_psw);

      tagToLayoutId.put("layout/act_modify_the_0", R.layout.act_modify_the);

      tagToLayoutId.put("layout/act_music_0", R.layout.act_music);

      tagToLayoutId.put("layout/act_music_sort_0", R.layout.act_music_sort);

      tagToLayoutId.put("layout/act_mv_recording_0", R.layout.act_mv_recording);

      tagToLayoutId.put("layout/act_my_backpack_0", R.layout.act_my_backpack);

      tagToLayoutId.put("layout/act_my_bill_0", R.layout.act_my_bill);

      tagToLayoutId.put("layout/act_my_bill_detail_0", R.layout.act_my_bill_detail);

      tagToLayoutId.put("layout/act_my_currency_0", R.layout.act_my_currency);

      tagToLayoutId.put("layout/act_my_earnings_0", R.layout.act_my_earnings);

      tagToLayoutId.put("layout/act_my_envelope_0", R.layout.act_my_envelope);

      tagToLayoutId.put("layout/act_my_members_0", R.layout.act_my_members);

      tagToLayoutId.put("layout/act_my_money_0", R.layout.act_my_money);

      tagToLayoutId.put("layout/act_my_money_new_0", R.layout.act_my_money_new);

      tagToLayoutId.put("layout/act_my_works_0", R.layout.act_my_works);

      tagToLayoutId.put("layout/act_notification_0", R.layout.act_notification);

      tagToLayoutId.put("layout/act_play_video_0", R.layout.act_play_video);

      tagToLayoutId.put("layout/act_praise_0", R.layout.act_praise);

      tagToLayoutId.put("layout/act_privacy_0", R.layout.act_privacy);

      tagToLayoutId.put("layout/act_protection_minors_0", R.layout.act_protection_minors);

      tagToLayoutId.put("layout/act_purchase_records_0", R.layout.act_purchase_records);

      tagToLayoutId.put("layout/act_ranking_live_0", R.layout.act_ranking_live);

      tagToLayoutId.put("layout/act_real_name_lay_0", R.layout.act_real_name_lay);

      tagToLayoutId.put("layout/act_select_music_0", R.layout.act_select_music);

      tagToLayoutId.put("layout/act_send_0", R.layout.act_send);

      tagToLayoutId.put("layout/act_setting_0", R.layout.act_setting);

      tagToLayoutId.put("layout/act_shop_0", R.layout.act_shop);

      tagToLayoutId.put("layout/act_splash_0", R.layout.act_splash);

      tagToLayoutId.put("layout/act_the_administrator_0", R.layout.act_the_administrator);

      tagToLayoutId.put("layout/act_user_infrom_0", R.layout.act_user_infrom);

      tagToLayoutId.put("layout/act_video_author_0", R.layout.act_video_author);

      tagToLayoutId.put("layout/act_video_earn_0", R.layout.act_video_earn);

      tagToLayoutId.put("layout/act_video_edit_0", R.layout.act_video_edit);

      tagToLayoutId.put("layout/act_video_nearby_0", R.layout.act_video_nearby);

      tagToLayoutId.put("layout/act_video_trim_0", R.layout.act_video_trim);

      tagToLayoutId.put("layout/act_wallet_web_0", R.layout.act_wallet_web);

      tagToLayoutId.put("layout/act_web_0", R.layout.act_web);

      tagToLayoutId.put("layout/act_withdrawal_0", R.layout.act_withdrawal);

      tagToLayoutId.put("layout/act_withdrawal_detail_0", R.layout.act_withdrawal_detail);

      // Entries follow the same order as layoutIndexes, so the nth put here and the nth put there
      // name the same layout. The HashMap itself ignores insertion order, so the order matters
      // only for reading the two lists side by side.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);

      tagToLayoutId.put("layout/acty_my_bill_detail_0", R.layout.acty_my_bill_detail);

      tagToLayoutId.put("layout/author_works_item_0", R.layout.author_works_item);

      tagToLayoutId.put("layout/base_null_0", R.layout.base_null);

      tagToLayoutId.put("layout/frag_attention_0", R.layout.frag_attention);

      tagToLayoutId.put("layout/frag_author_0", R.layout.frag_author);

      tagToLayoutId.put("layout/frag_author_works_0", R.layout.frag_author_works);

      tagToLayoutId.put("layout/frag_chact_item_0", R.layout.frag_chact_item);

      tagToLayoutId.put("layout/frag_earnings_0", R.layout.frag_earnings);

      tagToLayoutId.put("layout/frag_earnings_datails_0", R.layout.frag_earnings_datails);

      tagToLayoutId.put("layout/frag_family_0", R.layout.frag_family);

      tagToLayoutId.put("layout/frag_family_rank_0", R.layout.frag_family_rank);

      tagToLayoutId.put("layout/frag_home_0", R.layout.frag_home);

      tagToLayoutId.put("layout/frag_home_chitchat_0", R.layout.frag_home_chitchat);

      tagToLayoutId.put("layout/frag_home_constantly_0", R.layout.frag_home_constantly);

      tagToLayoutId.put("layout/frag_home_ktv_0", R.layout.frag_home_ktv);

      tagToLayoutId.put("layout/frag_home_recommend_0", R.layout.frag_home_recommend);

      tagToLayoutId.put("layout/frag_home_video_0", R.layout.frag_home_video);

      tagToLayoutId.put("layout/frag_item_fans_0", R.layout.frag_item_fans);

      tagToLayoutId.put("layout/frag_ktv_focus_item_0", R.layout.frag_ktv_focus_item);

      tagToLayoutId.put("layout/frag_ktv_item_0", R.layout.frag_ktv_item);

      tagToLayoutId.put("layout/frag_live_list_0", R.layout.frag_live_list);

      tagToLayoutId.put("layout/frag_message_0", R.layout.frag_message);

      tagToLayoutId.put("layout/frag_mine_0", R.layout.frag_mine);

      tagToLayoutId.put("layout/frag_my_0", R.layout.frag_my);

      tagToLayoutId.put("layout/frag_my_commodity_0", R.layout.frag_my_commodity);

      tagToLayoutId.put("layout/frag_my_works_0", R.layout.frag_my_works);

      tagToLayoutId.put("layout/frag_select_music_0", R.layout.frag_select_music);

      tagToLayoutId.put("layout/frag_shop_earnings_0", R.layout.frag_shop_earnings);

      tagToLayoutId.put("layout/home_constantly_item_0", R.layout.home_constantly_item);

      tagToLayoutId.put("layout/home_recommed_item_0", R.layout.home_recommed_item);

      tagToLayoutId.put("layout/item_chact_0", R.layout.item_chact);

      tagToLayoutId.put("layout/item_compile_0", R.layout.item_compile);

      tagToLayoutId.put("layout/item_currency_0", R.layout.item_currency);

      tagToLayoutId.put("layout/item_family_user_0", R.layout.item_family_user);

      tagToLayoutId.put("layout/item_fuzzy_query_0", R.layout.item_fuzzy_query);

      tagToLayoutId.put("layout/item_help_0", R.layout.item_help);

      tagToLayoutId.put("layout/item_member_benefits_0", R.layout.item_member_benefits);

      tagToLayoutId.put("layout/item_my_bill_0", R.layout.item_my_bill);

      tagToLayoutId.put("layout/item_video_earn_0", R.layout.item_video_earn);

      tagToLayoutId.put("layout/ktv_get_micorder_0", R.layout.ktv_get_micorder);

      tagToLayoutId.put("layout/ktv_item_micorder_0", R.layout.ktv_item_micorder);

      tagToLayoutId.put("layout/layout_toolbar_0", R.layout.layout_toolbar);

      tagToLayoutId.put("layout/message_item_0", R.layout.message_item);

      tagToLayoutId.put("layout/my_commodity_item_0", R.layout.my_commodity_item);

      // This is the last of the 132 keys. A tag for any layout outside this list makes getLayoutId
      // return 0.
      tagToLayoutId.put("layout/nearby_item_0", R.layout.nearby_item);
    }
  }

  /**
   * Maps each R.layout value onto a dense internal id from 1 to 132, so the binding switches can
   * use small consecutive case labels. SparseIntArray.get returns 0 for a missing key, and no
   * entry stores 0. That makes 0 the signal for "not this mapper's layout", which getDataBinder
   * and the array overload both test with > 0. Unlike LayoutTagMap, this table is filled when the
   * outer class is initialized.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(132);

  static {
    // Internal ids start at 1, which keeps 0 free for the missing-key result. Ids 1 to 50 fall in
    // group 0 because (id - 1) / 50 is 0 for them; for example (1 - 1) / 50 = 0. Their bindings
    // are built in internalGetViewDataBinding0.
    layoutIndexes.put(R.layout.act_account_security, 1);

    layoutIndexes.put(R.layout.act_add_commodity, 2);

    layoutIndexes.put(R.layout.act_add_family_tag, 3);

    layoutIndexes.put(R.layout.act_base_webview, 4);

    layoutIndexes.put(R.layout.act_bind_alipay, 5);

    layoutIndexes.put(R.layout.act_bind_phone, 6);

    layoutIndexes.put(R.layout.act_bind_three_phone, 7);

    layoutIndexes.put(R.layout.act_blacklist, 8);

    layoutIndexes.put(R.layout.act_call_history, 9);

    layoutIndexes.put(R.layout.act_chact, 10);

    layoutIndexes.put(R.layout.act_changename, 11);

    layoutIndexes.put(R.layout.act_check_leve, 12);

    layoutIndexes.put(R.layout.act_close_chact, 13);

    layoutIndexes.put(R.layout.act_close_live, 14);

    layoutIndexes.put(R.layout.act_collection, 15);

    layoutIndexes.put(R.layout.act_commodity_hare, 16);

    layoutIndexes.put(R.layout.act_commodity_management, 17);

    layoutIndexes.put(R.layout.act_compile_data, 18);

    layoutIndexes.put(R.layout.act_country, 19);

    layoutIndexes.put(R.layout.act_create_family, 20);

    layoutIndexes.put(R.layout.act_customer, 21);

    layoutIndexes.put(R.layout.act_earnings_details, 22);

    layoutIndexes.put(R.layout.act_edit_photo, 23);

    layoutIndexes.put(R.layout.act_family_detail, 24);

    layoutIndexes.put(R.layout.act_family_manager, 25);

    layoutIndexes.put(R.layout.act_family_manager_set, 26);

    layoutIndexes.put(R.layout.act_family_member, 27);

    layoutIndexes.put(R.layout.act_family_rank, 28);

    layoutIndexes.put(R.layout.act_focus_on, 29);

    layoutIndexes.put(R.layout.act_forget, 30);

    layoutIndexes.put(R.layout.act_fuzzy_query, 31);

    layoutIndexes.put(R.layout.act_general_purpose, 32);

    layoutIndexes.put(R.layout.act_guide, 33);

    layoutIndexes.put(R.layout.act_help, 34);

    layoutIndexes.put(R.layout.act_inform_particulars, 35);

    layoutIndexes.put(R.layout.act_invite_detail, 36);

    // Each number here must equal the case label that builds this layout's binding: act_ktv gets
    // 37, and case 37 in internalGetViewDataBinding0 checks for "layout/act_ktv_0". If only one
    // side is renumbered, the view reaches a case whose tag check fails with
    // IllegalArgumentException, or it reaches no case at all.
    layoutIndexes.put(R.layout.act_ktv, 37);

    layoutIndexes.put(R.layout.act_ktv_setting, 38);

    layoutIndexes.put(R.layout.act_live, 39);

    layoutIndexes.put(R.layout.act_live_fans, 40);

    layoutIndexes.put(R.layout.act_live_list, 41);

    layoutIndexes.put(R.layout.act_live_management, 42);

    layoutIndexes.put(R.layout.act_live_privacy, 43);

    layoutIndexes.put(R.layout.act_live_setting, 44);

    layoutIndexes.put(R.layout.act_lnvite_friends, 45);

    layoutIndexes.put(R.layout.act_login, 46);

    layoutIndexes.put(R.layout.act_lottery, 47);

    layoutIndexes.put(R.layout.act_minors_psw, 48);

    layoutIndexes.put(R.layout.act_modify_the, 49);

    // 50 is the last id of group 0, because (50 - 1) / 50 = 49 / 50 = 0 under integer division.
    // act_music is therefore still resolved by internalGetViewDataBinding0.
    layoutIndexes.put(R.layout.act_music, 50);

    // 51 opens group 1, because (51 - 1) / 50 = 1. act_music_sort and every later id up to 100 go
    // to internalGetViewDataBinding1.
    layoutIndexes.put(R.layout.act_music_sort, 51);

    layoutIndexes.put(R.layout.act_mv_recording, 52);

    layoutIndexes.put(R.layout.act_my_backpack, 53);

    layoutIndexes.put(R.layout.act_my_bill, 54);

    layoutIndexes.put(R.layout.act_my_bill_detail, 55);

    layoutIndexes.put(R.layout.act_my_currency, 56);

    layoutIndexes.put(R.layout.act_my_earnings, 57);

    layoutIndexes.put(R.layout.act_my_envelope, 58);

    layoutIndexes.put(R.layout.act_my_members, 59);

    layoutIndexes.put(R.layout.act_my_money, 60);

    layoutIndexes.put(R.layout.act_my_money_new, 61);

    layoutIndexes.put(R.layout.act_my_works, 62);

    layoutIndexes.put(R.layout.act_notification, 63);

    layoutIndexes.put(R.layout.act_play_video, 64);

    layoutIndexes.put(R.layout.act_praise, 65);

    layoutIndexes.put(R.layout.act_privacy, 66);

    layoutIndexes.put(R.layout.act_protection_minors, 67);

    layoutIndexes.put(R.layout.act_purchase_records, 68);

    layoutIndexes.put(R.layout.act_ranking_live, 69);

    layoutIndexes.put(R.layout.act_real_name_lay, 70);

    layoutIndexes.put(R.layout.act_select_music, 71);

    layoutIndexes.put(R.layout.act_send, 72);

    layoutIndexes.put(R.layout.act_setting, 73);

    layoutIndexes.put(R.layout.act_shop, 74);

    layoutIndexes.put(R.layout.act_splash, 75);

    layoutIndexes.put(R.layout.act_the_administrator, 76);

    layoutIndexes.put(R.layout.act_user_infrom, 77);

    layoutIndexes.put(R.layout.act_video_author, 78);

    layoutIndexes.put(R.layout.act_video_earn, 79);

    layoutIndexes.put(R.layout.act_video_edit, 80);

    layoutIndexes.put(R.layout.act_video_nearby, 81);

    layoutIndexes.put(R.layout.act_video_trim, 82);

    layoutIndexes.put(R.layout.act_wallet_web, 83);

    layoutIndexes.put(R.layout.act_web, 84);

    layoutIndexes.put(R.layout.act_withdrawal, 85);

    layoutIndexes.put(R.layout.act_withdrawal_detail, 86);

    // Ids follow the alphabetical order of the layout names, so activity_main sits at 87, after
    // every act_ name. Inserting a new layout in the middle would shift every later id, and every
    // matching case label would have to shift with it.
    layoutIndexes.put(R.layout.activity_main, 87);

    layoutIndexes.put(R.layout.acty_my_bill_detail, 88);

    layoutIndexes.put(R.layout.author_works_item, 89);

    layoutIndexes.put(R.layout.base_null, 90);

    layoutIndexes.put(R.layout.frag_attention, 91);

    layoutIndexes.put(R.layout.frag_author, 92);

    layoutIndexes.put(R.layout.frag_author_works, 93);

    layoutIndexes.put(R.layout.frag_chact_item, 94);

    layoutIndexes.put(R.layout.frag_earnings, 95);

    layoutIndexes.put(R.layout.frag_earnings_datails, 96);

    layoutIndexes.put(R.layout.frag_family, 97);

    layoutIndexes.put(R.layout.frag_family_rank, 98);

    layoutIndexes.put(R.layout.frag_home, 99);

    // 100 still belongs to group 1, since (100 - 1) / 50 = 99 / 50 = 1.
    layoutIndexes.put(R.layout.frag_home_chitchat, 100);

    // 101 opens group 2, because (101 - 1) / 50 = 2. Ids 101 to 132 are handled by
    // internalGetViewDataBinding2.
    layoutIndexes.put(R.layout.frag_home_constantly, 101);

    layoutIndexes.put(R.layout.frag_home_ktv, 102);

    layoutIndexes.put(R.layout.frag_home_recommend, 103);

    layoutIndexes.put(R.layout.frag_home_video, 104);

    layoutIndexes.put(R.layout.frag_item_fans, 105);

    layoutIndexes.put(R.layout.frag_ktv_focus_item, 106);

    layoutIndexes.put(R.layout.frag_ktv_item, 107);

    layoutIndexes.put(R.layout.frag_live_list, 108);

    layoutIndexes.put(R.layout.frag_message, 109);

    layoutIndexes.put(R.layout.frag_mine, 110);

    layoutIndexes.put(R.layout.frag_my, 111);

    layoutIndexes.put(R.layout.frag_my_commodity, 112);

    layoutIndexes.put(R.layout.frag_my_works, 113);

    layoutIndexes.put(R.layout.frag_select_music, 114);

    layoutIndexes.put(R.layout.frag_shop_earnings, 115);

    layoutIndexes.put(R.layout.home_constantly_item, 116);

    layoutIndexes.put(R.layout.home_recommed_item, 117);

    layoutIndexes.put(R.layout.item_chact, 118);

    layoutIndexes.put(R.layout.item_compile, 119);

    layoutIndexes.put(R.layout.item_currency, 120);

    layoutIndexes.put(R.layout.item_family_user, 121);

    layoutIndexes.put(R.layout.item_fuzzy_query, 122);

    layoutIndexes.put(R.layout.item_help, 123);

    layoutIndexes.put(R.layout.item_member_benefits, 124);

    layoutIndexes.put(R.layout.item_my_bill, 125);

    layoutIndexes.put(R.layout.item_video_earn, 126);

    layoutIndexes.put(R.layout.ktv_get_micorder, 127);

    layoutIndexes.put(R.layout.ktv_item_micorder, 128);

    layoutIndexes.put(R.layout.layout_toolbar, 129);

    layoutIndexes.put(R.layout.message_item, 130);

    layoutIndexes.put(R.layout.my_commodity_item, 131);

    // 132 is the highest id, and (132 - 1) / 50 = 131 / 50 = 2. Ids up to 150 would still fall in
    // group 2. Id 151 would give group 3, which has no case in getDataBinder, so getDataBinder
    // would return null for it.
    layoutIndexes.put(R.layout.nearby_item, 132);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares a fixed tag literal with the
   * view's tag. When they are equal, the case constructs that layout's binding class from the
   * component and the view; otherwise it throws IllegalArgumentException naming the layout and the
   * tag received. For every id from 1 to 50 the method therefore either returns a new object or
   * throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch, so an id outside 1..50 matches no case and falls through to
    // return null.
    switch(internalId) {
      // Example: getDataBinder with R.layout.act_account_security finds internal id 1 and group (1
      // - 1) / 50 = 0, then arrives here. A view tagged "layout/act_account_security_0" yields a
      // new AccountSecurityBinding.
      case  1:{
        // The literal is the receiver of equals, so the comparison works for any tag object.
        // String.equals is true only for a String with the same characters, so a tag of any other
        // type fails and leads to the throw below.
        if ("layout/act_account_security_0".equals(tag)) {
          return new AccountSecurityBinding(component, view);
        }
        // String concatenation puts the tag's text into the message. For instance, a view tagged
        // "layout/act_login_0" that is passed with act_account_security's layout value ends here
        // with "Received: layout/act_login_0".
        throw new IllegalArgumentException("The tag for act_account_security is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/act_add_commodity_0".equals(tag)) {
          // The class built for each id is fixed by its case alone. Id 2, for layout
          // act_add_commodity, yields a CommodityItemBinding.
          return new CommodityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_commodity is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/act_add_family_tag_0".equals(tag)) {
          return new ActAddTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_family_tag is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/act_base_webview_0".equals(tag)) {
          return new ActBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_base_webview is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/act_bind_alipay_0".equals(tag)) {
          return new ActBindAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_alipay is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/act_bind_phone_0".equals(tag)) {
          return new BindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_phone is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/act_bind_three_phone_0".equals(tag)) {
          return new BindThreePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_three_phone is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/act_blacklist_0".equals(tag)) {
          return new BlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_blacklist is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/act_call_history_0".equals(tag)) {
          return new ActCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_call_history is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/act_chact_0".equals(tag)) {
          return new ChactLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chact is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/act_changename_0".equals(tag)) {
          return new ChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_changename is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/act_check_leve_0".equals(tag)) {
          return new CheckLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_check_leve is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/act_close_chact_0".equals(tag)) {
          return new ActCloseChactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_close_chact is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/act_close_live_0".equals(tag)) {
          return new ActCloseLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_close_live is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/act_collection_0".equals(tag)) {
          return new ActCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_collection is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/act_commodity_hare_0".equals(tag)) {
          return new ApplyFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_commodity_hare is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/act_commodity_management_0".equals(tag)) {
          return new ActCommodityManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_commodity_management is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/act_compile_data_0".equals(tag)) {
          return new ActCompileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_compile_data is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/act_country_0".equals(tag)) {
          return new CountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_country is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/act_create_family_0".equals(tag)) {
          return new CreateFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_family is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/act_customer_0".equals(tag)) {
          return new CustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_customer is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/act_earnings_details_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_earnings_details is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/act_edit_photo_0".equals(tag)) {
          return new EditPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_photo is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/act_family_detail_0".equals(tag)) {
          return new FamilyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_family_detail is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/act_family_manager_0".equals(tag)) {
          // act_family_manager (id 25) and act_family_detail (id 24) get separate classes:
          // FamilyDetailBindingImpl2 here and FamilyDetailBindingImpl in case 24. Each is reached
          // only through its own tag.
          return new FamilyDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_family_manager is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/act_family_manager_set_0".equals(tag)) {
          return new FamilyManagerSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_family_manager_set is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/act_family_member_0".equals(tag)) {
          return new FamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_family_member is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/act_family_rank_0".equals(tag)) {
          return new FamilyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_family_rank is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/act_focus_on_0".equals(tag)) {
          return new FocusOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_focus_on is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/act_forget_0".equals(tag)) {
          return new ForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_forget is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/act_fuzzy_query_0".equals(tag)) {
          return new ActFuzzyQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_fuzzy_query is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/act_general_purpose_0".equals(tag)) {
          return new ActGeneralPurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_general_purpose is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/act_guide_0".equals(tag)) {
          return new ActGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_guide is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/act_help_0".equals(tag)) {
          return new HelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_help is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/act_inform_particulars_0".equals(tag)) {
          return new InformParticularsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_inform_particulars is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/act_invite_detail_0".equals(tag)) {
          return new InviteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_invite_detail is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/act_ktv_0".equals(tag)) {
          return new KtvRoomLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ktv is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/act_ktv_setting_0".equals(tag)) {
          return new KtvSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ktv_setting is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/act_live_0".equals(tag)) {
          return new LiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/act_live_fans_0".equals(tag)) {
          return new LiveFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_fans is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/act_live_list_0".equals(tag)) {
          return new LiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_list is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/act_live_management_0".equals(tag)) {
          return new LiveManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_management is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/act_live_privacy_0".equals(tag)) {
          return new ActLivePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_privacy is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/act_live_setting_0".equals(tag)) {
          return new ActLiveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_setting is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/act_lnvite_friends_0".equals(tag)) {
          return new ActLnviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lnvite_friends is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/act_lottery_0".equals(tag)) {
          return new ToolbarLotteryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lottery is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/act_minors_psw_0".equals(tag)) {
          return new MinorsPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_minors_psw is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/act_modify_the_0".equals(tag)) {
          return new ModifyTheModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_modify_the is invalid. Received: " + tag);
      }
      case  50:{
        if ("layout/act_music_0".equals(tag)) {
          return new MusicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_music is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only group 0 ids here, that is 1 to 50, and each of those has a case
    // above. This return is therefore reached only by a direct call with another id.
    return null;
  }

  /**
   * Uses the same check-then-construct pattern for internal ids 51 to 100, the ids for which (id -
   * 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  51:{
        if ("layout/act_music_sort_0".equals(tag)) {
          // Example: R.layout.act_music_sort maps to internal id 51, which is group 1, which
          // reaches this case. The tag "layout/act_music_sort_0" builds
          // MusicSortActivityBindingImpl, and any other tag reaches the throw below.
          return new MusicSortActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_music_sort is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/act_mv_recording_0".equals(tag)) {
          return new MvRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mv_recording is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/act_my_backpack_0".equals(tag)) {
          return new MyBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_backpack is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/act_my_bill_0".equals(tag)) {
          return new MyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_bill is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/act_my_bill_detail_0".equals(tag)) {
          // act_my_bill_detail (id 55) and acty_my_bill_detail (id 88) are separate layouts. This
          // one builds MyBillBindingImpl2 and the other builds MyBillDetailBindingImpl, so a
          // one-letter difference in the tag decides which class is made.
          return new MyBillBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_bill_detail is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/act_my_currency_0".equals(tag)) {
          return new MyCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_currency is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/act_my_earnings_0".equals(tag)) {
          return new MyEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_earnings is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/act_my_envelope_0".equals(tag)) {
          return new ActMyEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_envelope is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/act_my_members_0".equals(tag)) {
          return new ActMyMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_members is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/act_my_money_0".equals(tag)) {
          // act_my_money (id 60) builds WalletSummaryBinding here, while act_my_money_new (id 61)
          // builds MyMoneyBinding in the next case. Each has its own key in LayoutTagMap.
          return new WalletSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_money is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/act_my_money_new_0".equals(tag)) {
          return new MyMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_money_new is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/act_my_works_0".equals(tag)) {
          return new ActMyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_works is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/act_notification_0".equals(tag)) {
          return new ActNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_notification is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/act_play_video_0".equals(tag)) {
          return new ActPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_play_video is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/act_praise_0".equals(tag)) {
          return new LiveDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_praise is invalid. Received: " + tag);
      }
      case  66:{
        if ("layout/act_privacy_0".equals(tag)) {
          return new PrivacyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/act_protection_minors_0".equals(tag)) {
          return new ProtectionMinorsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_protection_minors is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/act_purchase_records_0".equals(tag)) {
          return new PurchaseRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_purchase_records is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/act_ranking_live_0".equals(tag)) {
          return new ToolbarRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ranking_live is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/act_real_name_lay_0".equals(tag)) {
          return new RealNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_real_name_lay is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/act_select_music_0".equals(tag)) {
          return new SelectMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_music is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/act_send_0".equals(tag)) {
          return new DetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_send is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/act_setting_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/act_shop_0".equals(tag)) {
          return new ShopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/act_splash_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/act_the_administrator_0".equals(tag)) {
          return new ActTheAdministratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_the_administrator is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/act_user_infrom_0".equals(tag)) {
          return new ActUserInfromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_infrom is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/act_video_author_0".equals(tag)) {
          return new ActVideoAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_author is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/act_video_earn_0".equals(tag)) {
          return new VideoEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_earn is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/act_video_edit_0".equals(tag)) {
          return new VideoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_edit is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/act_video_nearby_0".equals(tag)) {
          return new VideoNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_nearby is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/act_video_trim_0".equals(tag)) {
          return new VideoTrimBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_trim is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/act_wallet_web_0".equals(tag)) {
          // act_wallet_web (id 83) builds ToolbarContentBinding, while act_web (id 84) builds
          // WebToolbarBinding in the next case.
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wallet_web is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/act_web_0".equals(tag)) {
          return new WebToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/act_withdrawal_0".equals(tag)) {
          // act_withdrawal (id 85) builds WithdrawalDetailBinding, while act_withdrawal_detail (id
          // 86) builds WithdrawalDetailBindingImpl. The exact tag separates the two.
          return new WithdrawalDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_withdrawal is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/act_withdrawal_detail_0".equals(tag)) {
          return new WithdrawalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_withdrawal_detail is invalid. Received: " + tag);
      }
      case  87:{
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/acty_my_bill_detail_0".equals(tag)) {
          return new MyBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acty_my_bill_detail is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/author_works_item_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for author_works_item is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/base_null_0".equals(tag)) {
          // base_null (id 90) builds ToolbarBinding, while layout_toolbar (id 129) builds
          // ToolbarBindingImpl in internalGetViewDataBinding2.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_null is invalid. Received: " + tag);
      }
      case  91:{
        if ("layout/frag_attention_0".equals(tag)) {
          return new AttentionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_attention is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/frag_author_0".equals(tag)) {
          return new AuthorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_author is invalid. Received: " + tag);
      }
      case  93:{
        if ("layout/frag_author_works_0".equals(tag)) {
          return new AuthorWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_author_works is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/frag_chact_item_0".equals(tag)) {
          return new ChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_chact_item is invalid. Received: " + tag);
      }
      case  95:{
        if ("layout/frag_earnings_0".equals(tag)) {
          return new EarningsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_earnings is invalid. Received: " + tag);
      }
      case  96:{
        if ("layout/frag_earnings_datails_0".equals(tag)) {
          return new EarningsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_earnings_datails is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/frag_family_0".equals(tag)) {
          return new FamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_family is invalid. Received: " + tag);
      }
      case  98:{
        if ("layout/frag_family_rank_0".equals(tag)) {
          return new FamilyRankBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_family_rank is invalid. Received: " + tag);
      }
      case  99:{
        if ("layout/frag_home_0".equals(tag)) {
          return new HomeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  100:{
        if ("layout/frag_home_chitchat_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_chitchat is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 100 all have a case above, and getDataBinder sends nothing else here. This null
    // comes only from a direct call with an id outside that range.
    return null;
  }

  /**
   * Handles the last group, ids 101 to 132. It has 32 cases, since 132 - 100 = 32, against 50
   * cases in each of the other two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  101:{
        if ("layout/frag_home_constantly_0".equals(tag)) {
          return new HomeConstantlyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_constantly is invalid. Received: " + tag);
      }
      case  102:{
        if ("layout/frag_home_ktv_0".equals(tag)) {
          return new FragHomeKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_ktv is invalid. Received: " + tag);
      }
      case  103:{
        if ("layout/frag_home_recommend_0".equals(tag)) {
          return new FragHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_recommend is invalid. Received: " + tag);
      }
      case  104:{
        if ("layout/frag_home_video_0".equals(tag)) {
          return new FragHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_video is invalid. Received: " + tag);
      }
      case  105:{
        if ("layout/frag_item_fans_0".equals(tag)) {
          return new FansItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_item_fans is invalid. Received: " + tag);
      }
      case  106:{
        if ("layout/frag_ktv_focus_item_0".equals(tag)) {
          return new FollowSongItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_ktv_focus_item is invalid. Received: " + tag);
      }
      case  107:{
        if ("layout/frag_ktv_item_0".equals(tag)) {
          return new RecommendRoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_ktv_item is invalid. Received: " + tag);
      }
      case  108:{
        if ("layout/frag_live_list_0".equals(tag)) {
          // frag_live_list (id 108) builds LiveListBinding2, separate from act_live_list (id 41),
          // which builds LiveListBindingImpl.
          return new LiveListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_live_list is invalid. Received: " + tag);
      }
      case  109:{
        if ("layout/frag_message_0".equals(tag)) {
          return new FragMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_message is invalid. Received: " + tag);
      }
      case  110:{
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  111:{
        if ("layout/frag_my_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
      }
      case  112:{
        if ("layout/frag_my_commodity_0".equals(tag)) {
          return new MyCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_commodity is invalid. Received: " + tag);
      }
      case  113:{
        if ("layout/frag_my_works_0".equals(tag)) {
          return new MyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_works is invalid. Received: " + tag);
      }
      case  114:{
        if ("layout/frag_select_music_0".equals(tag)) {
          // frag_select_music (id 114) builds SelectMusicBindingImpl, while act_select_music (id
          // 71) builds SelectMusicBinding.
          return new SelectMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_select_music is invalid. Received: " + tag);
      }
      case  115:{
        if ("layout/frag_shop_earnings_0".equals(tag)) {
          return new FragShopEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_shop_earnings is invalid. Received: " + tag);
      }
      case  116:{
        if ("layout/home_constantly_item_0".equals(tag)) {
          return new HomeConstantlyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_constantly_item is invalid. Received: " + tag);
      }
      case  117:{
        if ("layout/home_recommed_item_0".equals(tag)) {
          return new RoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommed_item is invalid. Received: " + tag);
      }
      case  118:{
        if ("layout/item_chact_0".equals(tag)) {
          return new ChatItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chact is invalid. Received: " + tag);
      }
      case  119:{
        if ("layout/item_compile_0".equals(tag)) {
          return new CompileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compile is invalid. Received: " + tag);
      }
      case  120:{
        if ("layout/item_currency_0".equals(tag)) {
          return new CurrencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  121:{
        if ("layout/item_family_user_0".equals(tag)) {
          return new FamilyUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_user is invalid. Received: " + tag);
      }
      case  122:{
        if ("layout/item_fuzzy_query_0".equals(tag)) {
          return new FuzzyQueryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fuzzy_query is invalid. Received: " + tag);
      }
      case  123:{
        if ("layout/item_help_0".equals(tag)) {
          return new HelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  124:{
        if ("layout/item_member_benefits_0".equals(tag)) {
          return new MemberBenefitsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_benefits is invalid. Received: " + tag);
      }
      case  125:{
        if ("layout/item_my_bill_0".equals(tag)) {
          return new ItemMyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bill is invalid. Received: " + tag);
      }
      case  126:{
        if ("layout/item_video_earn_0".equals(tag)) {
          return new ItemVideoEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_earn is invalid. Received: " + tag);
      }
      case  127:{
        if ("layout/ktv_get_micorder_0".equals(tag)) {
          return new KtvGetMicorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_get_micorder is invalid. Received: " + tag);
      }
      case  128:{
        if ("layout/ktv_item_micorder_0".equals(tag)) {
          return new KtvItemMicorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktv_item_micorder is invalid. Received: " + tag);
      }
      case  129:{
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  130:{
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  131:{
        if ("layout/my_commodity_item_0".equals(tag)) {
          return new MyCommodityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_commodity_item is invalid. Received: " + tag);
      }
      case  132:{
        if ("layout/nearby_item_0".equals(tag)) {
          // Example at the top of the range: R.layout.nearby_item maps to id 132, and (132 - 1) /
          // 50 = 2 leads to this case. It builds NearbyVideoItemBinding for the tag
          // "layout/nearby_item_0".
          return new NearbyVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_item is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 132 each have a case above, so this null is reached only for an id outside that
    // range. getDataBinder never passes such an id, because layoutIndexes holds nothing above 132.
    return null;
  }

  /**
   * Handles a single root view. The method maps layoutId to an internal id; if the layout is
   * known, it requires a non-null tag and then dispatches by group to the switch that checks the
   * tag and builds the binding. Example: R.layout.act_login maps to 46, and (46 - 1) / 50 = 0
   * leads to internalGetViewDataBinding0, case 46. The tag "layout/act_login_0" yields
   * ActLoginBindingImpl. A layout missing from layoutIndexes returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing layout value comes back from SparseIntArray.get as 0, not as an exception.
    int internalId = layoutIndexes.get(layoutId);
    // Only positive ids belong to this mapper. For 0, everything below is skipped and the method
    // returns null.
    if(internalId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unknown layout gets null
      // rather than an exception.
      Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException before any switch runs. The "Received:
      // null" text in the case messages therefore never comes from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per lookup method.
      switch((internalId - 1) / 50) {
        // Group 0 covers ids 1 to 50; for example, act_login's id 46 gives 45 / 50 = 0.
        case 0:
        {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers ids 51 to 100. For example, act_splash's id 75 gives (75 - 1) / 50 = 74 /
        // 50 = 1.
        case 1:
        {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2 covers ids 101 to 132; for example, 131 / 50 = 2 for id 132. Since layoutIndexes
        // holds only 1..132, every positive id lands in one of these three cases even without a
        // default.
        case 2:
        {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout value is not in layoutIndexes.
    return null;
  }

  /**
   * Takes an array of views for one layout value. A null or empty array returns null at once. For
   * a layout known here, the first view must carry a tag, or a RuntimeException is thrown. After
   * these checks the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views == null is tested first, so views.length is never read on a null array. The length
    // test keeps views[0] below from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same > 0 test as the single-view overload: a layout value absent from layoutIndexes
    // gives 0 and skips the tag check.
    if(layoutIndexes.get(layoutId) > 0) {
      // Only views[0] is inspected; tags on later elements are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse lookup for tag strings. It returns the R.layout value for a tag such as
   * "layout/act_login_0", or 0 when the tag is null or is not one of the 132 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before touching LayoutTagMap, so a null tag does not trigger that class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer lets a missing key show up as null instead of a number.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing happens only after the null test, since unboxing null would throw
    // NullPointerException. Example: "layout/act_login_0" returns R.layout.act_login, while
    // "layout/act_login" without "_0" finds no key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small property id to its name through BrIdMap: 0 gives "_all", 1 gives
   * "toolbarViewModel" and 2 gives "viewModel". Any other id gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdMap.idToBrName.get(id);
  }

  /**
   * Returns a fresh list holding two new mapper instances on every call, in a fixed order: the
   * base adapters mapper first, then the baseutilslib one. Nothing is cached, so two calls yield
   * distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from com.android.databinding.library.baseAdapters, created with its
    // no-argument constructor.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from com.telteria.live.baseutilslib is returned as well. Layouts missing from this
    // class's tables get 0 or null here.
    result.add(new com.telteria.live.baseutilslib.DataBinderMapperImpl());
    // The caller receives an ArrayList it can modify without affecting later calls, because each
    // call builds its own list.
    return result;
  }

  /**
   * Holds the property-id names in a nested class whose initializer runs on the first
   * convertBrIdToString call.
   */
  private static class BrIdMap {

    /**
     * Capacity 4 leaves room beyond the three entries put below.
     */
    final static SparseArray<String> idToBrName = new SparseArray<String>(4);

    static {

      // Keys run 0, 1, 2 with no gaps, so a lookup of 3 or of a negative id returns null.
      idToBrName.put(0, "_all");

      idToBrName.put(1, "toolbarViewModel");

      idToBrName.put(2, "viewModel");
    }
  }
}
