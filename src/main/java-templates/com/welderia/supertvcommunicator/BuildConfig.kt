/*
 * Build constants filled from template placeholders; DEBUG is true only for debug builds.
 */
package com.welderia.supertvcommunicator

object BuildConfig {
    const val FLAVOR = "${flavor}"
    const val DEBUG = "${buildType}" == "debug"
}
