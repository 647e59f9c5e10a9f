/*
 * Callback pair for one request: subclasses must handle the decoded value, while a failure by
 * default toasts the exception's message.
 */
package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

/**
 * Receives the decoded reply of a request; a failure is shown to the user.
 */
public abstract class SimpleMyCallBack {
    public abstract void onNext(Object t);

    public void onError(APIException ex) {
        ToastUtils.showShort(ex.getMessage());
    }
}
