/*
 * Runs the home tab: a three-column grid of saved image paths read from Paper storage, a greeting
 * header, and a set of image and video tools. Every tool tap first requests storage and camera
 * permissions. Only after a grant does onClickCallback route by view id, either opening a screen
 * directly or opening an EasyPhotos album or camera picker and passing the chosen path on. Six
 * video tools share start, which picks one video and routes again on the originally clicked view.
 * The grid list is reloaded from storage on each onResume.
 */
package com.dalletor.basics.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalletor.basics.common.App;
import com.dalletor.basics.databinding.FragmentTabOneBinding;
import com.dalletor.basics.ui.main.head.MakeHeadActivity;
import com.dalletor.basics.ui.main.head.MakeHeadAdapter;
import com.dalletor.basics.ui.main.image.ImageBeautyActivity;
import com.dalletor.basics.ui.main.image.ImagePingJieActivity;
import com.dalletor.basics.ui.main.photo.PhotoShowActivity;
import com.dalletor.basics.ui.main.video.FormatActivity;
import com.dalletor.basics.ui.main.video.FrameDiagramActivity;
import com.dalletor.basics.ui.main.video.VideoAddWatermarkActivity;
import com.dalletor.basics.ui.main.video.VideoClipActivity;
import com.dalletor.basics.ui.main.video.VideoCompressActivity;
import com.dalletor.basics.ui.main.video.VideoExtractActivity;
import com.dalletor.basics.ui.main.video.VideoNoiseReductionActivity;
import com.dalletor.basics.ui.main.video.VideoRemoveWaterMarkActivity;
import com.dalletor.basics.ui.main.video.VideoReverseOrderActivity;
import com.dalletor.basics.utils.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.picture_editor.EditorActivity;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> {

    /**
     * Backs both the grid adapter, which receives this same list, and the item click handler,
     * which sends it to the viewer as an array.
     */
    private List<String> savedPaths = new ArrayList<>();
    /**
     * Created in initView. getPathPhoto uses it, so it must not run before initView.
     */
    private MakeHeadAdapter makeHeadAdapter;


    /**
     * Opens an album limited to videos and one selection, then uses the clicked view's id to
     * choose the video tool. An id not listed leaves the user on this tab after picking.
     */
    private void start(View view) {
        // The provider authority must match a FileProvider declared in the app's manifest, as with
        // every picker in this class.
        EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                .setCount(1)
                .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                .setVideo(true)
                .onlyVideo()
                .setVideoCount(1).start(new SelectCallback() {
            @Override
            public void onCancel() {
            }

            @SuppressLint("NonConstantResourceId")
            @Override
            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                // Only the first result is read, which fits the one-item limit; its path goes to
                // the next screen under the key path.
                String selectedPhotoPath = resultPhotos.get(0).path;
                LogUtil.log("---------------",selectedPhotoPath);
                Bundle bundle = new Bundle();
                bundle.putString("path",selectedPhotoPath);
                // Switches on the id captured when the tool was tapped, not on anything in the
                // result.
                switch (view.getId()) {
                    case R.id.iv_spjz:
                        skipAct(VideoNoiseReductionActivity.class,bundle);
                        break;
                    case R.id.tv_cjsp:
                        skipAct(VideoClipActivity.class, bundle);
                        break;
                    case R.id.tv_cqzt:
                        skipAct(FrameDiagramActivity.class, bundle);
                        break;
                    case R.id.tv_spdf:
                        skipAct(VideoReverseOrderActivity.class, bundle);
                        break;
                    case R.id.tv_spys:
                        skipAct(VideoCompressActivity.class, bundle);
                        break;
                    case R.id.tv_zhgs:
                        skipAct(FormatActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }

    public static TabOneFragment newInstance() {
        TabOneFragment fragment = new TabOneFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Rebuilds savedPaths in storage order and hands it to the adapter.
     */
    public void getPathPhoto() {
        savedPaths.clear();
        // Paper returns the given empty list when the key was never written. Example: two stored
        // paths give a two-cell grid and two log lines tagged files:0 and files:1.
        List<String> storedPaths = Paper.book().read(App.SAVED_PATHS_KEY, new ArrayList<>());
        for (int i = 0; i < storedPaths.size(); i++) {
            String path = storedPaths.get(i);
            savedPaths.add(path);
            Log.i("files:" + i, "\tmsg:" + path);
        }
        // If nothing is stored the grid shows the one empty placeholder, as initView sets up; the
        // adapter and the click handler always hold the same list.
        if (savedPaths.size() < 1) {
            savedPaths.add("");
        }
        makeHeadAdapter.addAllAndClear(savedPaths);
    }

    @Override
    public void initView() {
        // Gives the adapter one cell to show before getPathPhoto first fills the list.
        if (savedPaths.size() < 1) {
            savedPaths.add("");
        }
        makeHeadAdapter = new MakeHeadAdapter(mContext, savedPaths, R.layout.item_head);
        // Three columns, vertical: seven paths fill three rows, the last holding one cell.
        binding.rvOneShow.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.rvOneShow.setAdapter(makeHeadAdapter);
        makeHeadAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                // Sends the tapped position under pathId and a new array of the whole list under
                // path, so the viewer can start at that item. Tapping the placeholder sends a
                // one-element array with position 0.
                Intent intent = new Intent(mContext, PhotoShowActivity.class);
                intent.putExtra("pathId", position);
                intent.putExtra("path", savedPaths.toArray(new String[savedPaths.size()]));
                startActivity(intent);
            }
        });

        // createFromAsset throws if the font file is missing from assets, which would stop
        // initView here.
        Typeface fromAsset = Typeface.createFromAsset(getResources().getAssets(), "fonts/cangerwanzi.ttf");
        binding.tvHeadTitile.setTypeface(fromAsset);
        binding.tvHeadTitile.setText("Hi ~\n欢迎进入Varlens ");
        // Lets the core manager fill container5 for this activity.
        BaseCoreManager.getInstance().loadInto(getActivity(), binding.container5 );
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(final View view) {
        // All three permissions are requested on every tap; when they are refused, nothing further
        // happens.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isOk) {
                if (isOk) {
                    Intent intent;
                    // view is the tapped control; ids not listed here do nothing even after a
                    // grant.
                    switch (view.getId()) {
                        case R.id.iv_add_head:
                            intent = new Intent(mContext, MakeHeadActivity.class);
                            startActivity(intent);
                            break;
                        case R.id.iv_beauty:
                            // Camera capture of one photo, handed to the beauty screen by its file
                            // path.
                            EasyPhotos.createCamera(mContext, true)
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            ImageBeautyActivity.goImageBeautyActivity(mContext, resultPhotos.get(0).path);
                                        }
                                    });
                            break;
                        case R.id.tv_tjsy:
                            // Video-only album for the watermark tool; unlike start, it sets no
                            // separate video count.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                    .setVideo(true)
                                    .onlyVideo()
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            VideoAddWatermarkActivity.goVideoAddWatermarkActivity(mContext, resultPhotos.get(0).path);
                                        }
                                    });
                            break;
                        // Both stitching controls open the screen with nothing preselected.
                        case R.id.tv_tppj:
                        case R.id.iv_tppj:
                            skipAct(ImagePingJieActivity.class);
                            break;
                        // Album without the video option; the chosen photo goes to the same beauty
                        // screen as the camera path.
                        case R.id.iv_photo_nb:
                        case R.id.tv_tpzq:
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            ImageBeautyActivity.goImageBeautyActivity(mContext, resultPhotos.get(0).path);
                                        }
                                    });
                            break;
                        case R.id.iv_mdsy:
                            // One video, passed by path to VideoRemoveWaterMarkActivity.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                    .setVideo(true)
                                    .onlyVideo()
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            VideoRemoveWaterMarkActivity.goVideoRemoveWaterMarkActivity(mContext, resultPhotos.get(0).path);
                                        }
                                    });
                            break;
                        // Opens VideoExtractActivity without picking anything first.
                        case R.id.iv_tqsp:
                            skipAct(VideoExtractActivity.class);
                            break;
                        case R.id.iv_tpqsy:
                            // Unlike the other albums, this one passes true as the first flag. The
                            // chosen photo path is then scanned so the editor gets a content Uri
                            // instead of a file path.
                            EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lxd.zsdeflerzxcvbnh.fileprovider")
                                    .start(new SelectCallback() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                   // onScanCompleted gets a null uri when the scan fails; then
                                   // only a log line is written and the editor is not opened.
                                   MediaScannerConnection.scanFile(mContext, new String[]{resultPhotos.get(0).path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {
                                            if (uri != null) {
                                                Intent intent = new Intent(mContext, EditorActivity.class);
                                                intent.putExtra(EditorActivity.EXTRA_IMAGE_URI, uri);
                                                startActivity(intent);
                                            } else {
                                                LogUtil.log("-------------------", "uri为空");
                                            }
                                        }
                                    });
                                }
                            });

                            break;
                        // Six video tools share one picker; passing the tapped view lets start
                        // route to the right screen after selection.
                        case R.id.iv_spjz:
                        case R.id.tv_cjsp:
                        case R.id.tv_spys:
                        case R.id.tv_cqzt:
                        case R.id.tv_spdf:
                        case R.id.tv_zhgs:
                            start(view);
                            break;
                    }
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up paths saved while another screen was in front.
        getPathPhoto();
        // Reports the home page to the core manager on each resume.
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageKey.HOME);
    }


    /**
     * Main-thread handler: a message with what 0 redraws the whole grid, and any other code is
     * ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                makeHeadAdapter.notifyDataSetChanged();
            }
        }
    };

}
