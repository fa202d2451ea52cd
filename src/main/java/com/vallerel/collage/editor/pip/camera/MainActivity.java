/*
 * Hosts the home screen after the splash and premium flow: it puts a HomeFragment in the frame
 * container, opens or creates the photo editor database, and sets up the toolbar with a navigation
 * drawer whose items open other screens, a share chooser or store pages. The title in mTitle is
 * kept across recreation and shown again whenever the drawer closes. Back first closes the drawer,
 * then returns any other fragment to HomeFragment, and only on HomeFragment asks whether to quit.
 * On first creation, an image shared into the app through a send intent is forwarded to the
 * template screen.
 */
package com.vallerel.collage.editor.pip.camera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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

import com.vallerel.collage.editor.pip.camera.admanager.ShowInterstitial;
import com.vallerel.collage.editor.pip.camera.fragments.HomeFragment;
import com.vallerel.collage.editor.pip.camera.library.photo_editor.database.DatabaseManager;
import com.vallerel.collage.editor.pip.camera.myfiles.MyFilesActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.config.ALog;
import com.vallerel.collage.editor.pip.camera.otherfunctions.receiver.PackageInstallReceiver;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.BaseFragmentActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateDetailActivity;
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ResultContainer;
import com.vallerel.collage.editor.pip.camera.utils.FileUtils;
import com.vallerel.collage.editor.pip.camera.utils.Utils;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends BaseFragmentActivity {
    private final int CAMERA_PERMISSION = 10;
    private static final int WRITE_STORAGE_PERMISSION = 30;
    /**
     * Title the toolbar shows again each time the drawer closes; saved in onSaveInstanceState and
     * reset to the home title when back returns to HomeFragment.
     */
    private String mTitle;
    NavigationView navigation;
    private DrawerLayout mDrawerlayout;
    private static final int COLOR_CTA_BLUE_BG = 0xFF4080FF;
    private static final int COLOR_LIGHT_GRAY = 0xFF90949C;
    private final NativeBannerAdView.Type mViewType = NativeBannerAdView.Type.HEIGHT_50;
    private NativeBannerAd mNativeBannerAd;
    private NativeAd nativeAd;
    ImageView imgHeaderApp;
    View backAlertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ShowInterstitial.hShowInterStitial(this);

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself. The shared result store and the receiver's static click and report state are
        // also reset only here.
        if (savedInstanceState == null) {
            ResultContainer.getInstance().clearAll();
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.frame_container, new HomeFragment(),
                            "HomeFragment").commit();
            PackageInstallReceiver.clickedApp = null;
            PackageInstallReceiver.reportedMap.clear();
        }


        // Creates the database when its file is missing; otherwise opens it and only logs whether
        // the open succeeded.
        if (!DatabaseManager.getInstance(this).isDbFileExisted())
            DatabaseManager.getInstance(this).createDb();
        else
            ALog.d("MainActivity", "onCreate, database isOpen=" + DatabaseManager.getInstance(this).openDb());

        Toolbar mToolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle(R.string.app_name);
        mTitle = getString(R.string.home);
        // A recreated activity restores the title it last showed instead of the default home
        // title.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("mTitle");
        }


        navigation = findViewById(R.id.nav_view);
        View headerHome = navigation.getHeaderView(0);
        imgHeaderApp = headerHome.findViewById(R.id.img_header_app);
        FrameLayout frameTop = headerHome.findViewById(R.id.framelayout_header_top);

        // Passing null removes the drawer's icon tint, so menu icons keep their own colors.
        navigation.setItemIconTintList(null);

        mDrawerlayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mToggle = new ActionBarDrawerToggle(this, mDrawerlayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            // Invalidating the options menu makes the framework call onCreateOptionsMenu again
            // when the drawer opens or closes.
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                MainActivity.this.invalidateOptionsMenu();
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                mToolbar.setTitle(mTitle);
                MainActivity.this.invalidateOptionsMenu();
            }
        };
        // Matches the toolbar's drawer indicator to the drawer's current open or closed state.
        mToggle.syncState();
        mToggle.setDrawerIndicatorEnabled(true);
        mDrawerlayout.setDrawerListener(mToggle);

        navigation.setNavigationItemSelectedListener(
                item -> {
                    switch (item.getItemId()) {
                        case R.id.becomeVIP:
                            mDrawerlayout.closeDrawer(GravityCompat.START);
                            Intent intentVIP = new Intent(MainActivity.this, PremiumActivity.class);
                            startActivity(intentVIP);
                            finish();
                            break;
                        case R.id.rateUs:
                            mDrawerlayout.closeDrawer(GravityCompat.START);
                            // Opens this app's own store page through the market scheme; rateApp
                            // handles a missing market app.
                            rateApp("market://details?id=" + getPackageName());
                            break;

                        case R.id.inviteFriend:
                        // Both invite and share build one plain-text send intent holding the app
                        // name as subject and a store link built from this package name.
                        case R.id.nav_share: {
                            mDrawerlayout.closeDrawer(GravityCompat.START);
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            String sAux = "Beautiful PIP camera effects are here to try.\n\n";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName();
                            i.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, "choose one"));
                        }
                        break;
                        case R.id.nav_privacy: {
                            // The privacy item and the store-page items below leave the drawer
                            // open when they start the next screen.
                            Intent intent = new Intent(this, PrivacyViewerActivity.class);
                            startActivity(intent);
                        }
                        break;

                        case R.id.nav_nature: {
                            rateApp("https://play.google.com/store/apps/details?id=com.vallerel.naturephotoeditor.photoframe");
                        }
                        break;

                        case R.id.nav_urdu: {
                            rateApp("https://play.google.com/store/apps/details?id=com.vallerel.urdushayri.editor.social");
                        }
                        break;

                        case R.id.nav_dual_photo: {
                            rateApp("https://play.google.com/store/apps/details?id=com.vallerel.books.photo.frames");
                        }
                        break;

                        case R.id.nav_cake: {
                            rateApp("https://play.google.com/store/apps/details?id=com.vallerel.photooncake.photoeditor.collage");
                        }
                        break;


                        case R.id.nav_screenlock: {
                            rateApp("https://play.google.com/store/apps/details?id=com.vallerel.timepassword.screenlock");
                        }
                        break;

                        case R.id.nav_photo_translator: {
                            rateApp("https://play.google.com/store/apps/details?id=com.photo.editor.sketch");
                        }
                        break;

                        case R.id.nav_family_apps: {
                            rateApp("https://play.google.com/store/apps/developer?id=Sample+Studio");
                        }
                        break;

                        case R.id.nav_gallery:
                            mDrawerlayout.closeDrawer(GravityCompat.START);
                            Intent intent = new Intent(MainActivity.this, MyFilesActivity.class);
                            startActivity(intent);
                            break;

                        case R.id.nav_home:
                            mDrawerlayout.closeDrawer(GravityCompat.START);
                            break;
                    }

                    return false;
                });
        // Inflated once with no parent and reused by every exit dialog, which is why
        // exitAlertDialog detaches it before each use.
        backAlertView = getLayoutInflater().inflate(R.layout.layout_custom_alert_dialog, null);

        // Handles an image shared into the app by the intent that started this activity, once:
        // a recreated activity has already handled it.
        if (savedInstanceState == null) getImagesFromGallery();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a new dialog around the shared view on each back press on the home fragment.
     * Confirming calls finishAffinity, which finishes this activity and the ones below it in the
     * task. Cancelling only closes the dialog. Outside touches are ignored, but the back key can
     * still cancel it.
     */
    private void exitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The same view is reused for each dialog, so detach it from any previous parent first
        if (backAlertView.getParent() != null) {
            ((ViewGroup) backAlertView.getParent()).removeView(backAlertView);
        }
        builder.setView(backAlertView);

        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        Button positiveButton = backAlertView.findViewById(R.id.btn_positive);
        positiveButton.setOnClickListener(view -> {
            dialog.dismiss();
            dialog.cancel();
            finishAffinity();

        });

        Button negativeButton = backAlertView.findViewById(R.id.btn_negative);
        negativeButton.setOnClickListener(view -> {
            dialog.dismiss();
            dialog.cancel();
        });

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

    }


    /**
     * Opens any URL with ACTION_VIEW, not only rating pages. When no app can handle the URI, it
     * shows a toast instead of crashing.
     */
    private void rateApp(String url) {
        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putString("mTitle", mTitle);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // Unlike the VIP drawer item, this menu action keeps the activity open beneath the premium
        // screen.
        if (item.getItemId() == R.id.action_premium) {
            mDrawerlayout.closeDrawer(GravityCompat.START);
            Intent intent = new Intent(MainActivity.this, PremiumActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // If the container holds anything other than HomeFragment, back swaps HomeFragment in
            // and resets the title instead of leaving.
            if (getVisibleFragment() instanceof HomeFragment) {
                exitAlertDialog();

            }   else {

                try {
                    mTitle = getString(R.string.home);
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setTitle(mTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new HomeFragment(), "HomeFragment").commit();


            }
        }

    }


    /**
     * Returns whatever fragment currently sits in the frame container, or null when it holds none.
     */
    public Fragment getVisibleFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }


    /**
     * Acts only on ACTION_SEND with a MIME type starting with "image/". For example "image/jpeg"
     * passes, while "text/plain" and multi-image sends are ignored. A stream URI is turned into a
     * file path with FileUtils.getSafePath. A null path shows a toast, and a missing URI does
     * nothing.
     */
    private void getImagesFromGallery() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                Uri data = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (data != null) {
                    String safePath = FileUtils.getSafePath(MainActivity.this, data);
                    if (safePath != null) {
                        handleSendImage(safePath);
                    } else Utils.showToast(MainActivity.this, "something wend wrong");
                }
            }
        }

    }

    /**
     * Opens the template screen with the image at this file path in its one image slot and no
     * frame image.
     */
    private void handleSendImage(String path) {
        Intent intent = new Intent(MainActivity.this, TemplateDetailActivity.class);
        intent.putExtra("imageInTemplateCount", 1);
        intent.putExtra("frameImage", false);
        intent.putExtra("image_path", path);
        startActivity(intent);

    }


}
