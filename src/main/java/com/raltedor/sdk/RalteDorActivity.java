/*
 * Main activity. onCreate shows a full-screen splash image, inflates the banner container,
 * registers itself with Platform, and then checks READ_PHONE_STATE. The ad, share and Rangers
 * setup in initMod runs only once that permission is already held or has been granted. Banner
 * changes go through mHandler, which is handed to AdManager so ad code can post container
 * commands. Lifecycle and activity-result events are forwarded to AdManager and UShare. Static
 * fields keep the latest instance so the static hideSplash can reach it.
 */
package com.raltedor.sdk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.sdk.ad.AdManager;
import com.raltedor.sdk.platform.Platform;
import com.raltedor.sdk.share.UShare;
import com.raltedor.util.ReflexUtils;

public class RalteDorActivity extends CCBaseActivity {

    /**
     * Set in createAdContainer. Every handler case uses it, so messages must arrive after
     * onCreate.
     */
    public RelativeLayout mBannerContainer;
    /**
     * Matched in onRequestPermissionsResult to pick out this request's answer.
     */
    private final int READ_PHONE_STATE_CODE = 100;
    /**
     * Kept so initMod, which may run later in the permission callback, can pass the saved state to
     * AdManager.
     */
    public Bundle mSavedInstanceState;

    /**
     * Points at the most recently created activity and is used by showSplash and hideSplash.
     */
    private static RalteDorActivity ralteDorActivity;

    // 横幅广告容器控制：-1 清空，1 放入新视图并显示，2 显示，3 隐藏
    public Handler mHandler = new Handler() {
        // The handler is built while the activity is constructed on the main thread, so these view
        // changes run on the UI thread even when posted from elsewhere.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    mBannerContainer.removeAllViews();
                    break;
                case 1: {
                    View view = (View) msg.obj;
                    // With a null obj, case 1 keeps the current banner and only makes the
                    // container visible.
                    if (view != null) {
                        mBannerContainer.removeAllViews();
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Each new banner is pinned to the bottom of the container.
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        mBannerContainer.addView(view, params);
                    }
                    mBannerContainer.setVisibility(View.VISIBLE);
                    break;
                }
                case 2:
                    mBannerContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // GONE also removes the container from layout, not just from view.
                    mBannerContainer.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // Must be set before showSplash, which goes through this static field rather than this.
        ralteDorActivity = this;

        showSplash();

        createAdContainer();

        Platform.mActivity = this;

        // Runs last, so the container and Platform are ready if initMod runs straight away.
        requestPermissions();
    }

    // 请务必 在 获取 PHONE_STATE 权限以后 运行这个 函数，延迟 初始化
    private void initMod() {
       Log.d("adlog", "initMod 函数执行");
        // AdManager.onCreate gets the saved state before AdManager.init receives the activity and
        // banner handler.
        AdManager.onCreate(ralteDorActivity.mSavedInstanceState);
        AdManager.init(ralteDorActivity, ralteDorActivity.mHandler);
        UShare.instance().init(this);
        // The class and its static init method are found by name at runtime, with this activity
        // passed as the Context argument.
        ReflexUtils.invokeStaticMethod("com.raltedor.rangers.Rangers", "init", new Class<?>[]{Context.class}, new Context[]{this});
    }


    public void createAdContainer() {
        // The layout is added to mFrameLayout from CCBaseActivity, and banner_container is looked
        // up from it on the next line.
        mFrameLayout.addView(LayoutInflater.from(this).inflate(R.layout.activity_native_express, null));

        mBannerContainer = findViewById(R.id.banner_container);
        mBannerContainer.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        mBannerContainer.setVerticalGravity(Gravity.BOTTOM);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mBannerContainer.setLayoutParams(params);
        getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public View getAdContainer() {
        return mBannerContainer;
    }


    /**
     * Static so the static hideSplash can reach the overlay.
     */
    private static ImageView sSplashBgImageView;

    private void showSplash() {
        sSplashBgImageView = new ImageView(ralteDorActivity);
        sSplashBgImageView.setImageResource(R.drawable.splash_slogan_with_bg);
        sSplashBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        // Added as an extra content view over the existing content, and it stays until hideSplash
        // hides it.
        ralteDorActivity.addContentView(sSplashBgImageView,params);
    }

    /**
     * Callable from any thread, because the work is posted to the UI thread. It hides the overlay
     * rather than removing it. It needs onCreate to have set ralteDorActivity.
     */
    public static void hideSplash() {
        ralteDorActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sSplashBgImageView != null) {
                    sSplashBgImageView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // AdManager's resume follows the activity's own super.onResume.
        AdManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        AdManager.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Share results are passed on for every request code.
        UShare.instance().onResult(requestCode, resultCode, data);
    }

    public static void initAd() {

    }

    public static void startJS() {
    }

    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // initMod waits for onRequestPermissionsResult in this branch.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_CODE);
            } else {
                initMod();
            }
        } else {
            // 低版本在安装时即已授予权限
            initMod();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_PHONE_STATE_CODE) {
            // An empty result array, which Android returns when the request is cancelled, counts
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMod();
            } else { // 权限未授予时提示用户手动开启
                // initMod does not run in this branch, so ads, sharing and Rangers are not set up
                // for this activity instance.
                Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
