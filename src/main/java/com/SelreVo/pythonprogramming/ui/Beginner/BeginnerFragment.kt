/*
 * Shows the beginner lesson by inflating a layout that holds a WebView and loading the packaged
 * beginner.html asset into it. Fetching the view model first also makes it read and parse that
 * same asset into styled text.
 */
package com.SelreVo.pythonprogramming.ui.Beginner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.SelreVo.pythonprogramming.R

class BeginnerFragment : Fragment() {

    private lateinit var beginnerViewModel: BeginnerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the instance outlives configuration changes and its asset
        // parse runs only when first created for this owner.
        beginnerViewModel = ViewModelProvider(this).get(BeginnerViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_beginner, container, false)

        val webView = view.findViewById<WebView>(R.id.webview_beginner)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an outside browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("file:///android_asset/beginner.html")

        return view
    }
}
