/*
 * Sends a report email with attachments. It builds a multi-attachment send intent and points it at
 * the Gmail app when that app can handle it. It then attaches the given files through a
 * FileProvider and prefixes the body with the build type, flavor and version. Finally it starts a
 * chooser from the passed activity.
 */
package com.welderia.smartcenter.utilities.email

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.welderia.smartcenter.BuildConfig
import java.io.File

class SendEmail {
    companion object {
        val GMAIL_PACKET_NAME: String = "com.google.android.gm"
        val TO: Array<String?> = arrayOf("")
        /**
         * Shared across calls and rebuilt by each post, so it holds only the latest call's
         * attachments.
         */
        var paths = ArrayList<Uri>()

        fun post(activity: Activity?, file: ArrayList<File?>, body: String, subject: String) {
            if (activity == null) {
                return
            }
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // This type is used only for the Gmail activity lookup below, and is replaced before
            // sending.
            emailIntent.type = "text/html"
            // Prefer the Gmail app when it can handle the intent
            val activityForEmail = AndroidPacketManager.getActivityFromPacketName(
                activity, emailIntent,
                GMAIL_PACKET_NAME
            )
            if (activityForEmail != null) {
                emailIntent.setClassName(GMAIL_PACKET_NAME, activityForEmail)
            }
            // Drops URIs from an earlier post so they are not sent again.
            paths.clear()
            for (f in file) {
                if (f != null) {
                    // Null entries are skipped. Each file must lie under a path exposed by the
                    // provider with this authority, or getUriForFile throws.
                    paths.add(FileProvider.getUriForFile(activity, "com.toshiba.smartcenter.provider", f))
                }
            }
            // For a release build with version code 5 and name 1.0, the body starts with
            // BUILD_TYPE: release, then the FLAVOR, VERSION_CODE: 5 and VERSION_NAME: 1.0 lines,
            // then a blank line.
            val text: String = String.format(
                "BUILD_TYPE: %s\nFLAVOR: %s\nVERSION_CODE: %s\nVERSION_NAME: %s\n\n",
                BuildConfig.BUILD_TYPE, BuildConfig.FLAVOR, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME
            ) + body
            emailIntent.type = "vnd.android.cursor.dir/email"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
            // Lets the receiving app read the content URIs passed in EXTRA_STREAM.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.putExtra(Intent.EXTRA_STREAM, paths)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "com.toshiba.smartcenter $subject")
            emailIntent.putExtra(Intent.EXTRA_TEXT, text)

            activity.startActivity(Intent.createChooser(emailIntent, "com.toshiba.smartcenter"))
        }
    }
}
