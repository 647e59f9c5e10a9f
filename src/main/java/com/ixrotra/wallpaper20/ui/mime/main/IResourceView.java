/*
 * Declares the view callbacks that receive the results of IResourcePresenter's key lookup and its
 * path-based JSON fetch.
 */
package com.ixrotra.wallpaper20.ui.mime.main;

import com.brarefen.common.base.BaseView;
import com.ixrotra.wallpaper20.entitys.BaiDuKeyEntity;

import java.util.List;

/**
 * 描述 所有资源下载回调封装
 */
public interface IResourceView extends BaseView {
    void queryBaiduKeySuccess(List<BaiDuKeyEntity> list);

    void queryJsonSuccess(String path, String json);
}
