/*
 * Common contract for presenters: a single initialized() hook with no arguments.
 */
package com.talrotor.platform.ui.presenter;

public interface Presenter {

    void initialized();
}
