/*
 * Shows the intermediate lesson by inflating its layout and loading the packaged intermediate.html
 * asset into the WebView it holds. The view model is obtained before inflation, which also
 * triggers its own parse of the same asset.
 */
package com.SelreVo.pythonprogramming.ui.Intermediate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.SelreVo.pythonprogramming.R

class IntermediateFragment : Fragment() {

    private lateinit var intermediateViewModel: IntermediateViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) returns the instance kept for this fragment, so after a rotation
        // the earlier one is reused and the asset is not parsed again.
        intermediateViewModel = ViewModelProvider(this).get(IntermediateViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_intermediate, container, false)

        val webView = view.findViewById<WebView>(R.id.webViewIntermediate)
        // Without a client set, tapped links would open in an outside browser rather than in this
        // view.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true

        // Load the HTML file from assets
        webView.loadUrl("file:///android_asset/intermediate.html")

        return view
    }
}
