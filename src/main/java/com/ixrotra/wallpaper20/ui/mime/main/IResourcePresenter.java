/*
 * Declares two presenter requests: fetching keys by type and fetching JSON by path.
 */
package com.ixrotra.wallpaper20.ui.mime.main;

import com.brarefen.common.base.BasePresenter;

/**
 * 描述  所有资源Presenter封装接口
 */
public interface IResourcePresenter extends BasePresenter {
    void queryBaiduKeys(String types);

    void queryJson(String path);
}
