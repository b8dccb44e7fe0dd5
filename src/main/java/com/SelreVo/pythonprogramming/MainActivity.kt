/*
 * Shows one lesson fragment at a time directly in the activity's content view, starting with the
 * beginner lesson and switching lessons from the options menu. Menu items use string resource ids
 * as their item ids, so the same constant labels an item and identifies it on selection. Every
 * switch replaces whatever fragment currently fills android.R.id.content.
 */
package com.SelreVo.pythonprogramming

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.SelreVo.pythonprogramming.ui.Beginner.BeginnerFragment
import com.SelreVo.pythonprogramming.ui.Intermediate.IntermediateFragment

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the fragment that
        // was showing, and replacing it here would throw away the user's lesson choice.
        if (savedInstanceState == null) show(BeginnerFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item id and title are both R.string.title_beginner, which is what
        // onOptionsItemSelected matches on.
        menu.add(Menu.NONE, R.string.title_beginner, Menu.NONE, R.string.title_beginner)
        menu.add(Menu.NONE, R.string.title_intermediate, Menu.NONE, R.string.title_intermediate)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.string.title_beginner -> show(BeginnerFragment())
            R.string.title_intermediate -> show(IntermediateFragment())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun show(fragment: Fragment) {
        // The commit is asynchronous, so the new fragment appears only once the main looper runs
        // the pending transaction.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
