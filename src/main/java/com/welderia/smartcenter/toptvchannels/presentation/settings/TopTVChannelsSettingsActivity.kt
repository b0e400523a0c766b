/*
 * Hosts TopTVChannelsSettingsFragment inside this activity's layout, in the container view.
 */
package com.welderia.smartcenter.toptvchannels.presentation.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welderia.smartcenter.R

class TopTVChannelsSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.top_t_v_channels_settings_activity)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one. commitNow applies the transaction before onCreate returns.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TopTVChannelsSettingsFragment.newInstance())
                    .commitNow()
    }
}
