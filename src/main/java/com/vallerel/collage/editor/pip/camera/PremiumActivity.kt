/*
 * Runs a subscription offer screen: a horizontal slider of six sample images, three selectable
 * package tiles, and, for users who already hold a subscription, a panel with purchase details and
 * a live countdown to expiry. onCreate builds the views, preselects the six-month tile, takes the
 * shared billing client from the application, binds it to this activity's lifecycle, and then
 * starts collecting billing and view-model flows. The chosen tile is kept in clickedOption and
 * turned into a subscription id only when subscribe is tapped, which starts the billing flow.
 * onStart picks the visible panel from the view model's premium state, and the close and continue
 * buttons open MainActivity and finish this screen.
 */
package com.vallerel.collage.editor.pip.camera

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.vallerel.collage.editor.pip.camera.adapter.PremiumSliderAdapter
import com.vallerel.collage.editor.pip.camera.billing.BillingClientLifecycle
import com.vallerel.collage.editor.pip.camera.billing.PremiumViewModel
import com.vallerel.collage.editor.pip.camera.databinding.ActivityPremiumBinding
import com.vallerel.collage.editor.pip.camera.model.ThumbnailModel
import com.tas.applockerpro.billing.PremiumStates
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class PremiumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumBinding
    private var mAdapter: PremiumSliderAdapter? = null
    /**
     * Holds the key of the last tile passed to packageSelected. onCreate sets it to "sixMonth",
     * and the subscribe click reads it to pick the subscription id.
     */
    private var clickedOption=""
    private val hPremiumViewModel: PremiumViewModel by viewModels()
    private lateinit var hBillingClientLifecycle: BillingClientLifecycle
    /**
     * Bound to the main looper, so the countdown runnable it posts can write to the views
     * directly.
     */
    private val hHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The click listeners set up by onClicks only read hBillingClientLifecycle when they fire,
        // so assigning that lateinit field after them is fine. Any direct read before the
        // assignment would throw UninitializedPropertyAccessException.
        setupAdapter(getThumbnailModels())
        packageSelected("sixMonth")
        onClicks()
        // The cast throws ClassCastException unless the application class is BaseApplication.
        hBillingClientLifecycle =
            (application as BaseApplication).hGetBillingClient()


        // Add subscribe and lifecycle observers
        lifecycle.addObserver(hBillingClientLifecycle)
        // Matches the tile preselected above, so the view model and the highlighted tile agree
        // before any tap.
        hPremiumViewModel.hSetSubcriptionType("sixmonth_sub")
        // Must come after hBillingClientLifecycle is assigned, because the collectors read it
        // right away.
        hSubscribeObservers()
        hSetListeners()
    }

    /**
     * The confirm button only lives in the premium panel's acknowledge card, which
     * hSetupPremiumView shows while the payment is not acknowledged.
     */
    private fun hSetListeners() {
        binding.hConfirmB.setOnClickListener {
            // Acknowledge the purchase through BillingClientLifecycle
            hBillingClientLifecycle.hAcknowledgePurchase()
        }
        binding.hCloseIv.setOnClickListener {
            // Disabling both buttons stops a second tap on them from opening MainActivity again
            // while finish is pending.
            binding.continouse.isEnabled=false
            binding.btnClose.isEnabled=false
            startActivity(Intent(this, MainActivity::class.java))
            finish()


        }

    }

    private fun onClicks() = binding.run{

        // txtlifetime is wired to the "oneMonth" key, and packageSelected highlights this same
        // view for that key.
        txtlifetime.setOnClickListener {
            packageSelected("oneMonth")
        }
        txtoneYearpackage.setOnClickListener {
            packageSelected("oneYear")

        }
        txtsixmonthpackage.setOnClickListener {
            packageSelected("sixMonth")
        }
        subscribeBtn.setOnClickListener {

            lifecycleScope.launch {
                Timber.d("Subscribe listener")
                // Maps the tile key to a subscription id: "oneMonth" becomes "onemonth_sub",
                // "oneYear" becomes "oneyear_sub", and anything else, "sixMonth" included, becomes
                // "sixmonth_sub".
                hPremiumViewModel.hSetSubcriptionType(when (clickedOption) {
                    "oneMonth" -> "onemonth_sub"
                    "oneYear" -> "oneyear_sub"
                    else -> "sixmonth_sub"
                })
                val buyParams = hPremiumViewModel.hGetSubscription()
                // If the view model returns null, no billing flow is launched and the tap does
                // nothing visible.
                buyParams?.apply {
                    hBillingClientLifecycle.hLaunchBillingFlow(this@PremiumActivity, this)
                }

            }
        }
        continouse.setOnClickListener {
            binding.continouse.isEnabled=false
            binding.btnClose.isEnabled=false
            startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
            finish()
        }
        btnClose.setOnClickListener {
            binding.continouse.isEnabled=false
            binding.btnClose.isEnabled=false
            startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
            finish()
        }
    }

    private fun setupAdapter(bestCreationList: List<ThumbnailModel>) {


        binding.bestCreationRecyleview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.bestCreationRecyleview.itemAnimator = DefaultItemAnimator()
        mAdapter = PremiumSliderAdapter(bestCreationList, this)
        binding.bestCreationRecyleview.adapter = mAdapter
    }

    /**
     * Builds a fresh list on each call. Each entry pairs a drawable with a matching name.
     */
    private fun getThumbnailModels(): List<ThumbnailModel> {
        val thumbnailModels: MutableList<ThumbnailModel> =  ArrayList<ThumbnailModel>()
        thumbnailModels.add(ThumbnailModel(R.drawable.img1,"img1"))
        thumbnailModels.add(ThumbnailModel(R.drawable.img2,"img2"))
        thumbnailModels.add(ThumbnailModel(R.drawable.img3,"img3"))
        thumbnailModels.add(ThumbnailModel(R.drawable.img4,"img4"))
        thumbnailModels.add(ThumbnailModel(R.drawable.img5,"img5"))
        thumbnailModels.add(ThumbnailModel(R.drawable.img6,"img6"))

        return thumbnailModels
    }

    /**
     * Colors exactly one of the three tiles as selected and the other two as unselected. An
     * unknown key still updates clickedOption but leaves all colors as they were.
     */
    private fun packageSelected(type: String) {
        clickedOption = type

        when (type) {
            "oneMonth" -> {
                binding.txtlifetime.background = ContextCompat.getDrawable(this,R.color.selectedPackage)
                binding.txtlifetime.setTextColor(Color.WHITE)

                binding.txtsixmonthpackage.background  = ContextCompat.getDrawable(this,R.color.unselectedPackage)
                binding.txtsixmonthpackage.setTextColor(Color.BLACK)

                binding.txtoneYearpackage.background = ContextCompat.getDrawable(this,R.color.unselectedPackage)
                binding.txtoneYearpackage.setTextColor(Color.BLACK)

            }
            "sixMonth" -> {
                binding.txtlifetime.background = ContextCompat.getDrawable(this,R.color.unselectedPackage)
                binding.txtlifetime.setTextColor(Color.BLACK)

                binding.txtsixmonthpackage.background  = ContextCompat.getDrawable(this,R.color.selectedPackage)
                binding.txtsixmonthpackage.setTextColor(Color.WHITE)

                binding.txtoneYearpackage.background = ContextCompat.getDrawable(this,R.color.unselectedPackage)
                binding.txtoneYearpackage.setTextColor(Color.BLACK)

            }
            "oneYear" -> {
                binding.txtlifetime.background = ContextCompat.getDrawable(this,R.color.unselectedPackage)
                binding.txtlifetime.setTextColor(Color.BLACK)

                binding.txtsixmonthpackage.background  = ContextCompat.getDrawable(this,R.color.unselectedPackage)
                binding.txtsixmonthpackage.setTextColor(Color.BLACK)

                binding.txtoneYearpackage.background = ContextCompat.getDrawable(this,R.color.selectedPackage)
                binding.txtoneYearpackage.setTextColor(Color.WHITE)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Called from onStart, so the panel choice is refreshed each time the screen returns to the
     * foreground.
     */
    private fun hSetupLayout() {
        // Get current state
        val premiumState = hPremiumViewModel.hGetPremiumState()
        Timber.d("Premium State $premiumState")
        // Set views visibility
        when (premiumState) {
            // The three day states show the premium panel and fill in its details.
            PremiumStates.H_DAY1, PremiumStates.H_DAY2, PremiumStates.H_DAY3 -> {
                binding.hPremiumCL.visibility = View.VISIBLE
                binding.hNonPremiumCL.visibility = View.GONE
                hSetupPremiumView()
            }
            // Any state not listed here leaves both panels' visibility unchanged.
            PremiumStates.H_DAY4, PremiumStates.H_NONE -> {
                binding.hPremiumCL.visibility = View.GONE
                binding.hNonPremiumCL.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        hSetupLayout()

    }

    /**
     * If the view model has no view data, nothing is updated, and a countdown posted earlier keeps
     * running because the removal happens only inside let.
     */
    private fun hSetupPremiumView() {
        hPremiumViewModel.hGetPremiumViewData()?.let {
            binding.hAcknowledDetailTv.text = String.format(
                getString(R.string.acknowledge_s),
                it.hIsPaymentAcknowledged.toString()
            )
            with(binding) {
                // Check if user need to see confirm purchase acknowledge button
                if (!it.hIsPaymentAcknowledged) {
                    hAcknowledgeCv.visibility = View.VISIBLE
                } else {
                    hAcknowledgeCv.visibility = View.GONE
                }

                binding.hAutoRenewDetailsTv.text = String.format(
                    getString(R.string.auto_renewing_s),
                    it.hIsAutoRenewEnabled.toString()
                )

                binding.hPurchaseDateDetailsTv.text = String.format(
                    getString(R.string.purchase_date_s),
                    it.hPurchaseDate
                )

                binding.hSubscriptionTypeDetailsTv.text = String.format(
                    getString(R.string.subscription_type_s),
                    it.hSubsciptionType
                )
            }


            // A delay of 0 paints the first tick at once. The countdown posted before is removed,
            // so one self-reposting runnable runs at a time.
            hHandler.removeCallbacksAndMessages(null)
            hHandler.postDelayed(object : Runnable {
                override fun run() {
                    // Reposting before doing the work keeps the one-second tick alive even when
                    // endDate is null and nothing is drawn.
                    hHandler.postDelayed(this, 1000)
                    val currentDate = Date()
                    val endDate = it.hExpirationDate?.hEndDate

                    if (endDate != null) {
                        // A date equal to now is not after it, so the display reaches 00:00:00:00
                        // before the expired branch runs. That branch calls hSetupPremiumView,
                        // which clears the pending repost and starts a new countdown from the view
                        // model's current data.
                        if (!currentDate.after(endDate)) {
                            // Worked example: a diff of 90,061,000 ms gives days 1, hours 1,
                            // minutes 1 and seconds 1. Each unit is the whole quotient taken
                            // modulo the next larger unit, and days is left unbounded.
                            val diff = endDate.time - currentDate.time
                            val seconds = diff / 1000 % 60
                            val minutes = diff / (60 * 1000) % 60
                            val hours = diff / (60 * 60 * 1000) % 24
                            val days = diff / (24 * 60 * 60 * 1000)

                            // Values from 0 to 9 get a leading zero. A count of days of 100 or
                            // more prints all of its digits.
                            binding.hDaysTv.text = String.format("%02d", days)
                            binding.hHoursTv.text = String.format("%02d", hours)
                            binding.hMinutesTv.text = String.format("%02d", minutes)
                            binding.hSecondsTv.text = String.format("%02d", seconds)
                        } else {
                            // Refresh the premium view once the subscription has expired
                            hSetupPremiumView()
                        }
                    }
                }
            }, 0)
        }
    }

    /**
     * collectLatest suspends until its flow completes, so each flow below starts collecting only
     * after the one above it has ended.
     */
    private fun hSubscribeObservers() {
        // The flows are collected one after another in a single coroutine
        lifecycleScope.launch {
            // Collect purchase event from BillingClientLifecycle
            hBillingClientLifecycle.hPurchaseEvent.collectLatest {
                registerPurchases(it)
            }

            hPremiumViewModel.hBuyEvent.collectLatest {
                hBillingClientLifecycle.hLaunchBillingFlow(this@PremiumActivity, it)
            }

            // Collect SkuDetailsList List from PremiumViewModel
            hPremiumViewModel.hSkuDetailsList.collectLatest {
                Timber.d("it $it")
            }

            // Collect PurchesesList List from PremiumViewModel
            hPremiumViewModel.hPurchesesList.collectLatest {
                Timber.d("it $it")
            }

            // A null value opens the general subscriptions page. A non-null value is placed in the
            // link as the sku, together with this app's package name.
            hPremiumViewModel.hOpenPlayStoreSubscriptionEvent.collectLatest {
                Timber.d("Viewing subscriptions on the Google Play Store")
                var url = "https://play.google.com/store/account/subscriptions"
                if (it != null) {
                    val sku = it
                    val p = packageName
                    url = String.format(
                        "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                        sku,
                        p
                    )
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }

    }

    /**
     * Public entry point that forwards every purchase reported by the billing client to the view
     * model unchanged.
     */
    fun registerPurchases(purchaseList: List<Purchase>) {
        hPremiumViewModel.hUpdatePurchases(purchaseList)
    }

    /**
     * Overriding without calling super means the back press has no effect here, so the close and
     * continue buttons are the only way out to MainActivity.
     */
    override fun onBackPressed() {

    }
}
