package com.brarefen.basecore;

import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.utils.SharedPreferencesUtil;

/**
 * Stand-in for the maker's core service: page reports go nowhere; the personal-recommendation
 * switch is kept in SharedPreferences (on until the user turns it off).
 */
public class BaseCoreManager {
    private static final String KEY_PERSONAL_RECOMMEND = "key_personal_recommend";
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void onPageShow(FragmentActivity activity, PageKey key) {
    }

    public boolean isPersonalRecommendEnabled(FragmentActivity activity) {
        return SharedPreferencesUtil.getBoolean(activity, KEY_PERSONAL_RECOMMEND, true);
    }

    public void setPersonalRecommendEnabled(FragmentActivity activity, boolean enabled) {
        SharedPreferencesUtil.putBoolean(activity, KEY_PERSONAL_RECOMMEND, enabled);
    }
}
