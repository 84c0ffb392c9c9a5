/*
 * Hosts the main screen: a bottom tab bar linked to a view pager holding the home tab and the mine
 * tab. Titles and icons come from annotated arrays that line up by index with the fragments.
 * Activity results are relayed to every tab fragment, and Back must be pressed twice within two
 * seconds to exit.
 */
package com.dalletor.basics.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.base.adapter.ViewPagerAdapter;
import com.dalletor.basics.databinding.ActivityMainBinding;
import com.dalletor.basics.ui.main.fragment.TabFourFragment;
import com.dalletor.basics.ui.main.fragment.TabOneFragment;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private static final String TAG = MainActivity.class.getName();

    /**
     * Time of the last Back press that showed the toast. Starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    /**
     * These three arrays and fragments are matched by index, so a new tab needs an entry in all
     * four.
     */
    @Titles
    private String[] mTitles = {"首页", "我的"};
    @SeleIcons
    private int[] mSeleIcons = {R.mipmap.icon_tab_item1_selected,R.mipmap.icon_tab_item4_selected};
    @NorIcons
    private int[] mNormalIcons = {R.mipmap.icon_tab_item1,R.mipmap.icon_tab_item4};

    private Fragment[] fragments = {
            TabOneFragment.newInstance(),
            TabFourFragment.newInstance()};

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the screens above it
     * instead of stacking a new copy.
     */
    public static void goHomeActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.jpTabBar.setContainer(binding.viewPage);
        binding.viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPage.setOffscreenPageLimit(4);
        BaseCoreManager.getInstance().onMainCreated(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment receives every result, so each one must check requestCode itself.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a first press at 10000 ms shows the toast and stores 10000. A press at 11500 ms
        // is 1500 apart and exits; one at 12500 ms would toast again and store the new time.
        if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort(R.string.exitapp);
            firstTime = secondTime;//更新firstTime
        } else {//两次按键小于2秒时，退出应用
            AppUtils.exitApp();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
}
