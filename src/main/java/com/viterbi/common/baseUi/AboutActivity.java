/*
 * Shows an about page built in code: the shared CommonPage bar titled 关于我们, then the app's label
 * and its version name centred beneath it.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = CommonPage.create(this, "关于我们");
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // Stays empty if the package lookup fails, so the second line then reads just 版本 followed
        // by a space.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        name.setTextSize(20);
        // Padding is in raw pixels, not dp: 80 above the name, 16 below.
        name.setPadding(0, 80, 0, 16);
        content.addView(name);
        TextView versionView = new TextView(this);
        versionView.setText("版本 " + version);
        content.addView(versionView);
    }
}
