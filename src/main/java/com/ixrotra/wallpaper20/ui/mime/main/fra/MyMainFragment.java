/*
 * Builds the personal settings page: a switch for personalised recommendations, and rows that open
 * the permission page, feedback, about, user agreement and privacy policy screens. initView loads
 * the switch state from BaseCoreManager and writes each change back through it. Every row click
 * goes through onClickCallback, which dispatches on the view id. onResume reports the page to
 * BaseCoreManager each time it becomes visible.
 */
package com.ixrotra.wallpaper20.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.basecore.PageKey;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;
import com.ixrotra.wallpaper20.common.App;
import com.ixrotra.wallpaper20.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean isOpen = BaseCoreManager.getInstance().isPersonalRecommendEnabled(getActivity());
        // The stored state is applied before the listener is attached, so showing it does not
        // write it back.
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseCoreManager.getInstance().setPersonalRecommendEnabled(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // Clicks on any other id fall through and do nothing.
        switch (view.getId()) {
            case R.id.ll_yinsi_setting:        //隐私设置
                // Built from the host activity on each click; no instance is kept.
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
                jumpPermissionManagement.jumpPermissionPage();
                break;
            case R.id.ll_mine_message:  //建议与反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us: //关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan: //用户协议
                // Agreement and privacy both open UserPrivacyOrAgreementActivity; the type extra
                // selects the document, and both pass the same fixed company and app names.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "某某软件工作室");
                intent.putExtra("replayAppName", "熊猫壁纸");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:    //隐私政策
                // Unlike the agreement branch, this one also passes the channel name, and it sends
                // App.privacyUrl under app_privacy instead of the terms URL.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "某某软件工作室");
                intent.putExtra("replayAppName", "熊猫壁纸");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the screens opened above, so the page is
        // reported each time it shows.
        BaseCoreManager.getInstance().onPageShow(getActivity(), PageKey.MINE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
