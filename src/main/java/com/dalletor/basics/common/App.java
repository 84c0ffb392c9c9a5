package com.dalletor.basics.common;

import com.viterbi.common.base.VTBApplication;

import io.paperdb.Paper;

/**
 * The application: its distribution channel and the Paper store of saved file paths.
 */
public class App extends VTBApplication {
    /** Distribution channel, handed to the ads core; "huawei" hides the personalisation row. */
    public static String channel = "official";
    /** Paper key of the list of paths of the images the tools have saved. */
    public static final String SAVED_PATHS_KEY = "saved_paths";

    @Override
    public void onCreate() {
        // The base application starts first. Paper follows, still before any screen runs.
        super.onCreate();
        // Paper must be initialised before SAVED_PATHS_KEY is read or written.
        Paper.init(this);
    }
}
