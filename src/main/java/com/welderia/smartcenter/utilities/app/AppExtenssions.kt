/*
 * Small top-level helpers that report the OS API level, the product flavor and the debug flag from
 * BuildConfig, check permissions and notification-listener access, and build intents, pending
 * intents and locale-specific contexts.
 */
package com.welderia.smartcenter.utilities.app

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.welderia.smartcenter.BuildConfig
import java.util.Locale

fun isOreoOrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/**
 * Exact complement of isOreoOrAbove, so API 25 gives true here and false there.
 */
fun isPreOre() : Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

fun is10OrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * Declared on Any so any object can call it; the receiver is ignored and only the build flavor
 * decides the result.
 */
fun Any.isOemBuild(): Boolean   {
    return BuildConfig.FLAVOR == "oem"
}

fun Any.isWelderiaBuild(): Boolean {
    return BuildConfig.FLAVOR == "welderia"
}

fun Any.isToshibaBuild(): Boolean {
    return BuildConfig.FLAVOR == "toshiba"
}

fun Any.isDebugBuild(): Boolean {
    return BuildConfig.DEBUG
}

fun Any.isNotDebugBuild() = !BuildConfig.DEBUG

fun Context.hasNotificationAccessPermission(): Boolean {
    // True only while the user has enabled this package as a notification listener in system
    // settings.
    return NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
}

fun createNotificationAccessSettingsIntent() = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun Context.isPermissionGranted(permission: String) = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.createLaunchAppPendingIntent(launchActivityClass: Class<*>): PendingIntent {
    val intent = Intent(this, launchActivityClass)
    intent.action = Intent.ACTION_MAIN
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls for the same activity class
    // match one PendingIntent, which is refreshed rather than duplicated.
    return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

fun Context.createLocaleContext(locale: Locale): Context {
    // Works on a copy, so this context's own resources keep their locale and only the returned
    // context uses the new one.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

fun Context.getCurrentLocale(): Locale {
    // Takes the highest-priority locale; the !! throws if the locale list is empty.
    return ConfigurationCompat.getLocales(resources.configuration).get(0)!!
}
