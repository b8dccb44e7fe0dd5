/*
 * Reads beginner.html from the app's assets once, while the view model is built, and publishes it
 * as styled text through LiveData. The private mutable holder is filled in its initializer, and
 * the read-only text property hands observers the same object.
 */
package com.SelreVo.pythonprogramming.ui.Beginner

import android.app.Application
import android.text.Html
import android.text.Spanned

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.BufferedReader
import java.io.InputStreamReader

class BeginnerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The read runs synchronously on the thread that constructs the view model, and a missing
     * asset makes assets.open throw, so construction fails.
     */
    private val _text = MutableLiveData<Spanned>().apply {
        value = loadHtmlFromAssets("beginner.html")
    }
    val text: LiveData<Spanned> = _text

    private fun loadHtmlFromAssets(fileName: String): Spanned {
        val inputStream = getApplication<Application>().applicationContext.assets.open(fileName)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        // useLines closes the reader and asset stream when done; each line keeps its line break,
        // which HTML parsing treats like whitespace.
        bufferedReader.useLines { lines -> lines.forEach {
            stringBuilder.append(it).append('\n')
        } }
        // Compact mode puts a single newline between block elements rather than a blank line.
        return Html.fromHtml(stringBuilder.toString(), Html.FROM_HTML_MODE_COMPACT)
    }
}
