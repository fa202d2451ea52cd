/*
 * Shows the privacy policy page from a string resource under a toolbar whose up arrow closes the
 * screen. The progress bar is visible from the start of the load, and the WebView client hides it
 * once the page finishes.
 */
package com.vallerel.collage.editor.pip.camera

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.vallerel.collage.editor.pip.camera.databinding.ActivityPrivacyViewerBinding

/** Shows the privacy policy page, with the progress bar until it has loaded. */
class PrivacyViewerActivity : AppCompatActivity() {
    private lateinit var hBinding: ActivityPrivacyViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hBinding = ActivityPrivacyViewerBinding.inflate(layoutInflater)
        setContentView(hBinding.root)
        setSupportActionBar(hBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set before loadUrl, so the bar covers the whole wait until onPageFinished hides it.
        hBinding.progressBar.visibility = View.VISIBLE
        hBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                hBinding.progressBar.visibility = View.GONE
            }
        }
        hBinding.webView.loadUrl(getString(R.string.privacy_policy_url))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
