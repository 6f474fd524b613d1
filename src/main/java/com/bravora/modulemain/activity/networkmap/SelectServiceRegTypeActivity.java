/*
 * Screen where the user picks a registration role, either service provider (roleType 1) or
 * repairman (roleType 2), before signing up. onCreate inflates the layout and binds views. It then
 * builds two fixed lists of four benefit rows, hands the provider list to the recycler's adapter
 * and sets the initial texts and highlight. Tapping a role card updates roleType, the card
 * backgrounds, the heading and the list shown. Tapping sign-up forwards the current roleType to
 * the registration activity and closes this screen. roleType is the one piece of state shared by
 * the click handlers.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.pojo.networkmap.ProviderRegContentInfo;
import com.bravora.commonutils.odm.ListConstants;
import com.talrebex.commonui.widget.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.SelectServiceRegTypeContentAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.utils.StatusBarCompatUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择注册类型
 * select registered type
 * Activity Class Name : SelectServiceRegTypeActivity
 * @see R.layout.main_activity_service_reg_type_layout
 */
@Route("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity")
public class SelectServiceRegTypeActivity extends BaseActivity {
    /**
     * Bundle key under which onClickRegest passes the chosen role to the registration screen.
     */
    public static final String ROLE_TYPE = "_role_type";

    /**
     * Built once in initData; the role handlers only swap which list the adapter shows, never
     * rebuild them.
     */
    private List<ProviderRegContentInfo> mRegTypeProviderList = new ArrayList<>();
    private List<ProviderRegContentInfo> mRegTypeMaintainerList = new ArrayList<>();
    private JARecyclerView mRecyclerView;
    private SelectServiceRegTypeContentAdapter mRegTypeContentAdapter;

    @BindView(R.id.regest_tv)
    TextView regestTv;
    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(R.id.common_title_back_fl)
    FrameLayout backFl;
    @BindView(R.id.common_title_back_iv)
    ImageView commonTitleBackIv;
    @BindView(R.id.provider_ll)
    LinearLayout providerLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.merchant_tv)
    TextView merchantTv;
    @BindView(R.id.merchant_content_tv)
    TextView merchantContentTv;
    @BindView(R.id.maintainer_tv)
    TextView maintainerTv;
    @BindView(R.id.maintainer_content_tv)
    TextView maintainerContentTv;
    @BindView(R.id.maintainer_ll)
    LinearLayout maintainerLl;

    /**
     * Starts at 1 so it agrees with the provider card being highlighted and the provider list
     * being shown when the screen opens.
     */
    private int roleType = 1;/*1:服务商，2：维修人*/
    /*1 Service Provider 2 Repairman*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; initView then depends on those bound fields.
        setContentView(R.layout.main_activity_service_reg_type_layout);
        ButterKnife.bind(this);
        setTheme(getString(SrcStringManager.SRC_Service_map_Select_registration_type));
        // initData must run before initEvent, which passes mRegTypeProviderList to the adapter; an
        // empty list at that point would show no rows until a card was tapped.
        initData();
        initEvent();
        initView();

        // The status bar is recolored only when the ODM_STYLE flag is set; otherwise the default
        // color is left.
        if (ListConstants.ODM_STYLE) {
            StatusBarCompatUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    private void initView() {
        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_provider));
        providerLl.setBackgroundResource(R.mipmap.icon_registered_bj);
        maintainerLl.setBackgroundResource(R.mipmap.icon_registered_white_bj);
        nameTv.setText(getString(SrcStringManager.SRC_Service_map_select_a_registration_type));
        regestTv.setText(getString(SrcStringManager.SRC_Service_map_Sign_up_now));
        merchantTv.setText(getString(SrcStringManager.SRC_Service_map_Service_provider));
        merchantContentTv.setText(getString(SrcStringManager.SRC_Service_map_Users_with_physical_stores));
        maintainerTv.setText(getString(SrcStringManager.SRC_Service_map_Repairman));
        maintainerContentTv.setText(getString(SrcStringManager.SRC_Service_map_Technical_users));
        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);
        // In right-to-left locales the back control is turned 180 degrees, so that the
        // left-pointing arrow set just above points the other way.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            backFl.setRotation(180);
        }
    }

    private void initData() {
        // Each entry pairs a heading string with a description string; the provider list has four
        // entries.
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Join_as_an_agent),
                getString(SrcStringManager.SRC_Service_map_local_agent)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Increase_exposure_rate),
                getString(SrcStringManager.SRC_Service_map_displayed_store)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Get_more_revenue),
                getString(SrcStringManager.SRC_Service_map_provide_installation)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_latest_industry_news),
                getString(SrcStringManager.SRC_Service_map_push_information)));

        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_service_increase_order),
                getString(SrcStringManager.SRC_service_map_display_info)));
        // The revenue and installation pair is shared by both roles, so it appears in each list.
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Get_more_revenue),
                getString(SrcStringManager.SRC_Service_map_provide_installation)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_service_map_lowest_price),
                getString(SrcStringManager.SRC_service_map_contact_sales)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_service_map_train),
                getString(SrcStringManager.SRC_service_map_improve)));
    }

    private void initEvent() {
        // The recycler is not a ButterKnife field and is looked up directly; this works because
        // setContentView has already run.
        mRecyclerView = (JARecyclerView) findViewById(R.id.recyclerview);
        // The adapter receives roleType as it is now, which is 1; onClickProvider and
        // onClickMaintainer later swap its list but do not pass the new role.
        mRegTypeContentAdapter = new SelectServiceRegTypeContentAdapter(this, roleType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mRegTypeContentAdapter);
        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeProviderList);
    }

    @OnClick(R.id.regest_tv)
    void onClickRegest() {
        Bundle mBundle = new Bundle();
        mBundle.putInt(ROLE_TYPE, roleType);
        mBundle.putBoolean("is_edit", false);
        Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity")
                .with(mBundle)
                .go(SelectServiceRegTypeActivity.this);
        // This screen is closed after the registration activity is launched, so backing out of
        // registration does not return here.
        finish();
    }

    @OnClick(R.id.provider_ll)
    void onClickProvider() {
        roleType = 1;
        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_provider));
        providerLl.setBackgroundResource(R.mipmap.icon_registered_bj);
        maintainerLl.setBackgroundResource(R.mipmap.icon_registered_white_bj);
        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeProviderList);
        // The adapter is refreshed explicitly after its list is replaced so the recycler redraws
        // the rows of the newly selected role.
        mRegTypeContentAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.maintainer_ll)
    void onClickMaintainer() {
        // The repairman card takes the highlighted background and the provider card the white one,
        // the reverse of onClickProvider.
        roleType = 2;
        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_repairman));
        maintainerLl.setBackgroundResource(R.mipmap.icon_registered_bj);
        providerLl.setBackgroundResource(R.mipmap.icon_registered_white_bj);
        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeMaintainerList);
        mRegTypeContentAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

}
