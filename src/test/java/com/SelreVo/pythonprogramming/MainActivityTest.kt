/*
 * Robolectric tests drive MainActivity and check which fragment fills the content container, the
 * asset URL its WebView last loaded, and text from its view model. The helpers look the fragment
 * up again on each call, so after a menu click they see the replacement.
 */
package com.SelreVo.pythonprogramming

import android.os.Looper
import android.webkit.WebView

import androidx.lifecycle.ViewModelProvider

import com.SelreVo.pythonprogramming.ui.Beginner.BeginnerFragment
import com.SelreVo.pythonprogramming.ui.Beginner.BeginnerViewModel
import com.SelreVo.pythonprogramming.ui.Intermediate.IntermediateFragment
import com.SelreVo.pythonprogramming.ui.Intermediate.IntermediateViewModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the initial beginner
     * transaction has already run.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The !! makes a test fail at once if the container is empty.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    /**
     * The shadow WebView only records the last loadUrl argument rather than rendering the page.
     */
    private fun loadedUrl(id: Int) = shadowOf(shown().requireView().findViewById<WebView>(id)).lastLoadedUrl

    @Test
    fun startsOnTheBeginnerLesson() {
        val fragment = shown() as BeginnerFragment
        assertEquals("file:///android_asset/beginner.html", loadedUrl(R.id.webview_beginner))
        val text = ViewModelProvider(fragment).get(BeginnerViewModel::class.java).text.value
        assertTrue(text.toString().contains("text on"))
    }

    @Test
    fun menuOpensTheIntermediateLesson() {
        shadowOf(activity).clickMenuItem(R.string.title_intermediate)
        // Runs the transaction queued by commit; without this, shown() would still return the
        // beginner fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = shown() as IntermediateFragment
        assertEquals("file:///android_asset/intermediate.html", loadedUrl(R.id.webViewIntermediate))
        val text = ViewModelProvider(fragment).get(IntermediateViewModel::class.java).text.value
        assertTrue(text.toString().contains("code that"))
    }
}
