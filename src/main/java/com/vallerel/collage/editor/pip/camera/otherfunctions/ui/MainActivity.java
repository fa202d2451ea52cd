/*
 * Runs the main screen: a toolbar with a navigation drawer and a fragment container that starts
 * with HomeFragment. On a fresh start onCreate clears ResultContainer and the install-tracking
 * state, then creates or opens the local database. It wires drawer items to other screens, store
 * links and a share chooser, and finally checks whether the launching intent shared an image.
 * mTitle holds the toolbar title, is saved across recreation and is reapplied when the drawer
 * closes. Back presses close the drawer first, then return to HomeFragment from any other
 * fragment, and show the exit dialog only on HomeFragment.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallerel.collage.editor.pip.camera.MyFilesActivity;
import com.vallerel.collage.editor.pip.camera.PremiumActivity;
import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.fragments.HomeFragment;
import com.vallerel.collage.editor.pip.camera.otherfunctions.config.ALog;
import com.vallerel.collage.editor.pip.camera.otherfunctions.receiver.PackageInstallReceiver;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.BaseFragment;
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.BigDAdsHelper;
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ResultContainer;
import com.vallerel.collage.editor.pip.camera.utils.FileUtils;
import com.vallerel.collage.editor.pip.camera.utils.MyApplication;
import com.vallerel.collage.editor.pip.camera.utils.Utils;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.navigation.NavigationView;

import norvania.photoeditor.database.DatabaseManager;

public class MainActivity extends BaseFragmentActivity {
    private static final int COLOR_LIGHT_GRAY = 0xFF90949C;
    private static final int COLOR_CTA_BLUE_BG = 0xFF4080FF;
    private static final int WRITE_STORAGE_PERMISSION = 30;

    private NativeAd nativeAd;
    private final int CAMERA_PERMISSION = 10;
    private final NativeBannerAdView.Type mViewType = NativeBannerAdView.Type.HEIGHT_50;
    private NativeBannerAd mNativeBannerAd;
    /**
     * Toolbar title applied when the drawer closes; restored from saved state under the key mTitle
     * and reset to the home string when back returns to HomeFragment.
     */
    private String mTitle;
    ImageView imgHeaderApp;
    /**
     * Inflated once in onCreate and reused by every exit dialog, which is why exitAlertDialog
     * detaches it from any earlier parent first.
     */
    View backAlertView;

    private DrawerLayout mDrawerlayout;
    NavigationView navigation;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //showing interstitial ad
        MyApplication.showInterstitial(this);

        // On recreation the fragment manager restores the shown fragment itself, so the
        // HomeFragment replacement and the clearing of shared state only happen on a first
        // creation.
        if (savedInstanceState == null) {
            ResultContainer.getInstance().clearAll();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new HomeFragment(),
                    "HomeFragment").commit();

            PackageInstallReceiver.clickedApp = null;
            PackageInstallReceiver.reportedMap.clear();
            BigDAdsHelper.clearInstalledApp();
        }

        // Creates the database file when it is absent; otherwise it opens the file and logs
        // whether it is open.
        if (!DatabaseManager.getInstance(this).isDbFileExisted()) {
            DatabaseManager.getInstance(this).createDb();
        } else {
            ALog.d("MainActivity",
                    "onCreate, database isOpen=" + DatabaseManager.getInstance(this).openDb());
        }

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        mTitle = getString(R.string.home);
        if (savedInstanceState != null) {
            // A saved title replaces the home default; Bundle.getString returns null if the key is
            // absent.
            mTitle = savedInstanceState.getString("mTitle");
        }

        navigation = findViewById(R.id.nav_view);
        View headerView = navigation.getHeaderView(0);
        imgHeaderApp = headerView.findViewById(R.id.img_header_app);
        FrameLayout layout = headerView.findViewById(R.id.framelayout_header_top);
        // A null tint list keeps the menu icons in their own colors instead of the default tint.
        navigation.setItemIconTintList(null);
        mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawerlayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                // Rebuilds the options menu whenever the drawer opens or closes, so
                // onCreateOptionsMenu runs again.
                invalidateOptionsMenu();
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                toolbar.setTitle(mTitle);
                invalidateOptionsMenu();
            }
        };

        // Matches the toolbar's drawer indicator to the drawer's current open or closed state.
        toggle.syncState();
        toggle.setDrawerIndicatorEnabled(true);

        mDrawerlayout.setDrawerListener(toggle);


        // Returning false leaves the tapped item unselected; most cases close the drawer
        // themselves, while the two store-link cases call rateApp with the drawer still open.
        navigation.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_home:
                    mDrawerlayout.closeDrawer(GravityCompat.START);
                    break;
                case R.id.becomeVIP: {
                    mDrawerlayout.closeDrawer(GravityCompat.START);
                    startActivity(new Intent(MainActivity.this, PremiumActivity.class));
                    // Finishing here removes this activity, so going back from the premium screen
                    // does not return to it.
                    finish();
                    break;
                }
                case R.id.nav_gallery:
                    mDrawerlayout.closeDrawer(GravityCompat.START);
                    startActivity(new Intent(MainActivity.this, MyFilesActivity.class));
                    break;
                case R.id.rateUs: {
                    mDrawerlayout.closeDrawer(GravityCompat.START);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens this app's own store page through the market: scheme.
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    break;
                }
                case R.id.nav_photo_translator: {
                    rateApp("https://play.google.com/store/apps/details?id=com.photo.editor.sketch");
                    break;
                }
                case R.id.nav_family_apps: {
                    rateApp("https://play.google.com/store/apps/developer?id=Example+Studio");
                    break;
                }
                // Both items send the same plain-text message with a store link built from this
                // app's package name.
                case R.id.nav_share:
                case R.id.inviteFriend: {
                    mDrawerlayout.closeDrawer(GravityCompat.START);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "Beautiful PIP camera effects are here to try.\n\nhttps://play.google.com/store/apps/details?id="
                                    + getPackageName());
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                    break;
                }
            }
            return false;
        });

        backAlertView = this.getLayoutInflater().inflate(R.layout.layout_custom_alert_dialog, null);
        getImagesFromGallery();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a dialog around the reused backAlertView that ignores touches outside it; the
     * positive button ends this task's activities with finishAffinity, and the negative one only
     * closes the dialog.
     */
    private void exitAlertDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // A view can have only one parent; without this removal, setting the view on a second
        // dialog would throw IllegalStateException.
        if (backAlertView.getParent() != null) {
            ((ViewGroup) backAlertView.getParent()).removeView(backAlertView);
        }
        dialogBuilder.setView(backAlertView);

        final AlertDialog alertDialog = dialogBuilder.create();
        if (alertDialog.getWindow() != null) {
            // A transparent window background lets the custom layout show without the default
            // dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        Button btn_positive = backAlertView.findViewById(R.id.btn_positive);
        btn_positive.setOnClickListener(view -> {
            alertDialog.dismiss();
            alertDialog.cancel();
            finishAffinity();
        });

        Button btn_negative = backAlertView.findViewById(R.id.btn_negative);
        btn_negative.setOnClickListener(view -> {
            alertDialog.dismiss();
            alertDialog.cancel();
        });

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    private void rateApp(String url) {
        // Opens url in any app that handles ACTION_VIEW for it; when none exists, a toast is shown
        // instead of the activity crashing.
        Uri uri = Uri.parse(url);
        Intent Rt = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(Rt);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored under the same key that onCreate reads back after recreation.
        savedInstanceState.putString("mTitle", mTitle);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Opens the premium screen while keeping this activity, unlike the drawer item, and still
        // passes the item on to the superclass.
        if (id == R.id.action_premium) {
            mDrawerlayout.closeDrawer(GravityCompat.START);
            Intent i = new Intent(this, PremiumActivity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // If the container is empty the cast gives null, which is not a HomeFragment, so the
            // else branch puts HomeFragment in place.
            BaseFragment currentFragment = (BaseFragment) getVisibleFragment();
            if (currentFragment instanceof HomeFragment) {
                exitAlertDialog();
            } else {
                try {
                    // Resets the stored title as well as the visible one, so a later drawer close
                    // still shows home.
                    mTitle = getString(R.string.home);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(mTitle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Other fragments are replaced by a fresh HomeFragment instead of being popped, so
                // back always reaches home before the exit dialog can appear.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new HomeFragment(),
                        "HomeFragment").commit();
            }
        }
    }


    /**
     * Returns whichever fragment occupies frame_container, or null if it is empty.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.frame_container);
        return fragment;
    }

    //getting image data from intent
    private void getImagesFromGallery() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Acts only on ACTION_SEND with an image/ MIME type and an EXTRA_STREAM uri; a plain
        // launch and all other intents do nothing.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {

                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {

                    // Turns the shared uri into a file path; a null result shows a toast and opens
                    // nothing.
                    final String path = FileUtils.getSafePath(this, imageUri);
                    if (path != null) {

                        handleSendImage(path);
                    } else {

                        Utils.showToast(this, "something wend wrong");
                    }
                }

            }
        }
    }

    //handling intent image data
    private void handleSendImage(String imagePath) {
        // Passes an image count of 1, frameImage false and the resolved path to the template
        // detail screen.
        Intent intent = new Intent(this, TemplateDetailActivity.class);
        intent.putExtra("imageInTemplateCount", 1);
        intent.putExtra("frameImage", false);
        intent.putExtra("image_path", imagePath);
        startActivity(intent);

    }

}
