/*
 * Builds the home screen: a toolbar tied to the host activity's navigation drawer, a looping
 * horizontal slider, a two-column grid of feature tiles, and native and banner ads. A tap on a
 * tile is matched by its label to a numeric type, and eventDone dispatches on that type, opening
 * the matching screen only when PermissionHandler answers 1. The Square tile sets flag and calls
 * pickOneImageFromGallery; when resultPickMultipleImages then receives URIs with flag set, it
 * stores the bitmap on the application object, keeps the file path in squareImagePath and switches
 * to type 6 to open SquareActivity with that path. onCreateView must assign root before the
 * helpers run, because each of them finds its views through it.
 */
package com.vallerel.collage.editor.pip.camera.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallerel.collage.editor.pip.camera.BaseApplication
import com.vallerel.collage.editor.pip.camera.CollageTempleteActivity
import com.vallerel.collage.editor.pip.camera.R
import com.vallerel.collage.editor.pip.camera.SquareActivity
import com.vallerel.collage.editor.pip.camera.adapter.MainAdapter
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.admanager.customadview.HnativeAdvancedView
import com.vallerel.collage.editor.pip.camera.helper.RecyclerTouchListener
import com.vallerel.collage.editor.pip.camera.mainslides.Slider
import com.vallerel.collage.editor.pip.camera.mainslides.SliderAdapter
import com.vallerel.collage.editor.pip.camera.model.ThumbnailModel
import com.vallerel.collage.editor.pip.camera.myfiles.MyFilesActivity
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.PhotoCollageActivity
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateActivity
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.fragment.BaseFragment
import com.vallerel.collage.editor.pip.camera.utils.PermissionHandler
import com.vallerel.collage.editor.pip.camera.utils.Utils
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import java.io.IOException
import java.util.ArrayList

/**
 * Registered as the slider's item-changed listener in mainSlider; its onCurrentItemChanged and
 * onClick bodies do nothing.
 */
class HomeFragment : BaseFragment(), DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>, View.OnClickListener {
    /**
     * Inflated layout, assigned first in onCreateView; mainSlider, allRecyleviewIntialzing and the
     * ad lookups all dereference it with !!.
     */
    private var root: View? = null
    /**
     * Path that Utils.getPathFromUri gives for the first picked URI; eventDone type 6 sends it to
     * SquareActivity as the "path" extra.
     */
    private var squareImagePath: String? = null
    var mBaseApplication: BaseApplication? = null
    /**
     * Selector read by eventDone: 0 template, 1 frame collage, 2 scrapbook, 3 gallery pick, 4 and
     * 5 saved files, 6 SquareActivity.
     */
    private var type = 0
    /**
     * Tile list whose order matches grid positions, so a click position indexes straight into it
     * to read the label.
     */
    private var nameList: MutableList<ThumbnailModel>? = null
    private var isFragmentActive = false
    private var itemPicker: DiscreteScrollView? = null
    private var mDrawerlayout: DrawerLayout? = null
    /**
     * Kept so onDestroyView can remove the same toggle instance that drawerInitializing added.
     */
    private var hDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Set by the Square tile; only when it is true does a picked image go on to SquareActivity,
     * otherwise the bitmap and path are just stored.
     */
    private var flag = false

    override fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {}
    /**
     * The toolbar becomes the support action bar before drawerInitializing, so the toggle binds to
     * the toolbar now in use; the title set to app_name is then replaced by R.string.home.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_home, container, false)
        val toolbar = root!!.findViewById<Toolbar>(R.id.toolbar)
        if (activity != null) {
            (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
            (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(R.string.app_name)
        }
        isFragmentActive = true

        // Shows the home icon of the action bar
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.home)
        }
        drawerInitializing(toolbar)
        // resultPickMultipleImages later puts the picked bitmap on this application object.
        mBaseApplication = (if (activity == null) null else activity!!.application) as BaseApplication
        allRecyleviewIntialzing()
        mainSlider()
        val native_ad_container = root?.findViewById<HnativeAdvancedView>(R.id.native_ad_container)
        // Both ad containers must exist in fragment_home, since the lookups are asserted non-null
        // before being handed to AdManager.
        AdManager.hShowNativeAdvanced(native_ad_container!!)
        val ad_view_container = root?.findViewById<FrameLayout>(R.id.ad_view_container)
        AdManager.hShowBanner(ad_view_container!!)
        return root!!
    }

    override fun onDestroy() {
        super.onDestroy()
        isFragmentActive = false
    }

    /* This Method for Slider slide show on the home screen */
    private fun mainSlider() {
        // InfiniteScrollAdapter wraps the slider adapter so scrolling past the last item comes
        // back round to the first.
        val items = Slider.get().data
        itemPicker = root!!.findViewById(R.id.item_picker)
        itemPicker!!.setOrientation(DSVOrientation.HORIZONTAL)
        // Zero lays out no extra items beyond those already on screen.
        itemPicker!!.setOffscreenItems(0)
        itemPicker!!.addOnItemChangedListener(this)
        val adapter = InfiniteScrollAdapter.wrap(SliderAdapter(items))
        itemPicker!!.adapter = adapter
        itemPicker!!.setItemTransitionTimeMillis(150)
        // Items away from the centre shrink toward 80% of full size during the 150 ms transitions.
        itemPicker!!.setItemTransformer(ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build())
    }


    /* This Method for drawer initializing  on main activity */
    private fun drawerInitializing(toolbar: Toolbar) {
        // The drawer belongs to the host activity, not to root, so it is found through
        // requireActivity and outlives this fragment's view.
        mDrawerlayout = requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)

        // Creating Action Bar Drawer Toggle that will handle Open and Close effects of Drawer
        val mDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(activity, mDrawerlayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            /** Called when drawer is closed  */
            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                mActivity.invalidateOptionsMenu() // Creates call to onPrepareOptionsMenu(Menu)
            }

            /** Called when a drawer is opened  */
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                mActivity.invalidateOptionsMenu() // Creates call to onPrepareOptionsMenu(Menu)
            }
        }
        // With the drawer indicator off, the toolbar shows the menudrawer icon instead and a
        // navigation tap goes to the click listener set below.
        mDrawerToggle.isDrawerIndicatorEnabled = false

        // Set Drawable
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.menudrawer)
        // isDrawerVisible is also true while the drawer is only partly slid out, so a tap
        // mid-slide closes it.
        mDrawerToggle.setToolbarNavigationClickListener { v: View? ->
            if (mDrawerlayout!!.isDrawerVisible(GravityCompat.START)) {
                mDrawerlayout!!.closeDrawer(GravityCompat.START)
            } else {
                mDrawerlayout!!.openDrawer(GravityCompat.START)
            }
        }
        // Matches the indicator to the drawer's current state before the toggle starts getting
        // drawer events.
        mDrawerToggle.syncState()
        mDrawerlayout!!.addDrawerListener(mDrawerToggle)
        hDrawerToggle = mDrawerToggle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The drawer outlives this view, so its toggle leaves the drawer with it; onCreateView adds
        // a new one.
        hDrawerToggle?.let { mDrawerlayout?.removeDrawerListener(it) }
    }

    /*This method sets up the grid of feature entries in Home Fragment*/
    private fun allRecyleviewIntialzing() {
        // Six tiles in two columns make three rows; for example, position 3 is "Square", at the
        // start of the second row.
        nameList = ArrayList()
        nameList!!.clear()
        nameList!!.add(ThumbnailModel(R.drawable.pipcamera, "PIP Camera"))
        nameList!!.add(ThumbnailModel(R.drawable.collage, "Collage"))
        nameList!!.add(ThumbnailModel(R.drawable.scrapbook, "Scrapbook"))
        nameList!!.add(ThumbnailModel(R.drawable.sqaure, "Square"))
        nameList!!.add(ThumbnailModel(R.drawable.folder, "Saved"))
        nameList!!.add(ThumbnailModel(R.drawable.share, "Share"))
        val sizeRecylerview = root!!.findViewById<RecyclerView>(R.id.recylview)
        sizeRecylerview.layoutManager = GridLayoutManager(activity, 2)
        val adapter = MainAdapter(nameList, activity)
        sizeRecylerview.adapter = adapter
        adapter.notifyDataSetChanged()
        // RecyclerTouchListener supplies the adapter position of the tapped tile, and its label is
        // read from nameList.
        sizeRecylerview.addOnItemTouchListener(RecyclerTouchListener(activity, sizeRecylerview, object : RecyclerTouchListener.ClickListener {
            override fun onClick(view: View, position: Int) {
                // Labels are tested with contains in this order and the first match wins; position
                // 0, "PIP Camera", sets type 0 and goes on to createFromTemplate.
                if (nameList?.get(position)?.getName()?.contains("PIP Camera") == true) {
                    type = 0
                    eventDone()
                } else if (nameList?.get(position)?.getName()?.contains("Square") == true) {
                    // flag stays set so the image picked next is routed on to SquareActivity in
                    // resultPickMultipleImages.
                    flag = true
                    type = 3
                    eventDone()
                } else if (nameList?.get(position)?.getName()?.contains("My File") == true) {
                    type = 5
                    eventDone()
                } else if (nameList?.get(position)?.getName()?.contains("Scrapbook") == true) {
                    type = 2
                    eventDone()
                } else if (nameList?.get(position)?.getName()?.contains("Collage") == true) {
                    type = 1
                    eventDone()
                } else if (nameList?.get(position)?.getName()?.contains("Saved") == true) {
                    type = 4
                    eventDone()
                } else if (nameList?.get(position)?.getName()?.contains("Share") == true) {
                    // Share needs no permission and does not touch type; it sends a text/plain
                    // message through the system chooser.
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Awesome Photo Editing Application \n https://play.google.com/store/apps/details?id=com.vallerel.collage.editor.pip.camera")
                    startActivity(Intent.createChooser(sharingIntent, "choose one"))
                } else {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Awesome Photo Editing Application \\n https://play.google.com/store/apps/details?id=com.vallerel.collage.editor.pip.camera")
                    startActivity(Intent.createChooser(sharingIntent, "choose one"))
                }
            }

            override fun onLongClick(view: View, position: Int) {}
        }))
    }

    /**
     * Every case runs only when premissionresponse returns 1; any other value does nothing here,
     * so the tap has no visible effect.
     */
    private fun eventDone() {
        when (type) {
            0 -> if (PermissionHandler().premissionresponse(activity) == 1) {
                createFromTemplate()
            }
            1 -> if (PermissionHandler().premissionresponse(activity) == 1) {
                createFromFrame()
            }
            2 -> if (PermissionHandler().premissionresponse(activity) == 1) {
                createFromPhoto()
            }
            3 -> if (PermissionHandler().premissionresponse(activity) == 1) {
                pickOneImageFromGallery()
            }
            4 -> if (PermissionHandler().premissionresponse(activity) == 1) {
                startActivity(Intent(activity, MyFilesActivity::class.java))
            }
            5 -> if (PermissionHandler().premissionresponse(activity) == 1) {
                requireActivity().startActivity(Intent(activity, MyFilesActivity::class.java))
            }
            // Reached only from resultPickMultipleImages, after squareImagePath has been set from
            // the picked URI.
            6 -> if (PermissionHandler().premissionresponse(activity) == 1) {
                startActivity(Intent(activity, SquareActivity::class.java)
                        .putExtra("path", squareImagePath))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setTitle() {
        val title = getString(R.string.home)
        setTitle(title)
    }

    /**
     * already() from the base class must return true, or this returns without starting anything;
     * the same check guards the two methods below.
     */
    fun createFromPhoto() {
        if (!already()) {
            return
        }
        val intent = Intent(activity, PhotoCollageActivity::class.java)
        intent.putExtra("name", "Scrapbook")
        intent.putExtra("methodType", 1)
        startActivity(intent)
    }

    /**
     * The "frameImage" extra set to true opens CollageTempleteActivity for frame collages, reached
     * from the Collage tile (type 1).
     */
    fun createFromFrame() {
        if (!already()) {
            return
        }
        val intent = Intent(activity, CollageTempleteActivity::class.java)
        intent.putExtra("frameImage", true)
        intent.putExtra("name", "Select Frame")
        startActivity(intent)
    }

    /**
     * Reached from the PIP Camera tile (type 0); methodType 2 here differs from the 1 that
     * createFromPhoto sends.
     */
    fun createFromTemplate() {
        if (!already()) {
            return
        }
        val intent = Intent(activity, TemplateActivity::class.java)
        intent.putExtra("methodType", 2)
        intent.putExtra("name", "Select Frame")
        startActivity(intent)
    }

    /**
     * Inflates R.menu.dashboard into the given menu using the activity's inflater and reports it
     * as shown by returning true.
     */
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        (activity as AppCompatActivity?)!!.menuInflater.inflate(R.menu.dashboard, menu)
        return true
    }

    /**
     * Only the first URI is read. An empty array throws here, and only IOException is caught
     * below, with a toast.
     */
    override fun resultPickMultipleImages(uri: Array<out Uri?>) {
        super.resultPickMultipleImages(uri)
        try {
            // The bitmap is decoded from the content resolver and kept on the application object,
            // and the path is taken from the same URI.
            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri[0])
            mBaseApplication!!.image = bitmap
            squareImagePath = Utils.getPathFromUri(activity, uri[0])
            // For any pick made while flag is false, only the bitmap and path are stored and no
            // screen is opened.
            if (flag) {
                type = 6
                eventDone()
            }
        } catch (e: IOException) {
            if (e.message != null) {
                Log.i("error", e.message!!)
            }
            e.printStackTrace()
            Utils.showToast(activity, "Unable to read the picked image")
        }
    }

    override fun onClick(v: View) {}
}
