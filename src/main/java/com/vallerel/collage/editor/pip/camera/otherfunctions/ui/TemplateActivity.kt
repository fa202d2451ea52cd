/*
 * Shows every template from TemplateDetailActivity.hTemplates in a two-column grid and opens the
 * detail screen on a tap. The tapped template travels as its place count, the frameImage flag and
 * its index in the list built here. The detail screen rebuilds the same list and looks the index
 * up in it, so both screens depend on hTemplates keeping one order.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallerel.collage.editor.pip.camera.admanager.AdManager
import com.vallerel.collage.editor.pip.camera.databinding.ActivityTemplateBinding
import com.vallerel.collage.editor.pip.camera.otherfunctions.adapter.TemplateAdapter
import com.vallerel.collage.editor.pip.camera.otherfunctions.adapter.TemplateViewHolder
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.TemplateItem

/**
 * Lists the templates, titled by the "name" extra; a tap opens TemplateDetailActivity on the
 * tapped template, passing the "frameImage" extra on.
 */
open class TemplateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra("name")?.let { supportActionBar?.title = it }

        val frameImage = intent.getBooleanExtra(TemplateDetailActivity.EXTRA_FRAME_IMAGE, false)
        val templates = TemplateDetailActivity.hTemplates(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // indexOf compares TemplateItems by identity, since TemplateItem does not override equals,
        // and it finds the tapped item because the adapter shows this very list.
        binding.recyclerView.adapter = hCreateAdapter(templates) { template ->
            startActivity(
                Intent(this, TemplateDetailActivity::class.java)
                    .putExtra(TemplateDetailActivity.EXTRA_PHOTO_COUNT, template.photoItemList.size)
                    .putExtra(TemplateDetailActivity.EXTRA_FRAME_IMAGE, frameImage)
                    .putExtra(TemplateDetailActivity.EXTRA_TEMPLATE, templates.indexOf(template))
            )
        }
        AdManager.hShowBanner(binding.templateContainer)
        AdManager.hShowNativeBanner(binding.nativecontainer)
    }

    /**
     * Open so that a subclass can show the same templates through another adapter, while the click
     * listener still opens the detail screen.
     */
    protected open fun hCreateAdapter(
        templates: ArrayList<TemplateItem>,
        listener: TemplateViewHolder.OnTemplateItemClickListener
    ): RecyclerView.Adapter<*> = TemplateAdapter(this, templates, listener)

    /**
     * Up closes this screen instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
