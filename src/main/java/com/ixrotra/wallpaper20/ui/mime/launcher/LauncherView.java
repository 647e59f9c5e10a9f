package com.ixrotra.wallpaper20.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

/**
 * @描述: 欢迎页 View 接口
 */
public interface LauncherView extends BaseView {

    /**
     * Runs when the presenter decides startup may go on to the main screen.
     */
    void toMain();
}
