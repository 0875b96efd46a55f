/*
 * Checks that an inflated view was built from one of 88 known layouts, then builds the matching
 * binding object for it. A static SparseIntArray turns a resource layout id into a local number
 * from 1 to 88. getDataBinder uses that number to pick one of two switch helpers: ids 1 to 50 go
 * to the first, 51 to 88 to the second. Two lazily built holder tables map the other way, from tag
 * string to layout id for getLayoutId and from variable id to name for convertBrIdToString.
 * collectDependencies hands back three more mappers. The constants, the forward table, the helper
 * cases and the reverse table all list the same 88 layouts, so a new layout must be added to every
 * one of them.
 */
package com.smart.community.owner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritania.community.owner.R;
import com.smart.community.owner.databinding.ActivityAddCarBindingImpl;
import com.smart.community.owner.databinding.ActivityAddMemberBindingImpl;
import com.smart.community.owner.databinding.ActivityAddParkingBindingImpl;
import com.smart.community.owner.databinding.ActivityBindCarBindingImpl;
import com.smart.community.owner.databinding.ActivityBindParkingBindingImpl;
import com.smart.community.owner.databinding.ActivityCallForwardSettingsBindingImpl;
import com.smart.community.owner.databinding.ActivityCallSettingsBindingImpl;
import com.smart.community.owner.databinding.ActivityCertificationTypeChooseBindingImpl;
import com.smart.community.owner.databinding.ActivityCertifyResultBindingImpl;
import com.smart.community.owner.databinding.ActivityComplaintComposeBindingImpl;
import com.smart.community.owner.databinding.ActivityComplaintDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityCompletePersonalInfoBindingImpl;
import com.smart.community.owner.databinding.ActivityDestroyAccountBindingImpl;
import com.smart.community.owner.databinding.ActivityDiscountListBindingImpl;
import com.smart.community.owner.databinding.ActivityFacePhotoBindingImpl;
import com.smart.community.owner.databinding.ActivityForgotPassStep1BindingImpl;
import com.smart.community.owner.databinding.ActivityForgotPassStep2BindingImpl;
import com.smart.community.owner.databinding.ActivityHouseCertifyBindingImpl;
import com.smart.community.owner.databinding.ActivityHouseIdentifyBindingImpl;
import com.smart.community.owner.databinding.ActivityHouseMemberDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityIdCardOpenDoorBindingImpl;
import com.smart.community.owner.databinding.ActivityImagePreviewBindingImpl;
import com.smart.community.owner.databinding.ActivityLoginPassBindingImpl;
import com.smart.community.owner.databinding.ActivityLoginVercodeBindingImpl;
import com.smart.community.owner.databinding.ActivityMemberApplyDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityMemberApplyListBindingImpl;
import com.smart.community.owner.databinding.ActivityMemberBindingImpl;
import com.smart.community.owner.databinding.ActivityMemberDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityMemberWaitAuditingDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityMessageBindingImpl;
import com.smart.community.owner.databinding.ActivityMessageDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityMessageGroupBindingImpl;
import com.smart.community.owner.databinding.ActivityMessageListBindingImpl;
import com.smart.community.owner.databinding.ActivityModifyPhoneBindingImpl;
import com.smart.community.owner.databinding.ActivityMyCarBindingImpl;
import com.smart.community.owner.databinding.ActivityMyHouseBindingImpl;
import com.smart.community.owner.databinding.ActivityMyHouseDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityMyHouseListBindingImpl;
import com.smart.community.owner.databinding.ActivityMyMessageBindingImpl;
import com.smart.community.owner.databinding.ActivityMyParkingBindingImpl;
import com.smart.community.owner.databinding.ActivityMyParkingSpaceDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityMyParkingSpaceListBindingImpl;
import com.smart.community.owner.databinding.ActivityOpenDoorBindingImpl;
import com.smart.community.owner.databinding.ActivityParkRerentBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingRentingApplyBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingRentingDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingSpaceCertifyBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingSpaceMainBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingSpaceRentApplyBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingSpaceRentApplyDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingSpaceRentApplyListBindingImpl;
import com.smart.community.owner.databinding.ActivityParkingSpaceRentDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityPaymentBillsBindingImpl;
import com.smart.community.owner.databinding.ActivityPaymentBillsDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityPaymentMainBindingImpl;
import com.smart.community.owner.databinding.ActivityPaymentPrestoreBindingImpl;
import com.smart.community.owner.databinding.ActivityPaymentRecordsBindingImpl;
import com.smart.community.owner.databinding.ActivityPaymentResultBindingImpl;
import com.smart.community.owner.databinding.ActivityPersonIdentifyBindingImpl;
import com.smart.community.owner.databinding.ActivityPersonInfoBindingImpl;
import com.smart.community.owner.databinding.ActivityProfileCertifyBindingImpl;
import com.smart.community.owner.databinding.ActivityPublishRentInfoBindingImpl;
import com.smart.community.owner.databinding.ActivityRegisterBindingImpl;
import com.smart.community.owner.databinding.ActivityRepairComposeBindingImpl;
import com.smart.community.owner.databinding.ActivityRepairDetailBindingImpl;
import com.smart.community.owner.databinding.ActivityRerentBindingImpl;
import com.smart.community.owner.databinding.ActivitySelectCityBindingImpl;
import com.smart.community.owner.databinding.ActivitySelectCommunityBindingImpl;
import com.smart.community.owner.databinding.ActivitySelectTargetBindingImpl;
import com.smart.community.owner.databinding.ActivitySettingBindingImpl;
import com.smart.community.owner.databinding.ActivitySwitchProjectBindingImpl;
import com.smart.community.owner.databinding.ActivitySystemMessageListBindingImpl;
import com.smart.community.owner.databinding.ActivityTopbarBindingImpl;
import com.smart.community.owner.databinding.ActivityUpdateBindingImpl;
import com.smart.community.owner.databinding.ActivityUpdatePhoneBindingImpl;
import com.smart.community.owner.databinding.ActivityVisitorBindingImpl;
import com.smart.community.owner.databinding.ActivityVisitorPasswordBindingImpl;
import com.smart.community.owner.databinding.ActivityWebBindingImpl;
import com.smart.community.owner.databinding.ActivityWelcomeBindingImpl;
import com.smart.community.owner.databinding.FragmentCommunityBindingImpl;
import com.smart.community.owner.databinding.FragmentComplaintListBindingImpl;
import com.smart.community.owner.databinding.FragmentDoorBindingImpl;
import com.smart.community.owner.databinding.FragmentMineBindingImpl;
import com.smart.community.owner.databinding.FragmentRepairmentListBindingImpl;
import com.smart.community.owner.databinding.FragmentSearchBindingImpl;
import com.smart.community.owner.databinding.FragmentSearchTargetBindingImpl;
import com.smart.community.owner.databinding.FragmentSelectCommunityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every table is static and is filled once, when this class
 * or one of its holder classes is first initialized, so any number of instances share the same
 * data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder reads 0 as "not one of these layouts", so no real layout may be given 0.
     */
    private static final int LAYOUT_ACTIVITYADDCAR = 1;

    private static final int LAYOUT_ACTIVITYADDMEMBER = 2;

    private static final int LAYOUT_ACTIVITYADDPARKING = 3;

    private static final int LAYOUT_ACTIVITYBINDCAR = 4;

    private static final int LAYOUT_ACTIVITYBINDPARKING = 5;

    private static final int LAYOUT_ACTIVITYCALLFORWARDSETTINGS = 6;

    private static final int LAYOUT_ACTIVITYCALLSETTINGS = 7;

    private static final int LAYOUT_ACTIVITYCERTIFICATIONTYPECHOOSE = 8;

    private static final int LAYOUT_ACTIVITYCERTIFYRESULT = 9;

    private static final int LAYOUT_ACTIVITYCOMPLAINTCOMPOSE = 10;

    private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 11;

    private static final int LAYOUT_ACTIVITYCOMPLETEPERSONALINFO = 12;

    private static final int LAYOUT_ACTIVITYDESTROYACCOUNT = 13;

    private static final int LAYOUT_ACTIVITYDISCOUNTLIST = 14;

    private static final int LAYOUT_ACTIVITYFACEPHOTO = 15;

    /**
     * The two forgot-password steps take the neighbouring numbers 16 and 17, so both fall in the
     * first helper: (16 - 1) / 50 and (17 - 1) / 50 are both 0.
     */
    private static final int LAYOUT_ACTIVITYFORGOTPASSSTEP1 = 16;

    private static final int LAYOUT_ACTIVITYFORGOTPASSSTEP2 = 17;

    private static final int LAYOUT_ACTIVITYHOUSECERTIFY = 18;

    private static final int LAYOUT_ACTIVITYHOUSEIDENTIFY = 19;

    private static final int LAYOUT_ACTIVITYHOUSEMEMBERDETAIL = 20;

    private static final int LAYOUT_ACTIVITYIDCARDOPENDOOR = 21;

    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 22;

    private static final int LAYOUT_ACTIVITYLOGINPASS = 23;

    private static final int LAYOUT_ACTIVITYLOGINVERCODE = 24;

    private static final int LAYOUT_ACTIVITYMEMBER = 25;

    private static final int LAYOUT_ACTIVITYMEMBERAPPLYDETAIL = 26;

    private static final int LAYOUT_ACTIVITYMEMBERAPPLYLIST = 27;

    private static final int LAYOUT_ACTIVITYMEMBERDETAIL = 28;

    private static final int LAYOUT_ACTIVITYMEMBERWAITAUDITINGDETAIL = 29;

    private static final int LAYOUT_ACTIVITYMESSAGE = 30;

    private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 31;

    private static final int LAYOUT_ACTIVITYMESSAGEGROUP = 32;

    private static final int LAYOUT_ACTIVITYMESSAGELIST = 33;

    private static final int LAYOUT_ACTIVITYMODIFYPHONE = 34;

    private static final int LAYOUT_ACTIVITYMYCAR = 35;

    private static final int LAYOUT_ACTIVITYMYHOUSE = 36;

    private static final int LAYOUT_ACTIVITYMYHOUSEDETAIL = 37;

    private static final int LAYOUT_ACTIVITYMYHOUSELIST = 38;

    private static final int LAYOUT_ACTIVITYMYMESSAGE = 39;

    private static final int LAYOUT_ACTIVITYMYPARKING = 40;

    private static final int LAYOUT_ACTIVITYMYPARKINGSPACEDETAIL = 41;

    private static final int LAYOUT_ACTIVITYMYPARKINGSPACELIST = 42;

    private static final int LAYOUT_ACTIVITYOPENDOOR = 43;

    private static final int LAYOUT_ACTIVITYPARKRERENT = 44;

    private static final int LAYOUT_ACTIVITYPARKINGDETAIL = 45;

    private static final int LAYOUT_ACTIVITYPARKINGRENTINGAPPLY = 46;

    private static final int LAYOUT_ACTIVITYPARKINGRENTINGDETAIL = 47;

    private static final int LAYOUT_ACTIVITYPARKINGSPACECERTIFY = 48;

    private static final int LAYOUT_ACTIVITYPARKINGSPACEMAIN = 49;

    /**
     * 50 is the last local id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If a
     * layout is numbered in before this point, this one moves to 51 and must then have its case in
     * the second helper.
     */
    private static final int LAYOUT_ACTIVITYPARKINGSPACERENTAPPLY = 50;

    /**
     * 51 is the first id served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ACTIVITYPARKINGSPACERENTAPPLYDETAIL = 51;

    private static final int LAYOUT_ACTIVITYPARKINGSPACERENTAPPLYLIST = 52;

    private static final int LAYOUT_ACTIVITYPARKINGSPACERENTDETAIL = 53;

    private static final int LAYOUT_ACTIVITYPAYMENTBILLS = 54;

    private static final int LAYOUT_ACTIVITYPAYMENTBILLSDETAIL = 55;

    private static final int LAYOUT_ACTIVITYPAYMENTMAIN = 56;

    private static final int LAYOUT_ACTIVITYPAYMENTPRESTORE = 57;

    private static final int LAYOUT_ACTIVITYPAYMENTRECORDS = 58;

    private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 59;

    private static final int LAYOUT_ACTIVITYPERSONIDENTIFY = 60;

    private static final int LAYOUT_ACTIVITYPERSONINFO = 61;

    private static final int LAYOUT_ACTIVITYPROFILECERTIFY = 62;

    private static final int LAYOUT_ACTIVITYPUBLISHRENTINFO = 63;

    private static final int LAYOUT_ACTIVITYREGISTER = 64;

    private static final int LAYOUT_ACTIVITYREPAIRCOMPOSE = 65;

    private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 66;

    private static final int LAYOUT_ACTIVITYRERENT = 67;

    private static final int LAYOUT_ACTIVITYSELECTCITY = 68;

    private static final int LAYOUT_ACTIVITYSELECTCOMMUNITY = 69;

    private static final int LAYOUT_ACTIVITYSELECTTARGET = 70;

    private static final int LAYOUT_ACTIVITYSETTING = 71;

    private static final int LAYOUT_ACTIVITYSWITCHPROJECT = 72;

    private static final int LAYOUT_ACTIVITYSYSTEMMESSAGELIST = 73;

    private static final int LAYOUT_ACTIVITYTOPBAR = 74;

    private static final int LAYOUT_ACTIVITYUPDATE = 75;

    private static final int LAYOUT_ACTIVITYUPDATEPHONE = 76;

    private static final int LAYOUT_ACTIVITYVISITOR = 77;

    private static final int LAYOUT_ACTIVITYVISITORPASSWORD = 78;

    private static final int LAYOUT_ACTIVITYWEB = 79;

    private static final int LAYOUT_ACTIVITYWELCOME = 80;

    /**
     * Fragment layouts continue the same numbering after the activity layouts, from 81 to 88. All
     * of them fall in the second helper.
     */
    private static final int LAYOUT_FRAGMENTCOMMUNITY = 81;

    private static final int LAYOUT_FRAGMENTCOMPLAINTLIST = 82;

    private static final int LAYOUT_FRAGMENTDOOR = 83;

    private static final int LAYOUT_FRAGMENTMINE = 84;

    private static final int LAYOUT_FRAGMENTREPAIRMENTLIST = 85;

    private static final int LAYOUT_FRAGMENTSEARCH = 86;

    private static final int LAYOUT_FRAGMENTSEARCHTARGET = 87;

    /**
     * 88 is the highest local id and also the number of entries. The sized constructors of
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use this same count.
     */
    private static final int LAYOUT_FRAGMENTSELECTCOMMUNITY = 88;

    /**
     * Keyed by the resource id from R.layout, with the local number above as the value. The
     * initial capacity of 88 matches the number of put calls below, so the static block fills it
     * without having to grow its arrays.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

    static {
        // Each resource id maps to exactly one local constant. The order of these puts does not
        // change lookups, because SparseIntArray keeps its keys sorted itself. If a layout is
        // missing here, getDataBinder returns null for it even when a switch case exists, because
        // the lookup yields 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_parking, LAYOUT_ACTIVITYADDPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_car, LAYOUT_ACTIVITYBINDCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_parking, LAYOUT_ACTIVITYBINDPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_forward_settings, LAYOUT_ACTIVITYCALLFORWARDSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_settings, LAYOUT_ACTIVITYCALLSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_type_choose, LAYOUT_ACTIVITYCERTIFICATIONTYPECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certify_result, LAYOUT_ACTIVITYCERTIFYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_compose, LAYOUT_ACTIVITYCOMPLAINTCOMPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_personal_info, LAYOUT_ACTIVITYCOMPLETEPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destroy_account, LAYOUT_ACTIVITYDESTROYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_list, LAYOUT_ACTIVITYDISCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_photo, LAYOUT_ACTIVITYFACEPHOTO);
        // The step2 entry is a separate resource id with its own local number, 17, so a view from
        // either step resolves to its own case and its own tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass_step1, LAYOUT_ACTIVITYFORGOTPASSSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass_step2, LAYOUT_ACTIVITYFORGOTPASSSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_certify, LAYOUT_ACTIVITYHOUSECERTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_identify, LAYOUT_ACTIVITYHOUSEIDENTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_member_detail, LAYOUT_ACTIVITYHOUSEMEMBERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_open_door, LAYOUT_ACTIVITYIDCARDOPENDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pass, LAYOUT_ACTIVITYLOGINPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_vercode, LAYOUT_ACTIVITYLOGINVERCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_apply_detail, LAYOUT_ACTIVITYMEMBERAPPLYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_apply_list, LAYOUT_ACTIVITYMEMBERAPPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_wait_auditing_detail, LAYOUT_ACTIVITYMEMBERWAITAUDITINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_group, LAYOUT_ACTIVITYMESSAGEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_house, LAYOUT_ACTIVITYMYHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_house_detail, LAYOUT_ACTIVITYMYHOUSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_house_list, LAYOUT_ACTIVITYMYHOUSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_parking, LAYOUT_ACTIVITYMYPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_parking_space_detail, LAYOUT_ACTIVITYMYPARKINGSPACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_parking_space_list, LAYOUT_ACTIVITYMYPARKINGSPACELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_door, LAYOUT_ACTIVITYOPENDOOR);
        // park_rerent (44) and rerent (67) are different layouts with different local numbers, and
        // they are handled by different helpers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_rerent, LAYOUT_ACTIVITYPARKRERENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_detail, LAYOUT_ACTIVITYPARKINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_renting_apply, LAYOUT_ACTIVITYPARKINGRENTINGAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_renting_detail, LAYOUT_ACTIVITYPARKINGRENTINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_certify, LAYOUT_ACTIVITYPARKINGSPACECERTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_main, LAYOUT_ACTIVITYPARKINGSPACEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_rent_apply, LAYOUT_ACTIVITYPARKINGSPACERENTAPPLY);
        // From this entry on (local id 51), layouts resolve in the second helper. The entry just
        // above, id 50, is the last one served by the first helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_rent_apply_detail, LAYOUT_ACTIVITYPARKINGSPACERENTAPPLYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_rent_apply_list, LAYOUT_ACTIVITYPARKINGSPACERENTAPPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_rent_detail, LAYOUT_ACTIVITYPARKINGSPACERENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_bills, LAYOUT_ACTIVITYPAYMENTBILLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_bills_detail, LAYOUT_ACTIVITYPAYMENTBILLSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_main, LAYOUT_ACTIVITYPAYMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_prestore, LAYOUT_ACTIVITYPAYMENTPRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_records, LAYOUT_ACTIVITYPAYMENTRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_identify, LAYOUT_ACTIVITYPERSONIDENTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_certify, LAYOUT_ACTIVITYPROFILECERTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_rent_info, LAYOUT_ACTIVITYPUBLISHRENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_compose, LAYOUT_ACTIVITYREPAIRCOMPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rerent, LAYOUT_ACTIVITYRERENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_community, LAYOUT_ACTIVITYSELECTCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_target, LAYOUT_ACTIVITYSELECTTARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_project, LAYOUT_ACTIVITYSWITCHPROJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_list, LAYOUT_ACTIVITYSYSTEMMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topbar, LAYOUT_ACTIVITYTOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_password, LAYOUT_ACTIVITYVISITORPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        // First fragment entry. Fragment layouts go through the same lookup and tag check as
        // activity layouts, with no separate path.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_list, LAYOUT_FRAGMENTCOMPLAINTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_door, LAYOUT_FRAGMENTDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repairment_list, LAYOUT_FRAGMENTREPAIRMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_target, LAYOUT_FRAGMENTSEARCHTARGET);
        // The 88th put. Its local number is also the largest value methodIndex is ever computed
        // from: (88 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_community, LAYOUT_FRAGMENTSELECTCOMMUNITY);
    }

    /**
     * Builds the binding for local ids 1 to 50. Each case requires the root view's tag to equal
     * its layout's exact tag string and then returns a new binding. Any other tag throws
     * IllegalArgumentException that names the layout and shows the tag received. The only caller
     * has already rejected a null tag. Because equals is called on the string literal, a tag that
     * is not a String also compares false and reaches the throw.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Local id 1: (1 - 1) / 50 = 0, so getDataBinder sends it here. The tag is compared as
            // a whole string, so a tag from any other layout is refused, even one that shares a
            // prefix.
            case  LAYOUT_ACTIVITYADDCAR: {
                if ("layout/activity_add_car_0".equals(tag)) {
                    return new ActivityAddCarBindingImpl(component, view);
                }
                // Throwing here, instead of returning null, makes a view from a different layout,
                // or one whose tag was replaced, fail at once rather than be bound with the wrong
                // binding class.
                throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDMEMBER: {
                if ("layout/activity_add_member_0".equals(tag)) {
                    return new ActivityAddMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDPARKING: {
                if ("layout/activity_add_parking_0".equals(tag)) {
                    return new ActivityAddParkingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_parking is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDCAR: {
                if ("layout/activity_bind_car_0".equals(tag)) {
                    return new ActivityBindCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDPARKING: {
                if ("layout/activity_bind_parking_0".equals(tag)) {
                    return new ActivityBindParkingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_parking is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCALLFORWARDSETTINGS: {
                if ("layout/activity_call_forward_settings_0".equals(tag)) {
                    return new ActivityCallForwardSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_call_forward_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCALLSETTINGS: {
                if ("layout/activity_call_settings_0".equals(tag)) {
                    return new ActivityCallSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_call_settings is invalid. Received: " + tag);
            }
            // Local id 8. The tag must match the full underscore-separated layout name, including
            // every word of it.
            case  LAYOUT_ACTIVITYCERTIFICATIONTYPECHOOSE: {
                if ("layout/activity_certification_type_choose_0".equals(tag)) {
                    return new ActivityCertificationTypeChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_certification_type_choose is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCERTIFYRESULT: {
                if ("layout/activity_certify_result_0".equals(tag)) {
                    return new ActivityCertifyResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_certify_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPLAINTCOMPOSE: {
                if ("layout/activity_complaint_compose_0".equals(tag)) {
                    return new ActivityComplaintComposeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complaint_compose is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
                if ("layout/activity_complaint_detail_0".equals(tag)) {
                    return new ActivityComplaintDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPLETEPERSONALINFO: {
                if ("layout/activity_complete_personal_info_0".equals(tag)) {
                    return new ActivityCompletePersonalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complete_personal_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDESTROYACCOUNT: {
                if ("layout/activity_destroy_account_0".equals(tag)) {
                    return new ActivityDestroyAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_destroy_account is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDISCOUNTLIST: {
                if ("layout/activity_discount_list_0".equals(tag)) {
                    return new ActivityDiscountListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_discount_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFACEPHOTO: {
                if ("layout/activity_face_photo_0".equals(tag)) {
                    return new ActivityFacePhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_face_photo is invalid. Received: " + tag);
            }
            // The step1 and step2 tags differ in a single digit. Each is matched in full, so
            // neither case can build the other's binding.
            case  LAYOUT_ACTIVITYFORGOTPASSSTEP1: {
                if ("layout/activity_forgot_pass_step1_0".equals(tag)) {
                    return new ActivityForgotPassStep1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_pass_step1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGOTPASSSTEP2: {
                if ("layout/activity_forgot_pass_step2_0".equals(tag)) {
                    return new ActivityForgotPassStep2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_pass_step2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOUSECERTIFY: {
                if ("layout/activity_house_certify_0".equals(tag)) {
                    return new ActivityHouseCertifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_house_certify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOUSEIDENTIFY: {
                if ("layout/activity_house_identify_0".equals(tag)) {
                    return new ActivityHouseIdentifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_house_identify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOUSEMEMBERDETAIL: {
                if ("layout/activity_house_member_detail_0".equals(tag)) {
                    return new ActivityHouseMemberDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_house_member_detail is invalid. Received: " + tag);
            }
            // Local id 21, routed here since (21 - 1) / 50 = 0. A mismatch throws with this
            // layout's name and the tag actually found on the view.
            case  LAYOUT_ACTIVITYIDCARDOPENDOOR: {
                if ("layout/activity_id_card_open_door_0".equals(tag)) {
                    return new ActivityIdCardOpenDoorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_id_card_open_door is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
                if ("layout/activity_image_preview_0".equals(tag)) {
                    return new ActivityImagePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINPASS: {
                if ("layout/activity_login_pass_0".equals(tag)) {
                    return new ActivityLoginPassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_pass is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINVERCODE: {
                if ("layout/activity_login_vercode_0".equals(tag)) {
                    return new ActivityLoginVercodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_vercode is invalid. Received: " + tag);
            }
            // The name activity_member is a prefix of the other member layouts' names. Because
            // equals compares the whole string, the tag "layout/activity_member_apply_detail_0" is
            // refused here; that layout is served by case 26.
            case  LAYOUT_ACTIVITYMEMBER: {
                if ("layout/activity_member_0".equals(tag)) {
                    return new ActivityMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBERAPPLYDETAIL: {
                if ("layout/activity_member_apply_detail_0".equals(tag)) {
                    return new ActivityMemberApplyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_apply_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBERAPPLYLIST: {
                if ("layout/activity_member_apply_list_0".equals(tag)) {
                    return new ActivityMemberApplyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_apply_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBERDETAIL: {
                if ("layout/activity_member_detail_0".equals(tag)) {
                    return new ActivityMemberDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
            }
            // Local id 29, the longest member layout name. Its tag is checked in full, like every
            // other case.
            case  LAYOUT_ACTIVITYMEMBERWAITAUDITINGDETAIL: {
                if ("layout/activity_member_wait_auditing_detail_0".equals(tag)) {
                    return new ActivityMemberWaitAuditingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_wait_auditing_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new ActivityMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
                if ("layout/activity_message_detail_0".equals(tag)) {
                    return new ActivityMessageDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGEGROUP: {
                if ("layout/activity_message_group_0".equals(tag)) {
                    return new ActivityMessageGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGELIST: {
                if ("layout/activity_message_list_0".equals(tag)) {
                    return new ActivityMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMODIFYPHONE: {
                if ("layout/activity_modify_phone_0".equals(tag)) {
                    return new ActivityModifyPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCAR: {
                if ("layout/activity_my_car_0".equals(tag)) {
                    return new ActivityMyCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
            }
            // activity_my_house (36), my_house_detail (37) and my_house_list (38) are three
            // separate cases. Only an exact tag selects one of them.
            case  LAYOUT_ACTIVITYMYHOUSE: {
                if ("layout/activity_my_house_0".equals(tag)) {
                    return new ActivityMyHouseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_house is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYHOUSEDETAIL: {
                if ("layout/activity_my_house_detail_0".equals(tag)) {
                    return new ActivityMyHouseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_house_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYHOUSELIST: {
                if ("layout/activity_my_house_list_0".equals(tag)) {
                    return new ActivityMyHouseListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_house_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYMESSAGE: {
                if ("layout/activity_my_message_0".equals(tag)) {
                    return new ActivityMyMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYPARKING: {
                if ("layout/activity_my_parking_0".equals(tag)) {
                    return new ActivityMyParkingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_parking is invalid. Received: " + tag);
            }
            // Local id 41. Its tag and that of case 42 share everything up to the last word, so a
            // list view can never be bound as a detail view.
            case  LAYOUT_ACTIVITYMYPARKINGSPACEDETAIL: {
                if ("layout/activity_my_parking_space_detail_0".equals(tag)) {
                    return new ActivityMyParkingSpaceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_parking_space_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYPARKINGSPACELIST: {
                if ("layout/activity_my_parking_space_list_0".equals(tag)) {
                    return new ActivityMyParkingSpaceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_parking_space_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPENDOOR: {
                if ("layout/activity_open_door_0".equals(tag)) {
                    return new ActivityOpenDoorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_door is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARKRERENT: {
                if ("layout/activity_park_rerent_0".equals(tag)) {
                    return new ActivityParkRerentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_park_rerent is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARKINGDETAIL: {
                if ("layout/activity_parking_detail_0".equals(tag)) {
                    return new ActivityParkingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARKINGRENTINGAPPLY: {
                if ("layout/activity_parking_renting_apply_0".equals(tag)) {
                    return new ActivityParkingRentingApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_renting_apply is invalid. Received: " + tag);
            }
            // Local id 47, routed here since (47 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYPARKINGRENTINGDETAIL: {
                if ("layout/activity_parking_renting_detail_0".equals(tag)) {
                    return new ActivityParkingRentingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_renting_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARKINGSPACECERTIFY: {
                if ("layout/activity_parking_space_certify_0".equals(tag)) {
                    return new ActivityParkingSpaceCertifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_space_certify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARKINGSPACEMAIN: {
                if ("layout/activity_parking_space_main_0".equals(tag)) {
                    return new ActivityParkingSpaceMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_space_main is invalid. Received: " + tag);
            }
            // Local id 50, the last one this helper serves. The next layout in the numbering, id
            // 51, is handled by internalGetViewDataBinding1.
            case  LAYOUT_ACTIVITYPARKINGSPACERENTAPPLY: {
                if ("layout/activity_parking_space_rent_apply_0".equals(tag)) {
                    return new ActivityParkingSpaceRentApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_space_rent_apply is invalid. Received: " + tag);
            }
        }
        // Reached only when localizedLayoutId matches no case. getDataBinder sends only ids 1 to
        // 50 here, and each of those 50 has a case, so that caller never reaches this line. Other
        // ids come out as null rather than an exception.
        return null;
    }

    /**
     * Same pattern as internalGetViewDataBinding0 for local ids 51 to 88, the 38 layouts whose (id
     * - 1) / 50 equals 1. A layout numbered 101 or above would need a third helper and a new case
     * in getDataBinder's switch, because (101 - 1) / 50 = 2.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Local id 51, the first value sent to this helper: (51 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYPARKINGSPACERENTAPPLYDETAIL: {
                if ("layout/activity_parking_space_rent_apply_detail_0".equals(tag)) {
                    return new ActivityParkingSpaceRentApplyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_space_rent_apply_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARKINGSPACERENTAPPLYLIST: {
                if ("layout/activity_parking_space_rent_apply_list_0".equals(tag)) {
                    return new ActivityParkingSpaceRentApplyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_space_rent_apply_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARKINGSPACERENTDETAIL: {
                if ("layout/activity_parking_space_rent_detail_0".equals(tag)) {
                    return new ActivityParkingSpaceRentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_space_rent_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENTBILLS: {
                if ("layout/activity_payment_bills_0".equals(tag)) {
                    return new ActivityPaymentBillsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_bills is invalid. Received: " + tag);
            }
            // Local id 55. payment_bills (54) and payment_bills_detail (55) are told apart only by
            // the full tag comparison.
            case  LAYOUT_ACTIVITYPAYMENTBILLSDETAIL: {
                if ("layout/activity_payment_bills_detail_0".equals(tag)) {
                    return new ActivityPaymentBillsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_bills_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENTMAIN: {
                if ("layout/activity_payment_main_0".equals(tag)) {
                    return new ActivityPaymentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENTPRESTORE: {
                if ("layout/activity_payment_prestore_0".equals(tag)) {
                    return new ActivityPaymentPrestoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_prestore is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENTRECORDS: {
                if ("layout/activity_payment_records_0".equals(tag)) {
                    return new ActivityPaymentRecordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_records is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENTRESULT: {
                if ("layout/activity_payment_result_0".equals(tag)) {
                    return new ActivityPaymentResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
            }
            // Local id 60, routed here since (60 - 1) / 50 = 1 by integer division.
            case  LAYOUT_ACTIVITYPERSONIDENTIFY: {
                if ("layout/activity_person_identify_0".equals(tag)) {
                    return new ActivityPersonIdentifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_identify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERSONINFO: {
                if ("layout/activity_person_info_0".equals(tag)) {
                    return new ActivityPersonInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILECERTIFY: {
                if ("layout/activity_profile_certify_0".equals(tag)) {
                    return new ActivityProfileCertifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_certify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLISHRENTINFO: {
                if ("layout/activity_publish_rent_info_0".equals(tag)) {
                    return new ActivityPublishRentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_rent_info is invalid. Received: " + tag);
            }
            // Local id 64. As in every case, a null tag cannot reach this check, because
            // getDataBinder throws before dispatching.
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPAIRCOMPOSE: {
                if ("layout/activity_repair_compose_0".equals(tag)) {
                    return new ActivityRepairComposeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_repair_compose is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPAIRDETAIL: {
                if ("layout/activity_repair_detail_0".equals(tag)) {
                    return new ActivityRepairDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
            }
            // activity_rerent, local id 67, is a separate layout from activity_park_rerent (44),
            // which the first helper handles. (67 - 1) / 50 = 1 sends this one here.
            case  LAYOUT_ACTIVITYRERENT: {
                if ("layout/activity_rerent_0".equals(tag)) {
                    return new ActivityRerentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rerent is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTCITY: {
                if ("layout/activity_select_city_0".equals(tag)) {
                    return new ActivitySelectCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTCOMMUNITY: {
                if ("layout/activity_select_community_0".equals(tag)) {
                    return new ActivitySelectCommunityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_community is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTTARGET: {
                if ("layout/activity_select_target_0".equals(tag)) {
                    return new ActivitySelectTargetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_target is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSWITCHPROJECT: {
                if ("layout/activity_switch_project_0".equals(tag)) {
                    return new ActivitySwitchProjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_switch_project is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSYSTEMMESSAGELIST: {
                if ("layout/activity_system_message_list_0".equals(tag)) {
                    return new ActivitySystemMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_system_message_list is invalid. Received: " + tag);
            }
            // Local id 74: (74 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYTOPBAR: {
                if ("layout/activity_topbar_0".equals(tag)) {
                    return new ActivityTopbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_topbar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATE: {
                if ("layout/activity_update_0".equals(tag)) {
                    return new ActivityUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEPHONE: {
                if ("layout/activity_update_phone_0".equals(tag)) {
                    return new ActivityUpdatePhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVISITOR: {
                if ("layout/activity_visitor_0".equals(tag)) {
                    return new ActivityVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
            }
            // Local id 78. Its tag extends the tag of case 77 and is still a distinct exact match.
            case  LAYOUT_ACTIVITYVISITORPASSWORD: {
                if ("layout/activity_visitor_password_0".equals(tag)) {
                    return new ActivityVisitorPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_visitor_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEB: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // Local id 80, the last activity layout. Fragment layouts follow at 81.
            case  LAYOUT_ACTIVITYWELCOME: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            // Local id 81, the first fragment layout. It is bound exactly like the activity
            // layouts.
            case  LAYOUT_FRAGMENTCOMMUNITY: {
                if ("layout/fragment_community_0".equals(tag)) {
                    return new FragmentCommunityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMPLAINTLIST: {
                if ("layout/fragment_complaint_list_0".equals(tag)) {
                    return new FragmentComplaintListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_complaint_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDOOR: {
                if ("layout/fragment_door_0".equals(tag)) {
                    return new FragmentDoorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_door is invalid. Received: " + tag);
            }
            // Local id 84, routed here since (84 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREPAIRMENTLIST: {
                if ("layout/fragment_repairment_list_0".equals(tag)) {
                    return new FragmentRepairmentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_repairment_list is invalid. Received: " + tag);
            }
            // fragment_search (86) and fragment_search_target (87) are separate cases. The longer
            // tag does not match this one, because the comparison is exact.
            case  LAYOUT_FRAGMENTSEARCH: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHTARGET: {
                if ("layout/fragment_search_target_0".equals(tag)) {
                    return new FragmentSearchTargetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_target is invalid. Received: " + tag);
            }
            // Local id 88, the highest: (88 - 1) / 50 = 1, with the remainder 37 dropped by
            // integer division.
            case  LAYOUT_FRAGMENTSELECTCOMMUNITY: {
                if ("layout/fragment_select_community_0".equals(tag)) {
                    return new FragmentSelectCommunityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_community is invalid. Received: " + tag);
            }
        }
        // getDataBinder sends ids 51 to 88 here, and all 38 have a case, so from that caller every
        // known id has returned or thrown before this line.
        return null;
    }

    /**
     * Entry point for a single root view. It converts the resource layout id to a local number,
     * rejects a view with no tag, and dispatches to the helper for that number's block. It returns
     * null when layoutId is not among the 88 layouts. It throws when the layout is known but the
     * tag is missing or belongs to another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for any id outside the 88 put in the static block. That 0 is
        // the marker the next check relies on.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids found in the table go further. An unknown layout skips straight to the final
        // return null, and the view's tag is never read.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is reported here with RuntimeException, before dispatch. A non-null
            // but wrong tag is reported later by the helper with IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50 per helper; ids start at 1.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // methodIndex is 0 for ids 1 to 50 and 1 for ids 51 to 88. Since 88 is the highest id,
            // no other value can occur, so two cases are enough. For example, id 74 gives 73 / 50
            // = 1.
            switch(methodIndex) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached only for layouts not in the table. For known ids, a helper has already returned
        // a binding or thrown.
        return null;
    }

    /**
     * Overload for a layout whose content is spread over several root views. For every input it
     * either throws on a missing tag or returns null; it never builds a binding from an array of
     * views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so neither case raises an
        // index or null-pointer exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is not listed.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. A missing tag throws for a known layout, but a
            // tag that is present is not compared with any layout string.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, for known and unknown layouts alike.
        return null;
    }

    /**
     * Reverse lookup from a tag string, in the same form the helpers compare against, to the
     * resource layout id. It returns 0 for a null tag or an unlisted tag, the same 0 that marks a
     * missing entry in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would simply find no entry here, but returning early skips touching
        // InnerLayoutIdLookup and so does not trigger its initialization.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
        // 88-entry map is built on the first non-null call, not when this mapper loads. For
        // example, "layout/fragment_door_0" yields R.layout.fragment_door.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so an unlisted tag is turned
        // into 0 before the int is returned.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name for a binding variable id, or null for any id other than 0, 1 and 2,
     * because SparseArray.get returns null for a missing key. Unlike getLayoutId, no default value
     * is substituted.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with getLayoutId, the holder's static block runs on first use, so the three-entry
        // table is filled during the first call.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists further mappers alongside this one. Each call allocates a new list and three new
     * mapper instances, and the ArrayList is sized 3 to hold exactly those.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Mapper from the data binding library's baseAdapters package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Layouts outside this file's tables get null from getDataBinder above, so bindings for
        // them have to come from mappers such as these two.
        result.add(new com.pritania.android.architecture.DataBinderMapperImpl());
        result.add(new com.smart.community.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeps the variable-id-to-name table in a nested class, so it is initialized only when
     * convertBrIdToString first reads sKeys. The ids are the consecutive integers 0 to 2, so a
     * SparseArray of capacity 3 holds them without growing.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 maps to "_all". Ids 1 and 2 hold two names that differ only in the case of one
            // letter. They are separate entries, so looking up 1 and 2 returns different strings.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "viewmodel");
        }
    }

    /**
     * Mirrors the helpers' tag checks: each tag string maps to its resource layout id. Every key
     * must match the helpers' literal character for character; otherwise getLayoutId returns 0 for
     * a tag that getDataBinder would accept.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 88 with HashMap's default load factor of 0.75 gives 128 buckets
         * and a resize threshold of 96, so all 88 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

        static {
            // The values use the fully qualified name of the same R class imported at the top, so
            // they are the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_add_car_0", com.pritania.community.owner.R.layout.activity_add_car);
            sKeys.put("layout/activity_add_member_0", com.pritania.community.owner.R.layout.activity_add_member);
            sKeys.put("layout/activity_add_parking_0", com.pritania.community.owner.R.layout.activity_add_parking);
            sKeys.put("layout/activity_bind_car_0", com.pritania.community.owner.R.layout.activity_bind_car);
            sKeys.put("layout/activity_bind_parking_0", com.pritania.community.owner.R.layout.activity_bind_parking);
            sKeys.put("layout/activity_call_forward_settings_0", com.pritania.community.owner.R.layout.activity_call_forward_settings);
            sKeys.put("layout/activity_call_settings_0", com.pritania.community.owner.R.layout.activity_call_settings);
            sKeys.put("layout/activity_certification_type_choose_0", com.pritania.community.owner.R.layout.activity_certification_type_choose);
            sKeys.put("layout/activity_certify_result_0", com.pritania.community.owner.R.layout.activity_certify_result);
            sKeys.put("layout/activity_complaint_compose_0", com.pritania.community.owner.R.layout.activity_complaint_compose);
            sKeys.put("layout/activity_complaint_detail_0", com.pritania.community.owner.R.layout.activity_complaint_detail);
            sKeys.put("layout/activity_complete_personal_info_0", com.pritania.community.owner.R.layout.activity_complete_personal_info);
            sKeys.put("layout/activity_destroy_account_0", com.pritania.community.owner.R.layout.activity_destroy_account);
            sKeys.put("layout/activity_discount_list_0", com.pritania.community.owner.R.layout.activity_discount_list);
            sKeys.put("layout/activity_face_photo_0", com.pritania.community.owner.R.layout.activity_face_photo);
            sKeys.put("layout/activity_forgot_pass_step1_0", com.pritania.community.owner.R.layout.activity_forgot_pass_step1);
            sKeys.put("layout/activity_forgot_pass_step2_0", com.pritania.community.owner.R.layout.activity_forgot_pass_step2);
            sKeys.put("layout/activity_house_certify_0", com.pritania.community.owner.R.layout.activity_house_certify);
            sKeys.put("layout/activity_house_identify_0", com.pritania.community.owner.R.layout.activity_house_identify);
            sKeys.put("layout/activity_house_member_detail_0", com.pritania.community.owner.R.layout.activity_house_member_detail);
            sKeys.put("layout/activity_id_card_open_door_0", com.pritania.community.owner.R.layout.activity_id_card_open_door);
            sKeys.put("layout/activity_image_preview_0", com.pritania.community.owner.R.layout.activity_image_preview);
            sKeys.put("layout/activity_login_pass_0", com.pritania.community.owner.R.layout.activity_login_pass);
            sKeys.put("layout/activity_login_vercode_0", com.pritania.community.owner.R.layout.activity_login_vercode);
            sKeys.put("layout/activity_member_0", com.pritania.community.owner.R.layout.activity_member);
            sKeys.put("layout/activity_member_apply_detail_0", com.pritania.community.owner.R.layout.activity_member_apply_detail);
            sKeys.put("layout/activity_member_apply_list_0", com.pritania.community.owner.R.layout.activity_member_apply_list);
            sKeys.put("layout/activity_member_detail_0", com.pritania.community.owner.R.layout.activity_member_detail);
            sKeys.put("layout/activity_member_wait_auditing_detail_0", com.pritania.community.owner.R.layout.activity_member_wait_auditing_detail);
            sKeys.put("layout/activity_message_0", com.pritania.community.owner.R.layout.activity_message);
            sKeys.put("layout/activity_message_detail_0", com.pritania.community.owner.R.layout.activity_message_detail);
            sKeys.put("layout/activity_message_group_0", com.pritania.community.owner.R.layout.activity_message_group);
            sKeys.put("layout/activity_message_list_0", com.pritania.community.owner.R.layout.activity_message_list);
            sKeys.put("layout/activity_modify_phone_0", com.pritania.community.owner.R.layout.activity_modify_phone);
            sKeys.put("layout/activity_my_car_0", com.pritania.community.owner.R.layout.activity_my_car);
            sKeys.put("layout/activity_my_house_0", com.pritania.community.owner.R.layout.activity_my_house);
            sKeys.put("layout/activity_my_house_detail_0", com.pritania.community.owner.R.layout.activity_my_house_detail);
            sKeys.put("layout/activity_my_house_list_0", com.pritania.community.owner.R.layout.activity_my_house_list);
            sKeys.put("layout/activity_my_message_0", com.pritania.community.owner.R.layout.activity_my_message);
            sKeys.put("layout/activity_my_parking_0", com.pritania.community.owner.R.layout.activity_my_parking);
            sKeys.put("layout/activity_my_parking_space_detail_0", com.pritania.community.owner.R.layout.activity_my_parking_space_detail);
            sKeys.put("layout/activity_my_parking_space_list_0", com.pritania.community.owner.R.layout.activity_my_parking_space_list);
            sKeys.put("layout/activity_open_door_0", com.pritania.community.owner.R.layout.activity_open_door);
            sKeys.put("layout/activity_park_rerent_0", com.pritania.community.owner.R.layout.activity_park_rerent);
            sKeys.put("layout/activity_parking_detail_0", com.pritania.community.owner.R.layout.activity_parking_detail);
            sKeys.put("layout/activity_parking_renting_apply_0", com.pritania.community.owner.R.layout.activity_parking_renting_apply);
            sKeys.put("layout/activity_parking_renting_detail_0", com.pritania.community.owner.R.layout.activity_parking_renting_detail);
            sKeys.put("layout/activity_parking_space_certify_0", com.pritania.community.owner.R.layout.activity_parking_space_certify);
            sKeys.put("layout/activity_parking_space_main_0", com.pritania.community.owner.R.layout.activity_parking_space_main);
            sKeys.put("layout/activity_parking_space_rent_apply_0", com.pritania.community.owner.R.layout.activity_parking_space_rent_apply);
            // This and the following tags belong to local ids 51 and up. The reverse map does not
            // depend on the helper split, so there is no boundary here.
            sKeys.put("layout/activity_parking_space_rent_apply_detail_0", com.pritania.community.owner.R.layout.activity_parking_space_rent_apply_detail);
            sKeys.put("layout/activity_parking_space_rent_apply_list_0", com.pritania.community.owner.R.layout.activity_parking_space_rent_apply_list);
            sKeys.put("layout/activity_parking_space_rent_detail_0", com.pritania.community.owner.R.layout.activity_parking_space_rent_detail);
            sKeys.put("layout/activity_payment_bills_0", com.pritania.community.owner.R.layout.activity_payment_bills);
            sKeys.put("layout/activity_payment_bills_detail_0", com.pritania.community.owner.R.layout.activity_payment_bills_detail);
            sKeys.put("layout/activity_payment_main_0", com.pritania.community.owner.R.layout.activity_payment_main);
            sKeys.put("layout/activity_payment_prestore_0", com.pritania.community.owner.R.layout.activity_payment_prestore);
            sKeys.put("layout/activity_payment_records_0", com.pritania.community.owner.R.layout.activity_payment_records);
            sKeys.put("layout/activity_payment_result_0", com.pritania.community.owner.R.layout.activity_payment_result);
            sKeys.put("layout/activity_person_identify_0", com.pritania.community.owner.R.layout.activity_person_identify);
            sKeys.put("layout/activity_person_info_0", com.pritania.community.owner.R.layout.activity_person_info);
            sKeys.put("layout/activity_profile_certify_0", com.pritania.community.owner.R.layout.activity_profile_certify);
            sKeys.put("layout/activity_publish_rent_info_0", com.pritania.community.owner.R.layout.activity_publish_rent_info);
            sKeys.put("layout/activity_register_0", com.pritania.community.owner.R.layout.activity_register);
            sKeys.put("layout/activity_repair_compose_0", com.pritania.community.owner.R.layout.activity_repair_compose);
            sKeys.put("layout/activity_repair_detail_0", com.pritania.community.owner.R.layout.activity_repair_detail);
            sKeys.put("layout/activity_rerent_0", com.pritania.community.owner.R.layout.activity_rerent);
            sKeys.put("layout/activity_select_city_0", com.pritania.community.owner.R.layout.activity_select_city);
            sKeys.put("layout/activity_select_community_0", com.pritania.community.owner.R.layout.activity_select_community);
            sKeys.put("layout/activity_select_target_0", com.pritania.community.owner.R.layout.activity_select_target);
            sKeys.put("layout/activity_setting_0", com.pritania.community.owner.R.layout.activity_setting);
            sKeys.put("layout/activity_switch_project_0", com.pritania.community.owner.R.layout.activity_switch_project);
            sKeys.put("layout/activity_system_message_list_0", com.pritania.community.owner.R.layout.activity_system_message_list);
            sKeys.put("layout/activity_topbar_0", com.pritania.community.owner.R.layout.activity_topbar);
            sKeys.put("layout/activity_update_0", com.pritania.community.owner.R.layout.activity_update);
            sKeys.put("layout/activity_update_phone_0", com.pritania.community.owner.R.layout.activity_update_phone);
            sKeys.put("layout/activity_visitor_0", com.pritania.community.owner.R.layout.activity_visitor);
            sKeys.put("layout/activity_visitor_password_0", com.pritania.community.owner.R.layout.activity_visitor_password);
            sKeys.put("layout/activity_web_0", com.pritania.community.owner.R.layout.activity_web);
            sKeys.put("layout/activity_welcome_0", com.pritania.community.owner.R.layout.activity_welcome);
            // Fragment tags follow the same pattern and live in the same map as activity tags.
            // getLayoutId does not distinguish the two.
            sKeys.put("layout/fragment_community_0", com.pritania.community.owner.R.layout.fragment_community);
            sKeys.put("layout/fragment_complaint_list_0", com.pritania.community.owner.R.layout.fragment_complaint_list);
            sKeys.put("layout/fragment_door_0", com.pritania.community.owner.R.layout.fragment_door);
            sKeys.put("layout/fragment_mine_0", com.pritania.community.owner.R.layout.fragment_mine);
            sKeys.put("layout/fragment_repairment_list_0", com.pritania.community.owner.R.layout.fragment_repairment_list);
            sKeys.put("layout/fragment_search_0", com.pritania.community.owner.R.layout.fragment_search);
            sKeys.put("layout/fragment_search_target_0", com.pritania.community.owner.R.layout.fragment_search_target);
            // The 88th entry. This count, the forward table's count and the helpers' cases (50 +
            // 38) must all agree.
            sKeys.put("layout/fragment_select_community_0", com.pritania.community.owner.R.layout.fragment_select_community);
        }
    }
}
