/*
 * Prints an HTML string to a PDF file through an offscreen WebView. convert posts to the main
 * thread, builds a WebView that can read local files and loads the HTML. When the page finishes,
 * it hands the view, the file's path and the listener to HtmlConverter.createWebPrintJob. The
 * single instance keeps the view in a field from load until finish.
 */
package com.renvoria.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File

/**
 * Converts HTML to a PDF file: the HTML is rendered in a WebView and, once the page has loaded,
 * printed to the file through HtmlConverter.createWebPrintJob, which calls the listener.
 */
class PdfConverter private constructor() {

    /**
     * Holds a strong reference to the loading view; onPageFinished sets it back to null.
     */
    private var webView: WebView? = null

    /**
     * context must be an Activity. A null html writes an empty page.
     */
    fun convert(
        context: Context,
        html: String?,
        file: File,
        htmlConvertListener: HtmlConverter.Companion.HtmlConvertListener
    ) {
        // WebViews must be created and driven on the main thread, and posting lets callers invoke
        // convert from any thread.
        Handler(Looper.getMainLooper()).post {
            val printWeb = WebView(context)
            // the report's images are local files
            printWeb.settings.allowFileAccess = true
            printWeb.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    HtmlConverter.createWebPrintJob(
                        context as Activity, view, file.absolutePath, htmlConvertListener
                    )
                    // Cleared only after the print job has been handed the view.
                    webView = null
                }
            }
            // kept until the page has loaded
            webView = printWeb
            printWeb.loadDataWithBaseURL("file:///", html ?: "", "text/HTML", "UTF-8", null)
        }
    }

    companion object {
        private var instance: PdfConverter? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards, so the
         * result is never null despite the nullable type.
         */
        fun getInstance(): PdfConverter? {
            if (instance == null) {
                instance = PdfConverter()
            }
            return instance
        }
    }
}
