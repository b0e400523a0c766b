/*
 * Compile-time build constants filled from template placeholders; DEBUG is true only for the debug
 * build type.
 */
package com.welderia.smartcenter

object BuildConfig {
    const val FLAVOR = "${flavor}"
    const val BUILD_TYPE = "${buildType}"
    const val DEBUG = BUILD_TYPE == "debug"
    const val VERSION_CODE = ${versionCode}
    const val VERSION_NAME = "${project.version}"
}
