/*
 * Robolectric tests for app-level helpers: build flavor flags, SDK level checks, notification
 * listener access, runtime permissions, the launcher pending intent and locale contexts. Each test
 * sets state on the simulated system, such as a secure setting, a granted permission or the static
 * SDK_INT, and checks that the helpers follow it.
 */
package com.welderia.smartcenter.utilities.app

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.os.Build
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppExtenssionsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun defaultBuildIsTheWelderiaDebugFlavor() {
        // The default test build must be the welderia flavor with debug on, so debug and not-debug
        // come out opposite.
        assertEquals(listOf(false, true, false, true, false), listOf(isOemBuild(), isWelderiaBuild(), isToshibaBuild(), isDebugBuild(), isNotDebugBuild()))
    }

    @Test
    fun exactlyOneOfOreoOrAboveAndPreOreoHolds() {
        // At the default Robolectric SDK level Oreo-or-above and 10-or-above hold and pre-Oreo
        // does not.
        assertEquals(listOf(true, false, true), listOf(isOreoOrAbove(), isPreOre(), is10OrAbove()))
        // Sets SDK_INT by reflection to N_MR1, one level below Oreo, so pre-Oreo must become true
        // and both newer checks false.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        assertEquals(listOf(false, true, false), listOf(isOreoOrAbove(), isPreOre(), is10OrAbove()))
    }

    @Test
    fun notificationAccessAndPermissionFollowTheSystem() {
        assertEquals(false, context.hasNotificationAccessPermission())
        // Access counts as granted once a component of this package is listed in the secure
        // setting of enabled notification listeners.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "${context.packageName}/.Listener")
        assertEquals(true, context.hasNotificationAccessPermission())
        val intent = createNotificationAccessSettingsIntent()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS to Intent.FLAG_ACTIVITY_NEW_TASK, intent.action to intent.flags)

        assertEquals(false, context.isPermissionGranted(CAMERA))
        shadowOf(context).grantPermissions(CAMERA)
        assertEquals(true, context.isPermissionGranted(CAMERA))
    }

    @Test
    fun launchAppPendingIntentStartsTheGivenClassAsLauncher() {
        // Reads the intent wrapped by the pending intent through its Robolectric shadow.
        val intent = shadowOf(context.createLaunchAppPendingIntent(String::class.java)).savedIntent
        assertEquals(listOf(String::class.java.name, Intent.ACTION_MAIN, setOf(Intent.CATEGORY_LAUNCHER), Intent.FLAG_ACTIVITY_NEW_TASK),
            listOf(intent.component!!.className, intent.action, intent.categories, intent.flags))
    }

    @Test
    fun localeContextHasTheGivenLocaleAndLeavesTheReceiverAlone() {
        // The receiver's locale is recorded first, so the last check proves createLocaleContext
        // returned a new context instead of changing this one.
        val before = context.getCurrentLocale()
        assertEquals(Locale.FRENCH, context.createLocaleContext(Locale.FRENCH).getCurrentLocale())
        assertEquals(before, context.getCurrentLocale())
    }
}
