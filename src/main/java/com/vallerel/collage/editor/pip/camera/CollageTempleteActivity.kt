package com.vallerel.collage.editor.pip.camera

import com.vallerel.collage.editor.pip.camera.adapter.CollageTemplateAdapter
import com.vallerel.collage.editor.pip.camera.otherfunctions.adapter.TemplateViewHolder
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.TemplateItem
import com.vallerel.collage.editor.pip.camera.otherfunctions.ui.TemplateActivity

/** The template list of the Collage tile, whose "frameImage" extra draws each template's frame. */
class CollageTempleteActivity : TemplateActivity() {

    override fun hCreateAdapter(
        templates: ArrayList<TemplateItem>,
        listener: TemplateViewHolder.OnTemplateItemClickListener
    ) = CollageTemplateAdapter(this, templates, listener)
}
