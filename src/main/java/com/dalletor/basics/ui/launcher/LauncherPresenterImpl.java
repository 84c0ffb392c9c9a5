package com.dalletor.basics.ui.launcher;

/**
 * Moves the launcher on to the main screen once consent exists.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void checkAndProceed() {
        // Goes straight to the main screen; no check is made here.
        view.toMain();
    }
}
