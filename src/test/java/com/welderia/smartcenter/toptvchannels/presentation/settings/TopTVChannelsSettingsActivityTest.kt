/*
 * Robolectric test that the settings activity puts its settings fragment in the container, and
 * that recreating the activity restores that same fragment instead of adding another.
 */
package com.welderia.smartcenter.toptvchannels.presentation.settings

import android.os.Bundle
import com.welderia.smartcenter.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopTVChannelsSettingsActivityTest {
    @Test
    fun showsTheSettingsFragmentAndKeepsItAcrossRecreation() {
        val controller = Robolectric.buildActivity(TopTVChannelsSettingsActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(fragment is TopTVChannelsSettingsFragment)
        // Marks the fragment through its arguments so the check after recreation can tell a
        // restored instance from a fresh one.
        fragment!!.arguments = Bundle().apply { putBoolean("restored", true) }

        val fragments = controller.recreate().get().supportFragmentManager.fragments
        // A second fragment here would mean the activity added a new one on recreation.
        assertEquals(1, fragments.size)
        assertTrue(fragments[0] is TopTVChannelsSettingsFragment && fragments[0].arguments!!.getBoolean("restored"))
    }
}
