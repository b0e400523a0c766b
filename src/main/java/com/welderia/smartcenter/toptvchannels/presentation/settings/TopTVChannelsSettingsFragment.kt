/*
 * A settings fragment that only inflates its layout; newInstance builds it with no arguments.
 */
package com.welderia.smartcenter.toptvchannels.presentation.settings

import androidx.fragment.app.Fragment
import com.welderia.smartcenter.R

class TopTVChannelsSettingsFragment : Fragment(R.layout.top_t_v_channels_settings_fragment) {
    companion object {
        fun newInstance() = TopTVChannelsSettingsFragment()
    }
}
