/*
 * Turns the on-screen keyboard off or on for an EditText. Hiding uses a reflective call chosen by
 * API level and falls back to clearing the input type.
 */
package com.ixrotra.wallpaper20.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    /**
     * 强制隐藏输入法键盘
     */
    public static void hideSoftInput(EditText mEditText) {
        String methodName;
        // API 16 and up use setShowSoftInputOnFocus, API 14 and 15 use the older method name, and
        // below 14 no method is tried.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        } else {
            methodName = null;
        }
        if (methodName == null) {
            //4.0.0以前的方式
            mEditText.setInputType(InputType.TYPE_NULL);
            return;
        }
        try {
            // getMethod finds public methods only. Passing false stops the keyboard from appearing
            // on focus while keeping the input type. Any exception falls back to TYPE_NULL.
            Method method = EditText.class.getMethod(methodName, Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(mEditText, false);
        } catch (Exception e) {
            mEditText.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        }

    }

    public static void showSoftInput(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for a plain show with no extra show flags.
        imm.showSoftInput(mEditText, 0);
    }
}
