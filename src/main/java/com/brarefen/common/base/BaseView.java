/*
 * The screen contract a presenter calls; newMyConsumer calls hideLoading after every request.
 */
package com.brarefen.common.base;

/**
 * What a presenter may ask of its screen: the loading dialog around a request.
 */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
