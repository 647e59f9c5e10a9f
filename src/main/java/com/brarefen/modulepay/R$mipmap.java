/*
 * Maps each mipmap image name to a fixed int resource identifier, so other code can refer to
 * images by constant; it holds no mutable state.
 */
package com.brarefen.modulepay;

/**
 * Each field is a static final int with a constant initializer, so Java inlines its value into
 * callers, and changing a value means rebuilding those callers.
 */
public final class R$mipmap {
    /**
     * Values are distinct and rise in declaration order, with gaps, such as 0x7f0d000a to
     * 0x7f0d000d, that no field here uses.
     */
    public static final int aa_dlye_mr = 0x7f0d0008;
    public static final int aa_icon_close_look_at = 0x7f0d0009;
    public static final int aa_icon_to_view = 0x7f0d000a;
    public static final int aa_pay_bg_left = 0x7f0d000d;
    public static final int aa_pay_nav_back = 0x7f0d000e;
    public static final int aa_user_common_bg = 0x7f0d000f;
    public static final int aa_user_et_bg = 0x7f0d0010;
    public static final int aa_user_mm = 0x7f0d0011;
    public static final int aa_user_top_head = 0x7f0d0012;
    public static final int aa_user_zh = 0x7f0d0013;
    public static final int aa_vip_bg_1 = 0x7f0d0014;
    public static final int aa_vip_bg_2 = 0x7f0d0015;
    public static final int aa_vip_icon = 0x7f0d0016;
    public static final int aa_vip_item_tips = 0x7f0d0017;
    public static final int aa_vip_logo_1 = 0x7f0d0018;
    public static final int aa_vip_tool_1 = 0x7f0d0019;
    public static final int aa_vip_tool_2 = 0x7f0d001a;
    public static final int aa_vip_tool_3 = 0x7f0d001b;
    public static final int aa_vip_tool_4 = 0x7f0d001c;
    public static final int aa_vip_touxiang = 0x7f0d001d;
    public static final int base_user_fanhui = 0x7f0d0025;
    public static final int bg_base_transparent = 0x7f0d0026;
    public static final int ic_base_title_back = 0x7f0d002c;
    public static final int icon_login_pravicy_checkbox_sel = 0x7f0d005b;
    public static final int icon_login_privacy_checkbox = 0x7f0d005c;
    public static final int live_loading = 0x7f0d0060;
    public static final int live_loading_cancel = 0x7f0d0061;
    public static final int vip_wx = 0x7f0d0070;
    public static final int vip_zfb = 0x7f0d0071;
    /**
     * The private constructor stops instantiation, so the constants are read through the class
     * name alone.
     */
    private R$mipmap() {}
}
