/*
 * Maps SRC_ constants to the app's string resource ids from com.talrebex.sw360.R, so callers that
 * use these constants need no import of that R class. Each constant equals the id of the R.string
 * field with the same name minus the SRC_ prefix, so getString or setText with it yields that
 * string in the current locale. The constants are ordered by resource name with capitals first,
 * which is why the Service_map_ group comes before confirm.
 */
package com.bravora.modulesrc;

import com.talrebex.sw360.R;

/**
 * The other version's table of its shared string resources: each SRC_ constant is the id of the
 * app's string resource of the same name (without the prefix), for the other-version classes that
 * joined the build.
 */
public class SrcStringManager {
    private static final String TAG = "SrcStringManager";

    /**
     * Registration-page strings. Removing or renaming any of these resources breaks this class's
     * build, not only the screens that use them.
     */
    public static final int SRC_Service_map_Get_more_revenue = R.string.Service_map_Get_more_revenue;
    public static final int SRC_Service_map_Increase_exposure_rate = R.string.Service_map_Increase_exposure_rate;
    public static final int SRC_Service_map_Join_as_an_agent = R.string.Service_map_Join_as_an_agent;
    public static final int SRC_Service_map_Repairman = R.string.Service_map_Repairman;
    public static final int SRC_Service_map_Select_registration_type = R.string.Service_map_Select_registration_type;
    public static final int SRC_Service_map_Service_provider = R.string.Service_map_Service_provider;
    public static final int SRC_Service_map_Sign_up_now = R.string.Service_map_Sign_up_now;
    public static final int SRC_Service_map_Technical_users = R.string.Service_map_Technical_users;
    public static final int SRC_Service_map_Users_with_physical_stores = R.string.Service_map_Users_with_physical_stores;
    public static final int SRC_Service_map_agreement = R.string.Service_map_agreement;
    public static final int SRC_Service_map_displayed_store = R.string.Service_map_displayed_store;
    /**
     * One text for each role: the provider variant and the repairman variant.
     */
    public static final int SRC_Service_map_get_what_provider = R.string.Service_map_get_what_provider;
    public static final int SRC_Service_map_get_what_repairman = R.string.Service_map_get_what_repairman;
    public static final int SRC_Service_map_latest_industry_news = R.string.Service_map_latest_industry_news;
    public static final int SRC_Service_map_local_agent = R.string.Service_map_local_agent;
    public static final int SRC_Service_map_provide_installation = R.string.Service_map_provide_installation;
    public static final int SRC_Service_map_push_information = R.string.Service_map_push_information;
    /**
     * This is a different resource from Service_map_Select_registration_type above; the names
     * differ in case and wording, so choose by the exact name.
     */
    public static final int SRC_Service_map_select_a_registration_type = R.string.Service_map_select_a_registration_type;
    /**
     * General action words follow once the capitalised names end, because lowercase names sort
     * after every Service_map_ entry.
     */
    public static final int SRC_confirm = R.string.confirm;
    public static final int SRC_delete = R.string.delete;
    /**
     * Device-list help strings: the offline help view, then the defense add-to-code and offline
     * tips.
     */
    public static final int SRC_devicelist_Offline_help_view = R.string.devicelist_Offline_help_view;
    public static final int SRC_devicelist_defense_add_to_code = R.string.devicelist_defense_add_to_code;
    public static final int SRC_devicelist_defense_add_to_code_help_1 = R.string.devicelist_defense_add_to_code_help_1;
    public static final int SRC_devicelist_defense_add_to_code_help_2 = R.string.devicelist_defense_add_to_code_help_2;
    public static final int SRC_devicelist_defense_offline_help_1 = R.string.devicelist_defense_offline_help_1;
    public static final int SRC_devicelist_defense_offline_help_2 = R.string.devicelist_defense_offline_help_2;
    public static final int SRC_edit = R.string.edit;
    /**
     * Entries sorted by name, so strings from unrelated screens sit side by side: newbie guide,
     * offline help title, photos and plural.
     */
    public static final int SRC_newbie_guide_text_1 = R.string.newbie_guide_text_1;
    public static final int SRC_person_offline_help_title = R.string.person_offline_help_title;
    public static final int SRC_photos = R.string.photos;
    public static final int SRC_plural = R.string.plural;
    /**
     * Preview help and no-video troubleshooting strings. preview_help_4_detail,
     * channel_open_fail_detail and open_service_detail each sit next to the entry of the same name
     * without _detail.
     */
    public static final int SRC_preview_help_4 = R.string.preview_help_4;
    public static final int SRC_preview_help_4_detail = R.string.preview_help_4_detail;
    public static final int SRC_preview_no_video_channel_open_fail = R.string.preview_no_video_channel_open_fail;
    public static final int SRC_preview_no_video_channel_open_fail_detail = R.string.preview_no_video_channel_open_fail_detail;
    public static final int SRC_preview_no_video_check_mobile_data = R.string.preview_no_video_check_mobile_data;
    public static final int SRC_preview_no_video_check_wireless_network = R.string.preview_no_video_check_wireless_network;
    public static final int SRC_preview_no_video_connect_wireless_LAN = R.string.preview_no_video_connect_wireless_LAN;
    public static final int SRC_preview_no_video_detect_network_status = R.string.preview_no_video_detect_network_status;
    public static final int SRC_preview_no_video_open_service = R.string.preview_no_video_open_service;
    public static final int SRC_preview_no_video_open_service_detail = R.string.preview_no_video_open_service_detail;
    public static final int SRC_preview_no_video_refer_to_internet = R.string.preview_no_video_refer_to_internet;
    public static final int SRC_preview_no_video_wireless_LAN_detail = R.string.preview_no_video_wireless_LAN_detail;
    /**
     * The preset description and the seven numbered preset help lines, in number order because
     * single digits sort in sequence.
     */
    public static final int SRC_preview_preset_description = R.string.preview_preset_description;
    public static final int SRC_preview_preset_help_1 = R.string.preview_preset_help_1;
    public static final int SRC_preview_preset_help_2 = R.string.preview_preset_help_2;
    public static final int SRC_preview_preset_help_3 = R.string.preview_preset_help_3;
    public static final int SRC_preview_preset_help_4 = R.string.preview_preset_help_4;
    public static final int SRC_preview_preset_help_5 = R.string.preview_preset_help_5;
    public static final int SRC_preview_preset_help_6 = R.string.preview_preset_help_6;
    public static final int SRC_preview_preset_help_7 = R.string.preview_preset_help_7;
    /**
     * record sits between the preview_ and service_ groups purely by name.
     */
    public static final int SRC_record = R.string.record;
    /**
     * Lowercase service_ names are separate resources from the capitalised Service_map_ ones
     * above, and Java keeps SRC_service_map_ and SRC_Service_map_ apart because identifiers are
     * case-sensitive.
     */
    public static final int SRC_service_increase_order = R.string.service_increase_order;
    public static final int SRC_service_map_contact_sales = R.string.service_map_contact_sales;
    public static final int SRC_service_map_display_info = R.string.service_map_display_info;
    public static final int SRC_service_map_improve = R.string.service_map_improve;
    public static final int SRC_service_map_lowest_price = R.string.service_map_lowest_price;
    /**
     * Last entry. A new resource goes in at its sorted place so the capitals-first order stays
     * easy to scan.
     */
    public static final int SRC_service_map_train = R.string.service_map_train;
}
