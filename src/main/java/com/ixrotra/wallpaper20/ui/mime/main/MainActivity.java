/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off, and keeps four radio buttons
 * and the pager in step in both directions. At start it asks ResourcePresenter for the keys of one
 * type and caches the matching key and secret in shared preferences. initView builds the fragment
 * list and the button list in the same order, so list index, pager position and button all line
 * up. Checking a button moves the pager; selecting a page re-checks its button with the listener
 * detached, so the two callbacks do not call each other in a loop.
 */
package com.ixrotra.wallpaper20.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lgzkmmax.xmbz.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.ixrotra.wallpaper20.databinding.ActivityMainBinding;
import com.ixrotra.wallpaper20.entitys.BaiDuKeyEntity;
import com.ixrotra.wallpaper20.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.wallpaper20.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.wallpaper20.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.wallpaper20.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IResourcePresenter> implements IResourceView {

    /**
     * Ordered so that index i is the button for pager page i; onPageSelected looks buttons up by
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Fragments in page order, handed to the adapter; the order must match radiobuttons and the id
     * switch in onCheckedChangeListener.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;


    @Override
    public void initView() {
        // Must be assigned before queryBaiduKeys is called at the end of this method.
        presenter = new ResourcePresenter(this);
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 with four pages means that, from any page, every other page is within
        // range, so all four fragments stay created once built.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // 禁止滑动
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                // The position comes from the pager; it is valid because the button list and the
                // fragment list each hold four entries.
                RadioButton rb = radiobuttons.get(position);
                // Detached so that setChecked does not fire onCheckedChanged and call
                // setCurrentItem again for the page already shown.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        //百度ai创作 获取接口
        presenter.queryBaiduKeys("vtb_baidu_type_ai_text_to_img");
        CoreManager.getInstance().attach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean state) {

    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {
        // A null list is ignored. Every entry is checked, so if two entries match the type, the
        // later entry's key and secret overwrite the earlier ones.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                //缓存百度ai账号信息
                if ("vtb_baidu_type_ai_text_to_img".equals(list.get(i).getType())) {
                    // Stored under the type name plus a _key or _secret suffix, so other code can
                    // read the values back by those names.
                    SharedPreferencesUtil.putString(mContext,
                            "vtb_baidu_type_ai_text_to_img_key",
                            list.get(i).getKey());
                    SharedPreferencesUtil.putString(mContext,
                            "vtb_baidu_type_ai_text_to_img_secret",
                            list.get(i).getSecret());
                }

            }
        }
    }

    @Override
    public void queryJsonSuccess(String path, String json) {

    }

    /**
     * A field initializer runs at construction, before initView, so the listener is non-null when
     * it is registered on the buttons.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecked events are ignored, so only the button that has just been checked
                    // moves the pager.
                    if (isChecked) {
                        // Maps each button id to its page index; rb_three, for example, selects
                        // page 2.
                        switch (buttonView.getId()) {
                            case R.id.rb_one:
                                binding.mainPage.setCurrentItem(0);
                                break;
                            case R.id.rb_two:
                                binding.mainPage.setCurrentItem(1);
                                break;
                            case R.id.rb_three:
                                binding.mainPage.setCurrentItem(2);
                                break;
                            case R.id.rb_my:
                                binding.mainPage.setCurrentItem(3);
                                break;
                            default:
                                break;
                        }
                    }
                }
            };

    @Override
    public void hideLoading() {
        // Closes the loading dialog that ResourcePresenter opens before each query.
        hideLoadingDialog();
    }
}
