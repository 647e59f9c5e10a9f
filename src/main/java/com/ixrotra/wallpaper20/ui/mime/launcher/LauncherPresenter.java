package com.ixrotra.wallpaper20.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

/**
 * @描述: 欢迎页 Presenter 接口
 */
public interface LauncherPresenter extends BasePresenter {

    /**
     * Continues startup; called only after privacy consent has been given.
     */
    void proceed();

}
