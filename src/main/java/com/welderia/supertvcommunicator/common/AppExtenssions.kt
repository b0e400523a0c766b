/*
 * Flavor and debug checks for this module. Each compares BuildConfig.FLAVOR with a fixed name or
 * returns BuildConfig.DEBUG.
 */
package com.welderia.supertvcommunicator.common

import com.welderia.supertvcommunicator.BuildConfig

fun isOEMBuild(): Boolean {
    return BuildConfig.FLAVOR == "oem"
}

fun isRegalBuild(): Boolean {
    return BuildConfig.FLAVOR == "regal"
}

fun isToshibaBuild(): Boolean {
    return BuildConfig.FLAVOR == "toshiba"
}

fun isWelderiaBuild(): Boolean {
    return BuildConfig.FLAVOR == "welderia"
}

fun isDebugBuild() : Boolean {
    return BuildConfig.DEBUG
}
