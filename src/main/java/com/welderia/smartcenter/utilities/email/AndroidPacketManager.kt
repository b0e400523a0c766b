/*
 * Looks up, through the package manager, which activity of one package can handle an intent.
 */
package com.welderia.smartcenter.utilities.email

import android.content.Context
import android.content.Intent

object AndroidPacketManager {
    // The class name of an activity of packageName that resolves intent, or null when none does.
    fun getActivityFromPacketName(context: Context, intent: Intent, packageName: String): String? {
        // Flags are 0, and the first match in query order wins, so only one activity name is
        // returned.
        return context.packageManager.queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.packageName == packageName }?.activityInfo?.name
    }
}
