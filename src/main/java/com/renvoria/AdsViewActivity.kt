/*
 * Shows a waiting screen with a banner ad and a progress bar that fills to 100, then offers the
 * actions picked by the "action" intent extra. Those actions are opening or sharing a PDF rendered
 * from Singleton.htmlData, sharing text to WhatsApp, or continuing to the home screen. onCreate
 * reads the extras, wires every button, starts the ad request and starts a worker thread whose
 * posted updates swap the visible buttons once progress reaches 100. Payloads come in through
 * Singleton, and onDestroy clears them, so callers must fill them before starting this screen.
 */
package com.renvoria

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.renvoria.dashboard.HomeActivity
import com.renvoria.databinding.ActivityAdsViewBinding
import com.renvoria.utils.HtmlConverter
import com.renvoria.utils.PdfConverter
import com.renvoria.utils.Singleton
import com.renvoria.utils.Utils
import java.io.File
import java.util.Locale

class AdsViewActivity : BaseAppCompactActivity() {

    lateinit var binding: ActivityAdsViewBinding
    lateinit var message: String
    lateinit var action: String
    lateinit var data: String
    /**
     * Written by the worker thread and read by the runnables it posts to the main thread. It rises
     * from 0 in steps of 5 and is never reset, so the progress animation runs once per activity
     * instance.
     */
    private var progressStatus = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads_view)
        hideActionBar()
        // "message" and "action" are required: the !! throws a NullPointerException during
        // onCreate if the caller omits either one. "data" falls back to an empty string.
        message = intent.getStringExtra("message")!!
        action = intent.getStringExtra("action")!!
        data = intent.getStringExtra("data") ?: ""
        binding.textMessage.text = message
        binding.continueButton.setOnClickListener {
            // These checks use contains, so order matters. "whatsappShare" is a substring of
            // "whatsappShareReport", so the report case must be tested first, or report actions
            // would share data instead of Singleton.whatsappShareData.
            if (action.contains("homePage")) {
                MixPanelUtils.track(this, "Ads View Page", "Tap", "Continue")
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else if (action.contains("whatsappShareReport")) {
                MixPanelUtils.track(this, "Ads View Page", "Tap", "WhatsappShare Report")
                Utils.whatsAppShare(this, Singleton.whatsappShareData)
                finish()
            } else if (action.contains("whatsappShare")) {
                MixPanelUtils.track(this, "Ads View Page", "Tap", "WhatsappShare Entries")
                Utils.whatsAppShare(this, data)
                finish()
            }
        }
        binding.cancelButton.setOnClickListener {
            MixPanelUtils.track(this, "Ads View Page", "Tap", "Cancel")
            finish()
        }
        binding.openButton.setOnClickListener {
            MixPanelUtils.track(this, "Ads View Page", "Tap", "Open PDF")
            // The click listener already runs on the main thread, so this block runs at once
            // rather than being queued.
            runOnUiThread {
                val file = Utils.getPdfFile(this)
                // The old file is removed so the converter writes a fresh PDF from the current
                // htmlData into the same path on each tap.
                if (file.exists()) {
                    file.delete()
                }
                val pathString = file.absolutePath
                // Only success() is handled, so if conversion never reports success, no viewer
                // opens and the screen stays as it is.
                PdfConverter.getInstance()!!.convert(this, Singleton.htmlData, file, object: HtmlConverter.Companion.HtmlConvertListener {
                    override fun success() {
                        openPdf(File(pathString), "PDF")
                    }
                })
            }

        }
        binding.shareButton.setOnClickListener {
            MixPanelUtils.track(this, "Ads View Page", "Tap", "PDF Share")
            runOnUiThread {
                val file = Utils.getPdfFile(this)
                if (file.exists()) {
                    file.delete()
                }
                val pathString = file.absolutePath
                // Same conversion as the open button, but the finished file goes to sharePdf
                // instead of openPdf.
                PdfConverter.getInstance()!!.convert(this, Singleton.htmlData, file, object: HtmlConverter.Companion.HtmlConvertListener {
                    override fun success() {
                        sharePdf(File(pathString), "PDF")
                    }
                })
            }
        }
        binding.tvClose.setOnClickListener {
            MixPanelUtils.track(this, "Ads View Page", "Tap", "Remove Ads")
            // This control is only made visible after the banner loads (see onAdLoaded).
            Utils.getRemoveAdsActivity(this)
        }
        loadAdMob()
        startThread()

    }

    private fun startThread() {
        Thread(Runnable {
            // Twenty passes take the value 5, 10, and so on up to 100, with a 150 ms sleep after
            // each, so the bar fills in about 3 seconds.
            while (progressStatus < 100) {
                progressStatus += 5

                //go to the main thread when performing the updates
                Handler(Looper.getMainLooper()).postDelayed(Runnable {

                    //sets the progress bar to the status of progressStatus
                    binding.simpleProgressBar.progress = progressStatus
                    binding.minProgress.text = progressStatus.toString()
                    binding.maxProgress.text = binding.simpleProgressBar.max.toString()
                    // The final layout is applied only by runnables that see 100, and at least the
                    // last one posted always does.
                    if (progressStatus == 100) {
                        // A "pdfDownload" action shows open, share and cancel and hides continue.
                        if (action.contains("pdfDownload")) {
                            binding.textMessage.text = getString(R.string.generated_pdf)
                            binding.openButton.visibility = View.VISIBLE
                            binding.shareButton.visibility = View.VISIBLE
                            binding.cancelButton.visibility = View.VISIBLE
                            binding.continueButton.visibility = View.GONE
                        } else if (action.contains("whatsappShare")) {
                            binding.textMessage.text = getString(R.string.generated_whatsapp_text)
                            binding.openButton.visibility = View.GONE
                            binding.shareButton.visibility = View.GONE
                            binding.cancelButton.visibility = View.GONE
                            binding.continueButton.visibility = View.VISIBLE
                            binding.continueButton.text = getString(R.string.whatsapp_share)
                        } else if (action.contains("whatsappShareReport")) {
                            binding.textMessage.text = getString(R.string.generated_whatsapp_text)
                            binding.openButton.visibility = View.GONE
                            binding.shareButton.visibility = View.GONE
                            binding.cancelButton.visibility = View.GONE
                            binding.continueButton.visibility = View.VISIBLE
                            binding.continueButton.text = getString(R.string.whatsapp_share)
                        } else {
                            binding.textMessage.text = getString(R.string.loaded_your_data);
                            binding.openButton.visibility = View.GONE
                            binding.shareButton.visibility = View.GONE
                            binding.cancelButton.visibility = View.GONE
                            binding.continueButton.visibility = View.VISIBLE
                            binding.continueButton.text = getString(R.string.continue_)
                        }
                    }
                }, 150)
                try {
                    //sleep the thread between progress steps
                    Thread.sleep(150)
                } catch (e: InterruptedException) {
                    // An interrupt is only logged and the loop carries on, so the bar still
                    // reaches 100.
                    e.printStackTrace()
                }
            }
        }).start()
    }

    private fun loadAdMob() {
        // Mobile Ads is initialized before the banner request is built and loaded.
        MobileAds.initialize(this)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.adView.adListener = object: AdListener() {
            override fun onAdLoaded() {
                System.out.println("AdListener onAdLoaded")
                // The remove-ads control is shown only once a banner has loaded successfully. A
                // failed load leaves it hidden.
                binding.tvClose.visibility = View.VISIBLE
                MixPanelUtils.track(this@AdsViewActivity, "AdMob", "Banner", "AD LOADED")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                System.out.println("AdListener onAdFailedToLoad " + loadAdError.responseInfo)
                MixPanelUtils.track(this@AdsViewActivity, "AdMob", "Banner", "AD FAILED TO LOAD")
            }

            override fun onAdOpened() {
                System.out.println("AdListener onAdOpened")
                MixPanelUtils.track(this@AdsViewActivity, "AdMob", "Banner", "AD OPENED")
            }

            override fun onAdClicked() {
                System.out.println("AdListener onAdClicked")
                MixPanelUtils.track(this@AdsViewActivity, "AdMob", "Banner", "AD CLICKED")
            }

            override fun onAdClosed() {
                System.out.println("AdListener onAdClosed")
                MixPanelUtils.track(this@AdsViewActivity, "AdMob", "Banner", "AD CLOSED")
            }
        }
    }

    fun sharePdf(file: File, fileType: String) {
        val share = Intent(Intent.ACTION_SEND)

        // "PDF" maps to application/pdf, and any other fileType is sent as text/plain.
        val type = if (fileType == "PDF") "application/pdf"
        else "text/plain"
        share.setType(type)

        // The authority string must match the FileProvider declared for the app, and the file must
        // lie under one of its configured paths, otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = (FileProvider.getUriForFile(this, "com.renvoria.FileProvider", file))
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // Users who are not premium get promotional text added alongside the attached file.
        if (!Singleton.getAppPrefInstance(this).isPremium()) {
            share.putExtra(
                Intent.EXTRA_TEXT,
                "\n\nGenerated by Milk Maid Water App \nhttps://play.google.com/store/apps/details?id=com.renvoria"
            )
        }
        // The activity finishes right after the chooser is started, so returning from the target
        // app does not come back here.
        startActivity(Intent.createChooser(share, "Send via"))
        finish()
    }

    fun openPdf(file: File, fileType: String) {
        val mime = MimeTypeMap.getSingleton()
        val uri = (FileProvider.getUriForFile(this, "com.renvoria.FileProvider", file))
        val intent = Intent(Intent.ACTION_VIEW)
        val mimeType: String?
        if (fileType == "CSV/Excel")
            mimeType = mime.getMimeTypeFromExtension("csv")
        else
            mimeType = mime.getMimeTypeFromExtension(fileType.lowercase(Locale.ENGLISH))

        intent.setDataAndType(uri, mimeType)
        // Plain assignment replaces all earlier flags, then addFlags adds the read grant so the
        // viewer can open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
            finish()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared payloads are cleared so a later screen cannot pick up stale HTML or share
        // text. They must be set again before the next launch.
        Singleton.htmlData = null
        Singleton.whatsappShareData = null

    }
}
