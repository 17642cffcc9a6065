package com.qualeren.sdk.search

import android.os.Looper
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Search
import com.qualeren.sdk.SearchResults
import com.qualeren.sdk.Suggestion
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.lang.ref.Reference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A search above the keyboard in a browser's address field: with a suggestions URL in the synced client config,
 * the suggestions come from that host (the stand-in filters its list by the query), the query itself first.
 */
@RunWith(RobolectricTestRunner::class)
class MochaSdkSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.start()
        }

        @JvmStatic
        fun search(text: String): List<String> {
            val results = LinkedBlockingQueue<SearchResults>()
            // A browser's address field: the keyboard context that the SDK searches in.
            val field = EditorInfo().apply {
                packageName = "com.example.reader"
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                imeOptions = EditorInfo.IME_ACTION_GO
            }
            // The SDK holds the callback weakly: the test holds it until the results come.
            val callback = vj.b_2 { results.put(it as SearchResults) }
            MochaSdk.Search().search(Search(text).suggestions().editorInfo(field), callback)
            var found: SearchResults? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                found = results.poll(50, TimeUnit.MILLISECONDS) ?: continue
                break
            }
            Reference.reachabilityFence(callback)
            return found!!.results.filterIsInstance<Suggestion>().map { it.text }
        }
    }

    @Test
    fun aSearchReturnsTheQueryAndTheSuggestionsThatMatchIt() {
        standin.LastingJobScheduler.runDueJobs()

        assertEquals(listOf("happy", "happy birthday song", "happy birthday wishes"), search("happy"))
        assertEquals(listOf("xylophone"), search("xylophone"))
    }
}
