/*
 * Static helpers for the UI: they resolve a picker item to a usable path, read the app's version
 * name, build the permission explanation texts, and close the keyboard for an activity.
 */
package com.ixrotra.wallpaper20.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    /**
     * When the media string is a content Uri, it is parsed and resolved to a file path; otherwise
     * the string is returned unchanged.
     */
    public static String getPictureSelectorPath(Context mContext,LocalMedia media) {
        String path;
        if (PictureMimeType.isContent(media.getPath())) {
            path = PictureFileUtils.getPath(mContext, Uri.parse(media.getPath()));
        } else {
            path = media.getPath();
        }
        return path;
    }

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package with no extra flags. Any exception returns a fixed
            // fallback string instead of propagating.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            return "unKnow Version";
        }
    }

    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // Builds a new map on each call, keyed by permission name. MANAGE and READ external
        // storage share the same storage text, and a permission with no entry gets no explanation.
        Map<String, String> maps = new HashMap<>();
        maps.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put("android.permission.ACCESS_FINE_LOCATION", "定位权限--\n  用于获取定位\n\n\n");
        maps.put("android.permission.CAMERA", "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return maps;
    }

    //关闭输入法()
    public static void closeSoftKeyboard(Context context){
        // The context must be an Activity, because the cast throws otherwise. The keyboard is
        // hidden only when some view has focus, using that view's window token, and
        // HIDE_NOT_ALWAYS leaves it open if it was opened explicitly.
        InputMethodManager im=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            if(((Activity)context).getCurrentFocus()!=null){
                im.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
