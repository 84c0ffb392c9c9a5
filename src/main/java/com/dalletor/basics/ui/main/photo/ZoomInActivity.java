/*
 * Runs a CameraX viewfinder that takes one photo and hands its path back to the caller. Each
 * onResume asks for camera and storage permissions. startCamera then binds a Preview and an
 * ImageCapture use case to this activity's lifecycle on the selected lens and attaches the preview
 * to the surface view. The shutter saves a JPEG under a base folder, registers it with the media
 * store, returns the path as the "path" extra with RESULT_OK and closes. The torch and lens-switch
 * buttons act on the bound Camera and on cameraSelector, and a lens switch rebinds through
 * startCamera.
 */
package com.dalletor.basics.ui.main.photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.dalletor.basics.databinding.ActivityZoomInBinding;
import com.google.common.util.concurrent.ListenableFuture;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.LogUtil;
import com.dalletor.basics.utils.VTBStringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;

public class ZoomInActivity extends BaseActivity<ActivityZoomInBinding, BasePresenter> {

    /**
     * Torch state as last set by the flash button. It is cleared whenever the camera is rebound on
     * resume or the front lens is chosen.
     */
    private boolean isFlashlamp = false;
    /**
     * Set by startCamera and shut down in onDestroy; null until the first start.
     */
    private ProcessCameraProvider cameraProvider = null;
    private CameraSelector cameraSelector;
    private Camera camera;
    private Preview preview;
    private ImageCapture imageCapture;
    private static final float BEEP_VOLUME = 1.00f;


    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_zoom_in);

    }

    /**
     * 刷新相册
     *
     * @param path
     */
    public static void refreshAlbumOnBitmap(Context context, String path) {
        File file = new File(path);
        try {
            // insertImage adds a new entry built from the file to the shared image collection, and
            // throws FileNotFoundException when the path doesn't exist. The scan broadcast then
            // asks the media scanner to index the file itself.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置屏幕亮度
     */
    private int systemBrightness = -20;
    /**
     * Becomes true only in the launcher callback, after the system write-settings page returns
     * RESULT_OK with data.
     */
    private boolean writeSettingsAllowed = false;

    private void setAppScreenBrightness(float brightness) {
        if (writeSettingsAllowed) return;
        // From Android 6.0, writing system settings needs a separate user grant. Without it the
        // method opens that settings page for this package and returns without changing
        // systemBrightness.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(mContext)) {
            writeSettingsAllowed = false;
            //跳转到允许更改系统的页面
            final Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcher.launch(intent);
            return;
        }
        LogUtil.log("--------------", brightness);
        // The sign is dropped, the fraction cut off, and the result clamped to 0..255. For
        // example, -300.5 becomes 300 and is stored as 255, 120.7 is stored as 120, and 0.4
        // becomes 0.
        int aBrightness = (int) Math.abs(brightness);
        if (aBrightness >= 255) {
            systemBrightness = 255;
        } else if (aBrightness <= 0) {
            systemBrightness = 0;
        } else {
            systemBrightness =  aBrightness  ;
        }

    }

    private final void playerScanWav(Context mContext) {

    }


    @SuppressLint("RestrictedApi")
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (cameraProvider != null) {
            // Releases every use case that startCamera bound, so the camera is freed when the
            // screen is destroyed.
            cameraProvider.shutdown();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the camera is rebound each time the screen comes back, on the
        // lens last chosen (the back one at first) and with the torch off.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                // If the request is refused, no camera is started and imageCapture stays as it
                // was, null on the first resume, so the shutter does nothing.
                if (isGranted) {
                    /**
                     * 选择摄像头(前后地切换)
                     */
                    if (cameraSelector == null) {
                        cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    }
                    isFlashlamp = false;
                    startCamera();

                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    private void startCamera() {
        // 启动相机
        ListenableFuture<ProcessCameraProvider> cameraProviderListenableFuture = ProcessCameraProvider.getInstance(this);
        try {
            // get blocks the calling thread, here the main thread, until the provider is ready. A
            // failure lands in the outer catch blocks and skips building and binding.
            cameraProvider = cameraProviderListenableFuture.get();

            // 创建预览对象
            preview = new Preview.Builder().build();
            // 拍照的功能
            imageCapture = new ImageCapture.Builder().build();

            // unbindAll drops the use cases of the previous start or lens before the new pair is
            // bound. Binding errors, such as no camera matching cameraSelector, are caught and
            // only logged, leaving the screen without a preview.
            try {

                // Unbind use cases before rebinding
                cameraProvider.unbindAll();
                // 绑定对象给生命周期，创建Camera回调
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                // The preview gets its output surface only after binding has produced a Camera.
                if (preview != null && binding.surfacePreview !=null && camera != null) {
                    //获取当前的取景内容，将之前创建的preview，surface这个控件，绑定到一起
                    preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());

                }
            } catch (Exception e) {
                System.out.println("Use case绑定失败");
            }

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private boolean isPhotograph;
    private String savePath;

    private void takePhoto() {
        // Nothing to shoot with until the camera has been started.
        if (imageCapture == null) return;
        isPhotograph = true;
        // Photos go to a folder, named by the second argument, under the base path that
        // VTBStringUtils returns. mkdir creates only that last level.
        String dir = VTBStringUtils.getBaseFilePath(mContext, "dearxy");
        //判断指定文件夹的路径是否存在
        File file = new File(dir);
        if (!file.exists()) {
            //如果文件夹不存在，则创建新的的文件夹
            file.mkdir();
        }
        //根据当前的时间生成相应的照片名称
        String fname = System.currentTimeMillis() + ".jpg";
        // Each name is the current time in milliseconds plus .jpg, so successive shots get
        // separate files.
        File photoFile = new File(dir, fname);

        //调用build方法生成额外的处理照片
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        //调用takePicture方法进行照片保存
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {

                // Runs on the main executor passed to takePicture, so the result Intent and finish
                // are called on the UI thread.
                savePath = photoFile.getPath(); //保存后的图片地址
                isPhotograph = false;
                refreshAlbumOnBitmap(mContext, savePath);
                final Intent intent = new Intent();
                intent.putExtra("path", savePath);
                setResult(RESULT_OK, intent);    // 定义需要传递的数据
                finish();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // The toast text is the numeric capture error code, and the screen stays open for
                // another try.
                String errorCode = exception.getImageCaptureError() + "";
                ToastUtils.showShort(errorCode);
            }
        });
    }

    /**
     * 申请修改系统设置的权限
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // Registered in a field initializer because registerForActivityResult must be called
        // before the activity is started. setAppScreenBrightness launches it with the
        // write-settings Intent.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                writeSettingsAllowed = true;
            }
        }
    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_flashlamp://闪光
                // Torch is skipped with no camera bound and on the front lens. getLensFacing returns
                // a boxed Integer, so the comparison uses equals.
                if (camera == null || cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_FRONT))
                    return;
                // The assignment flips isFlashlamp first, and the branch tests the new value. From
                // false it becomes true and turns the torch on; the next press turns it off.
                if (isFlashlamp = !isFlashlamp) {
                    camera.getCameraControl().enableTorch(true);
                } else {
                    camera.getCameraControl().enableTorch(false);
                }
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_kuaimen://快门
                takePhoto();
                break;
            case R.id.iv_switch://转摄像头
                // No lens is chosen until the camera permission is granted.
                if (cameraSelector == null) return;
                // Toggles between the two lenses. Leaving the back lens clears the torch flag,
                // since the flash button ignores the front lens.
                if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_BACK)) {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
                    isFlashlamp = false;
                } else {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                }
                // The new selector takes effect only once startCamera rebinds the use cases.
                startCamera();
                break;
            default:
        }
    }
}
