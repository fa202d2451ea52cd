/*
 * Shows the premium dialog on the given fragment manager under an empty tag, passing the callback
 * straight to the dialog.
 */
package com.vallerel.collage.editor.pip.camera.utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.tas.applockerpro.billing.PremiumDialog

class PermissionUtils {
    companion object {
        private var hAlertDialog: AlertDialog? = null
        fun hShowPremiumDialog(
            supportFragmentManager: FragmentManager,
            hPremiumCallback: () -> Unit
        ) {
            PremiumDialog(hPremiumCallback).show(
                supportFragmentManager,
                ""
            )
        }
    }
}
