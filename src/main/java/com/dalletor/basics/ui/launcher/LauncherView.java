/*
 * Callback the launcher exposes for moving on to the main screen.
 */
package com.dalletor.basics.ui.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
