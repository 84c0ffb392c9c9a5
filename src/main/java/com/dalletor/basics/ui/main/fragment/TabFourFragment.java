/*
 * Runs the mine tab: a switch for the core manager's personalized setting, a label showing the
 * cache size, and rows that clear the cache or open the feedback, privacy, about and agreement
 * pages. Clicks from the layout all arrive in onClickCallback and are routed by view id. The cache
 * label is recomputed on every onStart and right after a clear. It falls back to 0.0M when reading
 * the size fails.
 */
package com.dalletor.basics.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.basics.common.App;
import com.dalletor.basics.databinding.FragmentTabFourBinding;
import com.dalletor.basics.utils.CacheDataManager;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

/**
 * <p>我的</p>
 */

public class TabFourFragment extends BaseFragment<FragmentTabFourBinding, BasePresenter> {
   private String gxhAd = "gxhAd";


    @Override
    public void bindEvent() {
        // Hands the click handler to the layout's binding variable; rows wired to it land in
        // onClickCallback, so a new row needs a case there.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        // On the huawei channel the whole personalized row is hidden, though the switch below is
        // still set up.
        if(App.channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        // The switch is set from the stored value before the listener is attached, so this initial
        // setChecked does not write the value back.
        boolean personalized = BaseCoreManager.getInstance().isPersonalized(getActivity());
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseCoreManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(final View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            // Clearing is followed at once by a fresh size read, so the label matches the emptied
            // cache.
            case R.id.layout_1:
                //清除缓存
                CacheDataManager.clearAllCache(requireContext());
                //刷新缓存大小
                initCacheSize();
                break;
            case R.id.layout_2:
                //反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3:
                //隐私协议
                UserPrivacyOrAgreementActivity.startActivity(mContext, UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), App.channel,"Varlens ","示例工作室");
                break;
            case R.id.layout_4:
                //关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.layout_5:
                //用户协议
                Intent intent = new Intent(getActivity(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "Varlens ");
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recomputed each time the tab starts, for example after returning from another screen.
        initCacheSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKey.MINE);
    }

    private void initCacheSize() {
        String totalCacheSize;
        try {
            // Any exception while sizing leaves the label at 0.0M rather than empty.
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0.0M";
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_four;
    }

    /**
     * The arguments bundle is empty; nothing is read from it here.
     */
    public static TabFourFragment newInstance() {
        TabFourFragment fragment = new TabFourFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


}
