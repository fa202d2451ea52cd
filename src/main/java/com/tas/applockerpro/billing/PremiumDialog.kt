package com.tas.applockerpro.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vallerel.collage.editor.pip.camera.databinding.LayoutPremiumDialogBinding

/**
 * Reminds the user to confirm the purchase; its button runs hPremiumCallback (which opens the
 * premium screen) and closes the dialog.
 */
class PremiumDialog(private val hPremiumCallback: () -> Unit = {}) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutPremiumDialogBinding.inflate(inflater, container, false)
        binding.hConfirmB.setOnClickListener {
            hPremiumCallback()
            dismiss()
        }
        return binding.root
    }
}
