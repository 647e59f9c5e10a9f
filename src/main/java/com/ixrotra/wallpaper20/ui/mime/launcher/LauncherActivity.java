/*
 * Launch screen flow. onCreate sets the layout, creates the presenter and checks whether the
 * privacy terms were accepted earlier. If they were, it asks the presenter to proceed. Otherwise
 * it shows a consent dialog, and accepting there starts third-party SDKs, proceeds and saves the
 * acceptance. toMain, the LauncherView callback, prepares AdManager for the channel and then shows
 * the splash in binding.container. When the splash finishes, MainActivity opens and this screen
 * closes, and the masker view consumes touches while the splash is showing.
 */
package com.ixrotra.wallpaper20.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.ixrotra.wallpaper20.common.App;
import com.ixrotra.wallpaper20.databinding.ActivityLauncherBinding;
import com.ixrotra.wallpaper20.ui.mime.main.MainActivity;

/**
 * 欢迎页 Activity
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView  {
    private void permissionsCheck() {

        //已经同意了，不用弹框
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            // The dialog is skipped when consent is already stored, so the SDKs are not started
            // from this path.
            presenter.proceed();
        } else {
            showPermissionsDialog();
        }

    }



    /**
     * 隐私政策弹框
     */
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining the terms exits the application as a whole, not only this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The agreement page gets the type, the names and app_terms, but not channelType.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName",  "示例工作室");
                intent.putExtra("replayAppName", "熊猫壁纸");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // The SDKs start only after consent, and the flag is saved last, so the next
                // launch goes straight to presenter.proceed.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "熊猫壁纸");
                // Only the privacy page receives channelType, along with app_privacy instead of
                // app_terms.
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // The dialog is not shown when the activity is already finishing, so it never attaches to
        // a window that is going away.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    /**
     * 在容器中展示启动内容，结束后进入主页
     */
    private void start() {

        // The splash is drawn into binding.container, and the callback runs only when AdManager
        // reports that the splash is done.
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        // 展示期间拦截触摸
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so views behind the masker receive no touches
                // while the splash shows; otherwise touches pass through.
                if (AdManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which can call presenter.proceed
        // straight away.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        // start runs only after prepare reports finish, so the splash is never requested before
        // AdManager is prepared.
        AdManager.getInstance().prepare(this, App.channelName, new AdManager.PrepareCallback() {
            @Override
            public void onFinish() {
                start();
            }
        });
    }
}
