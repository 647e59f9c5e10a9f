/*
 * Runs the network requests behind IResourceView. Each query shows the view's loading dialog,
 * sends a GET through mApiWrapper via newMyConsumer, and converts the untyped result with Gson
 * before calling back. queryBaiduKeys reports a typed key list. queryJson works in two steps: the
 * first response's data is taken as a URL, which requestJson fetches and returns as JSON text
 * together with the original path.
 */
package com.ixrotra.wallpaper20.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;
import com.ixrotra.wallpaper20.entitys.BaiDuKeyEntity;
import com.ixrotra.wallpaper20.entitys.VtbBaseResult;

import java.util.List;

/**
 * 描述 所有资源下载封装
 */
public class ResourcePresenter extends BaseCommonPresenter<IResourceView> implements IResourcePresenter {
    public ResourcePresenter(IResourceView view) {
        super(view);
    }

    @Override
    public void queryBaiduKeys(String types) {
        view.showLoadingDialog();
        String requestUrl = "https://resource.example/app/list?types=" + types;
        newMyConsumer(mApiWrapper.commonRequest_get_object(requestUrl), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object result) {
                // The response arrives untyped, so it is serialized to JSON and parsed back into
                // VtbBaseResult. Only code 10000 counts as success.
                VtbBaseResult bean = mGson.fromJson(mGson.toJson(result), VtbBaseResult.class);
                if (bean.getCode() == 10000) {
                    // The data field is round-tripped through JSON again to get a typed list; a
                    // null list gets the same failure toast as a code other than 10000.
                    List<BaiDuKeyEntity> list = mGson.fromJson(mGson.toJson(bean.getData()),
                            new TypeToken<List<BaiDuKeyEntity>>() {
                            }.getType());
                    if (list != null) {
                        view.queryBaiduKeySuccess(list);
                    } else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }

    @Override
    public void queryJson(String path) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object(path), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object result) {
                // Uses the same untyped-to-VtbBaseResult conversion and the same 10000 success
                // code as queryBaiduKeys.
                VtbBaseResult bean = mGson.fromJson(mGson.toJson(result), VtbBaseResult.class);
                if (bean.getCode() == 10000) {
                    // The data's toString is used as the URL of a second request; path is carried
                    // through so the view can tell which query answered.
                    requestJson(path, bean.getData().toString());
                } else {
                    // Shows the server's message when there is one, otherwise a fixed fallback
                    // text.
                    ToastUtils.showShort(StringUtils.isEmpty(bean.getMsg()) ? "数据请求失败,请重新打开app" : bean.getMsg());
                }
            }
        });
    }

    /**
     * Fetches url and passes the result back re-serialized as a JSON string, with no code check,
     * labelled by the path from the calling queryJson.
     */
    public void requestJson(String path, String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object result) {
                view.queryJsonSuccess(path, mGson.toJson(result));
            }
        });
    }


}
