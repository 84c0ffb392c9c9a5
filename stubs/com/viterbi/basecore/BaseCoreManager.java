// Stands in for com.viterbi.basecore.BaseCoreManager, the maker's ads core (not served). A plain
// stand-in: it shows no ads; init and the splash finish at once; the personalisation setting is
// kept in shared preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();
    private static final String PREFS = "base_core";
    private static final String KEY_PERSONALIZED = "personalized";

    public interface InitCallback {
        void onInitFinished();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onInitFinished();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public void onMainCreated(Activity activity) {
    }

    /** Would place an ad in the container; shows nothing. */
    public void loadInto(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageKey key) {
    }

    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }
}
