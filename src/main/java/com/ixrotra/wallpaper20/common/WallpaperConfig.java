/*
 * Holds the app's fixed content as static members. Category and avatar names are returned as new
 * lists on each call. The drawing styles and templates are parallel arrays and lists of drawable
 * ids and names.
 */
package com.ixrotra.wallpaper20.common;

import com.lgzkmmax.xmbz.R;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed content of the app: the wallpaper categories and avatar kinds (the type values of the
 * content server's lists), the AI drawing styles, and the poster templates.
 */
public class WallpaperConfig {

    /**
     * Each call builds a new fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> getCategoryNames() {
        return Arrays.asList("风景", "动漫", "萌宠", "简约", "文字");
    }

    /**
     * Same contract as getCategoryNames; the kind names are the same strings on every call.
     */
    public static List<String> getAvatarNames() {
        return Arrays.asList("男生", "女生", "情侣", "动漫", "萌宠");
    }

    // Each names array is at least as long as its icons array.
    public static int[] styleIcons01 = {R.drawable.ic_style_01_1, R.drawable.ic_style_01_2,
            R.drawable.ic_style_01_3, R.drawable.ic_style_01_4};
    /**
     * Name i labels icon i of styleIcons01.
     */
    public static String[] styleNames01 = {"探索无限", "古风", "二次元", "写实风格"};

    public static int[] styleIcons02 = {R.drawable.ic_style_02_1, R.drawable.ic_style_02_2,
            R.drawable.ic_style_02_3, R.drawable.ic_style_02_4};
    /**
     * Name i labels icon i of styleIcons02.
     */
    public static String[] styleNames02 = {"油画", "水彩画", "素描", "卡通画"};

    public static int[] styleIcons03 = {R.drawable.ic_style_03_1, R.drawable.ic_style_03_2,
            R.drawable.ic_style_03_3, R.drawable.ic_style_03_4};
    /**
     * Name i labels icon i of styleIcons03.
     */
    public static String[] artistNames = {"梵高", "莫奈", "毕加索", "达芬奇"};

    // Same length and order: thumbnail i picks background i.
    public static List<Integer> templateBackgrounds = Arrays.asList(R.drawable.bg_template_1,
            R.drawable.bg_template_2, R.drawable.bg_template_3);
    /**
     * Fixed-size lists shared app-wide; elements can be replaced with set, but the length cannot
     * change.
     */
    public static List<Integer> templateThumbnails = Arrays.asList(R.drawable.ic_template_1,
            R.drawable.ic_template_2, R.drawable.ic_template_3);
}
