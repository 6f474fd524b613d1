/*
 * Registers the person module's screens with the router by putting string keys and their activity
 * classes into the map passed to handle. The class keeps no state, and handle only adds entries,
 * so calling it again just rewrites the same pairs. Most keys are fully qualified class names, but
 * several differ in case, suffix or wording from the class they open, and a lookup only matches
 * the exact key string. Map.put replaces an existing key, so if another table uses one of these
 * keys, the class from whichever handle runs last wins.
 */
package com.chenenyu.router;

import java.util.Map;

public class ModulePersonRouteTable implements com.chenenyu.router.RouteTable {

    /**
     * Adds 55 entries to the shared routes map, in no order that matters, since each key is
     * distinct.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // Key starts with a lowercase "input" while the class name is capitalised, so callers must
        // use this spelling.
        routes.put("com.bradelor.moduleperson.activity.information.inputNewPasswordActivity", com.bradelor.moduleperson.activity.information.InputNewPasswordActivity.class);
        routes.put("com.bradelor.moduleperson.activity.systemmessage.SystemMessageDetailActivity", com.bradelor.moduleperson.activity.systemmessage.SystemMessageDetailActivity.class);
        routes.put("com.bradelor.moduleperson.activity.help.CloudFunctionHelp", com.bradelor.moduleperson.activity.help.CloudFunctionHelp.class);
        routes.put("com.bradelor.moduleperson.activity.share.DeviceShareManageActivity", com.bradelor.moduleperson.activity.share.DeviceShareManageActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudRebindActivity", com.bradelor.moduleperson.activity.cloud.CloudRebindActivity.class);
        routes.put("com.bradelor.moduleperson.activity.information.InputVerifyCodeActivity", com.bradelor.moduleperson.activity.information.InputVerifyCodeActivity.class);
        routes.put("com.bradelor.moduleperson.activity.help.MoreHelpActivity", com.bradelor.moduleperson.activity.help.MoreHelpActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.OrderDetailActivity", com.bradelor.moduleperson.activity.cloud.OrderDetailActivity.class);
        routes.put("com.bradelor.moduleperson.activity.help.AddHelpActivity", com.bradelor.moduleperson.activity.help.AddHelpActivity.class);
        // The gallery and the player under it have their own keys, apart from the resources
        // screen.
        routes.put("com.bradelor.moduleperson.activity.resource.NativeGalleryActivity", com.bradelor.moduleperson.activity.resource.NativeGalleryActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudDetailActivity", com.bradelor.moduleperson.activity.cloud.CloudDetailActivity.class);
        routes.put("com.bradelor.moduleperson.activity.resource.NativePlayActivity", com.bradelor.moduleperson.activity.resource.NativePlayActivity.class);
        routes.put("com.bradelor.moduleperson.activity.systemmessage.SystemMessageTypeActivity", com.bradelor.moduleperson.activity.systemmessage.SystemMessageTypeActivity.class);
        // Key and class name match here, so the class's full name works as the route.
        routes.put("com.bradelor.moduleperson.activity.help.HelpPageActivity", com.bradelor.moduleperson.activity.help.HelpPageActivity.class);
        routes.put("com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity", com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity.class);
        routes.put("com.bradelor.moduleperson.activity.information.BindMobileActivity", com.bradelor.moduleperson.activity.information.BindMobileActivity.class);
        routes.put("com.bradelor.moduleperson.activity.help.UsingHelpActivity", com.bradelor.moduleperson.activity.help.UsingHelpActivity.class);
        // Key nativeResourcesActivity opens NativeResourcesActivity02, not a class of that name.
        routes.put("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity", com.bradelor.moduleperson.activity.resource.NativeResourcesActivity02.class);
        // The 02 store screen has its own key; no plain CloudStoreActivity key is listed.
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02", com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudFeedbackActivity", com.bradelor.moduleperson.activity.cloud.CloudFeedbackActivity.class);
        routes.put("com.bradelor.moduleperson.activity.help.CommonProblemActivity", com.bradelor.moduleperson.activity.help.CommonProblemActivity.class);
        // UsingHelpActivity02 is registered beside UsingHelpActivity, and each opens only its own
        // class.
        routes.put("com.bradelor.moduleperson.activity.help.UsingHelpActivity02", com.bradelor.moduleperson.activity.help.UsingHelpActivity02.class);
        // Pairs with the CloudRecordActivity entry further down; the suffix picks which record
        // screen opens.
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02", com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02.class);
        routes.put("com.bradelor.moduleperson.activity.help.CommonPreviewActivity", com.bradelor.moduleperson.activity.help.CommonPreviewActivity.class);
        // The V2 help pages have only V2 keys in this table.
        routes.put("com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity", com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity.class);
        // Short key bindAccount leads to BindAccountActivity.
        routes.put("com.bradelor.moduleperson.activity.information.bindAccount", com.bradelor.moduleperson.activity.information.BindAccountActivity.class);
        routes.put("com.bradelor.moduleperson.activity.information.LoginRecordActivity", com.bradelor.moduleperson.activity.information.LoginRecordActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudServiceNotBuyActivity", com.bradelor.moduleperson.activity.cloud.CloudServiceNotBuyActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudServiceActivity", com.bradelor.moduleperson.activity.cloud.CloudServiceActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.OrderPayActivity", com.bradelor.moduleperson.activity.cloud.OrderPayActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudExchangeActivity", com.bradelor.moduleperson.activity.cloud.CloudExchangeActivity.class);
        // The offline rebind screen is listed with and without V2, each key opening its own class.
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivityV2", com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivityV2.class);
        routes.put("com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity", com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity.class);
        routes.put("com.bradelor.moduleperson.activity.information.IotGetSupportActivity", com.bradelor.moduleperson.activity.information.IotGetSupportActivity.class);
        routes.put("com.bradelor.moduleperson.activity.systemmessage.SystemMessageActivity", com.bradelor.moduleperson.activity.systemmessage.SystemMessageActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudServiceListActivity", com.bradelor.moduleperson.activity.cloud.CloudServiceListActivity.class);
        // Terms screen is the only entry from the terms package.
        routes.put("com.bradelor.moduleperson.activity.terms.TermsServiceActivity", com.bradelor.moduleperson.activity.terms.TermsServiceActivity.class);
        routes.put("com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity", com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivity", com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivity.class);
        // Key says personInformationActivity while the class is PersonalInformationActivity.
        routes.put("com.bradelor.moduleperson.activity.information.personInformationActivity", com.bradelor.moduleperson.activity.information.PersonalInformationActivity.class);
        routes.put("com.bradelor.moduleperson.activity.setting.SettingActivity", com.bradelor.moduleperson.activity.setting.SettingActivity.class);
        routes.put("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity", com.bradelor.moduleperson.activity.alarm.MessageAlertActivity.class);
        // Key starts with lowercase modify; the class is ModifyPasswordActivity.
        routes.put("com.bradelor.moduleperson.activity.information.modifyPasswordActivity", com.bradelor.moduleperson.activity.information.ModifyPasswordActivity.class);
        routes.put("com.bradelor.moduleperson.activity.alarm.DateSelectedActivity", com.bradelor.moduleperson.activity.alarm.DateSelectedActivity.class);
        // Setting entries share the setting package prefix with SettingActivity.
        routes.put("com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity", com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity.class);
        routes.put("com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity", com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity.class);
        // Plain record screen; CloudRecordActivity02 is a separate route.
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity", com.bradelor.moduleperson.activity.cloud.CloudRecordActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity", com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity.class);
        // V2 online rebind is kept apart from the CloudRebindActivity key.
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudRebindActivityV2", com.bradelor.moduleperson.activity.cloud.CloudRebindActivityV2.class);
        routes.put("com.bradelor.moduleperson.activity.help.OfflineHelpActivity", com.bradelor.moduleperson.activity.help.OfflineHelpActivity.class);
        // Matches the @Route value on AboutActivity, so navigating by that string opens it.
        routes.put("com.bradelor.moduleperson.activity.about.AboutActivity", com.bradelor.moduleperson.activity.about.AboutActivity.class);
        routes.put("com.bradelor.moduleperson.activity.information.BindMailActivity", com.bradelor.moduleperson.activity.information.BindMailActivity.class);
        // The privacy settings screen is the only entry from the privacy package.
        routes.put("com.bradelor.moduleperson.activity.privacy.PrivacySettingActivity", com.bradelor.moduleperson.activity.privacy.PrivacySettingActivity.class);
        routes.put("com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity", com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity.class);
        // Last of the V2 help routes; the class name matches its key.
        routes.put("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity", com.bradelor.moduleperson.activity.help.QuestHelpV2Activity.class);
    }
}
