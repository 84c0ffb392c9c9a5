/*
 * Presenter for the launcher, called by the activity once agreement is confirmed.
 */
package com.dalletor.basics.ui.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void checkAndProceed();
}
