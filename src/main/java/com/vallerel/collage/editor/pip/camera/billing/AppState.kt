package com.vallerel.collage.editor.pip.camera.billing

/** What the app does about an unacknowledged purchase: nothing, the reminder dialog, or a lock. */
enum class AppState {
    H_NONE,
    H_SHOW_DIALOG,
    H_LOCK_APP
}
