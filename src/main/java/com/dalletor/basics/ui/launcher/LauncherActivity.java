/*
 * Runs a two-second countdown when the app launches, then checks whether the user has accepted the
 * agreement. The first time, it shows a consent dialog; once consent exists, it calls the
 * presenter's checkAndProceed. The presenter is created in onCreate before the countdown starts,
 * so it is ready when the countdown ends. toMain first initializes the core manager, then shows a
 * splash inside the layout's container and opens MainActivity when the splash finishes.
 */
package com.dalletor.basics.ui.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalletor.basics.common.App;
import com.dalletor.basics.databinding.ActivityLauncherBinding;
import com.dalletor.basics.ui.main.MainActivity;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
   /**
    * Countdown length in seconds. It must be set before the Observable chain is built, because
    * take reads it only once, at that moment.
    */
   private int countTime;
    /**
     * Set synchronously in onSubscribe while onCreate runs, so it is non-null by the time
     * onDestroy disposes it.
     */
    private Disposable countdown;

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // The agreed flag is persisted, so only launches before consent show the dialog; later
        // launches go straight to the presenter.
        if (!AgreementUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.checkAndProceed();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //同意后再初始化sdk
                VTBApplication.getInstance().initThirdSdk();
                // Persisting the flag after the SDK starts and before proceeding means the next
                // launch skips this dialog.
                AgreementUtils.setAgreed(LauncherActivity.this,true);
                presenter.checkAndProceed();
            }

            @Override
            public void onNo() {
                // Declining calls the application's exit and never reaches checkAndProceed.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Opens the agreement page by explicit intent, passing the page type and the names
                // it displays as extras. onYinsi reaches the privacy page through a static helper
                // instead.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "Varlens ");
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                UserPrivacyOrAgreementActivity.startActivity(LauncherActivity.this, UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), App.channel,"Varlens ","示例工作室");
            }
        });
        permissionsDialog.show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean b) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        countTime = 2;
        // Ticks at 0, 1 and 2 seconds. map turns the tick counts 0, 1, 2 into 2, 1, 0, take(3)
        // stops after the third value, and completion fires about two seconds after onCreate.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn, after the last tick; the
                        // countdown is disposed when the activity is destroyed first.
                        permissionsCheck();
                    }
                });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown if the activity goes away before it ends, so the consent check is
        // never reached.
        countdown.dispose();
        super.onDestroy();
    }


    @Override
    public void toMain() {
        // The splash starts only from the init callback, so the core manager is initialized before
        // any splash is shown.
        BaseCoreManager.getInstance().init(this, App.channel, new BaseCoreManager.InitCallback() {
            @Override
            public void onInitFinished() {
                start();
            }
        });
    }

    private void start() {
        BaseCoreManager.getInstance().showSplash(this, binding.container, new BaseCoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext,MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back in MainActivity does
                // not return here.
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
