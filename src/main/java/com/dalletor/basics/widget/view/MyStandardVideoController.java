package com.dalletor.basics.widget.view;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * The player controller of the video tools: dkplayer's standard controller for local files.
 */
public class MyStandardVideoController extends StandardVideoController {

    public MyStandardVideoController(Context context) {
        super(context);
    }

    /** Adds the standard parts (prepare, complete, error, title, seek bar, gestures) for a local video with no title. */
    public void addDefaultControlComponent() {
        // Passes an empty title and false, so callers need not supply either.
        addDefaultControlComponent("", false);
    }
}
