/*
 * Presenter for the launch screen: it keeps the view it was built with, and proceed only tells
 * that view to go to the main screen, with no checks of its own.
 */
package com.ixrotra.wallpaper20.ui.mime.launcher;

/**
 * @描述: 欢迎页 Presenter
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void proceed() {
        view.toMain();
    }
}
