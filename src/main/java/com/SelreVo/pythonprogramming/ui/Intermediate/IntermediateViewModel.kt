/*
 * Turns intermediate.html from the app's assets into styled text once, during construction, and
 * exposes it as read-only LiveData. The mutable holder gets its value in its initializer, so
 * observers see a filled value as soon as they subscribe.
 */
package com.SelreVo.pythonprogramming.ui.Intermediate

import android.app.Application
import android.text.Html
import android.text.Spanned

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.BufferedReader
import java.io.InputStreamReader

class IntermediateViewModel(application: Application) : AndroidViewModel(application) {

    private val _text = MutableLiveData<Spanned>().apply {
        value = loadHtmlFromAssets("intermediate.html")
    }
    val text: LiveData<Spanned> = _text

    /**
     * Each line is appended with a newline so the joined string keeps the file's line layout
     * before it is parsed.
     */
    private fun loadHtmlFromAssets(fileName: String): Spanned {
        val inputStream = getApplication<Application>().applicationContext.assets.open(fileName)
        // With no charset given, InputStreamReader uses the platform default, which is UTF-8 on
        // Android.
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        // useLines closes the reader and asset stream afterwards; line breaks are kept while
        // joining.
        bufferedReader.useLines { lines -> lines.forEach {
            stringBuilder.append(it).append('\n')
        } }
        return Html.fromHtml(stringBuilder.toString(), Html.FROM_HTML_MODE_COMPACT)
    }
}
