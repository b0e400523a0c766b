/*
 * Robolectric test of SendEmail.post: it must start a chooser around a send-multiple intent that
 * carries only the non-null files as content URIs of the app's provider, appends the given body
 * and subject, and targets Gmail only once the package manager reports a matching Gmail activity.
 * With no activity, nothing is started.
 */
package com.welderia.smartcenter.utilities.email

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.welderia.smartcenter.toptvchannels.presentation.settings.TopTVChannelsSettingsActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendEmailTest {
    @Test
    fun postsTheFilesAndBuildInfoThroughAChooserPreferringGmail() {
        val activity = Robolectric.buildActivity(TopTVChannelsSettingsActivity::class.java).setup().get()
        // The null entry must be skipped, which is why exactly two URIs are expected below.
        val files = arrayListOf(File(activity.filesDir, "a"), null, File(activity.filesDir, "b"))
        // Posts and unwraps the chooser each time, so one call can be checked both before and
        // after Gmail is registered.
        fun postedEmail(): Intent {
            SendEmail.post(activity, files, "Hi", "Report")
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        }

        val email = postedEmail()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        val uris = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(List(2) { "com.toshiba.smartcenter.provider" }, uris.map { it.authority })
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n\nHi"))
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("Report"))
        assertNull(email.component)

        val gmail = ComponentName(SendEmail.GMAIL_PACKET_NAME, "Compose")
        // Adds a Gmail activity with a filter for send-multiple and text/html, so the package
        // manager lookup finds it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(gmail)
        shadowOf(activity.packageManager).addIntentFilterForActivity(gmail, IntentFilter(Intent.ACTION_SEND_MULTIPLE, "text/html"))
        assertEquals(gmail, postedEmail().component)

        // With a null activity, post must start nothing.
        SendEmail.post(null, files, "Hi", "Report")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
