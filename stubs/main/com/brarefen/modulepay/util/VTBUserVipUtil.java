package com.brarefen.modulepay.util;

import android.content.Context;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;

/**
 * Stand-in for the maker's billing module (not rebuilt here): the user is never paid, so the
 * VIP rule always applies and a function may be used for free once.
 */
public class VTBUserVipUtil {
    private static final String KEY_FIRST_FREE_USED = "key_first_free_used";

    public static boolean needShowVip() {
        return true;
    }

    /**
     * True for the first use (recorded in SharedPreferences); afterwards false with a message.
     */
    public static boolean useFunctionWithFirstFree(Context context) {
        if (!SharedPreferencesUtil.getBoolean(context, KEY_FIRST_FREE_USED, false)) {
            SharedPreferencesUtil.putBoolean(context, KEY_FIRST_FREE_USED, true);
            return true;
        }
        ToastUtils.showShort("免费次数已用完，开通会员后可继续使用");
        return false;
    }
}
