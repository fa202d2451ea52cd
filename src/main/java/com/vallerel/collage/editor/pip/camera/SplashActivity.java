/*
 * Shows a full-screen splash image, starts loading an interstitial ad and asks the update handler
 * for the minimum supported version. The response arrives through LiveData observed for this
 * activity's lifecycle: a failure marker, a current enough installed version code or a request
 * error each lead on, while an older version shows the update dialog instead. Leaving is delayed
 * by SPLASH_TIME_OUT and goes to the premium screen for non-premium users or to MainActivity
 * otherwise, finishing the splash either way.
 */
package com.vallerel.collage.editor.pip.camera;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.vallerel.collage.editor.pip.camera.admanager.AdManager;
import com.vallerel.collage.editor.pip.camera.databinding.ActivitySplashBinding;
import com.vallerel.collage.editor.pip.camera.utils.SharedPrefs;
import com.vallerel.collage.editor.pip.camera.utils.forceupdate.ApiResponseModel;
import com.vallerel.collage.editor.pip.camera.utils.forceupdate.AppUpdationHandling;
import com.bumptech.glide.Glide;

public class SplashActivity extends AppCompatActivity implements AppUpdationHandling.OnErrorCallBack {

    /**
     * Delay in milliseconds counted from when the version result or error arrives, not from
     * launch.
     */
    private static int SPLASH_TIME_OUT = 1500;
    private SharedPrefs prefs;
    ActivitySplashBinding hActivitySplashBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {

            // The binding is inflated before super.onCreate. requestWindowFeature must still come
            // before setContentView, and here it does.
            hActivitySplashBinding = ActivitySplashBinding.inflate(this.getLayoutInflater());


            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(hActivitySplashBinding.getRoot());

            Glide.with(SplashActivity.this).load(R.drawable.splashscreen).into(hActivitySplashBinding.hSplashIv);

            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

            prefs = new SharedPrefs(this);
            AdManager.INSTANCE.hLoadInterstitial(this);
            // The version request and its observer both sit inside the outer try, so any exception
            // during setup is only printed and the splash stays on screen.
            AppUpdationHandling.getInstance(this).latestVersionRequest();

            AppUpdationHandling.getResponseModelMutableLiveData().observe(this, new Observer<ApiResponseModel>() {
                @Override
                public void onChanged(ApiResponseModel apiResponseModel) {

                    try {


                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        // A minimum version of -9 marks a failed server response
                        if (apiResponseModel.getMinversion() == -9) {
                            startNextActivity();
                            Log.e("server", "Server Error");
                        } else if (packageInfo.versionCode >= apiResponseModel.getMinversion()) {
                            startNextActivity();

                        } else if (!isFinishing()) {
                            AppUpdationHandling.updateVersionDialog(apiResponseModel.getTitle(), apiResponseModel.getMesasge());
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        startNextActivity();
                        e.printStackTrace();
                    }
                }

            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startNextActivity() {
        // Posted to the main looper, so the intent starts after the delay. The premium flag is
        // read at that moment.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!prefs.isPremium()) {
                Intent intent = new Intent(SplashActivity.this, PremiumActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            }
            SplashActivity.this.finish();
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void errorVolley() {
        startNextActivity();
    }
}
