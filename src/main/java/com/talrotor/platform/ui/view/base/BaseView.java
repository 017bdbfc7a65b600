/*
 * Loading and error callbacks that the screen view interfaces extend.
 */
package com.talrotor.platform.ui.view.base;

/**
 * 父View
 */
public interface BaseView {

    void showLoading(String s);

    void hideLoading();

    void showError(String s);
}
