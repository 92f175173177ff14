/*
 * Parses VAST XML with a pull parser into media items, impression URLs and one click-through URL.
 * A wrapper ad is resolved by fetching its referenced tag through VastFetchBlock on the IO
 * dispatcher, one depth level deeper. executeWithRetry runs any suspend block with a fixed number
 * of attempts and a pause that grows with each try.
 */
package unnamed

import android.util.Xml
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class VastHttpClient(
    var connectTimeoutMillis: Int = 15000, // milliseconds
    var readTimeoutMillis: Int = 15000,
    var maxRetries: Int = 3
) {

    /**
     * With maxRetries 3, the pauses are 300 ms after the first failure and 600 ms after the
     * second, and the third failure is rethrown. Only IOException is retried; other exceptions
     * propagate at once. A maxRetries of zero or less never runs the block and throws
     * RuntimeException.
     */
    suspend fun <T> executeWithRetry(block: suspend () -> T): T {
        var lastException: IOException? = null

        repeat(maxRetries) { attempt ->
            try {
                // This return sits in repeat's inline lambda, so it exits executeWithRetry on the
                // first success.
                return block()
            } catch (e: IOException) {
                lastException = e
                if (attempt + 1 < maxRetries) {
                    delay(300L * (attempt + 1))
                }
            }
        }

        throw lastException ?: RuntimeException("Unknown IO error")
    }

    @Throws(XmlPullParserException::class, IOException::class)
    suspend fun parseVast(inputStream: InputStream, depth: Int = 0): ResponseData {
        val parser = Xml.newPullParser().apply {
            setInput(inputStream, null)
        }

        val items = mutableListOf<ResponseItem>()
        val impressions = mutableListOf<String>()
        var vastAdTagUri: String? = null
        var clickThrough: String? = null
        var text: String? = null
        var currentMediaAttributes: Map<String, String>? = null

        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            val eventType = parser.eventType
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // text holds the most recent start tag's name, so TEXT events are credited to
                    // that element.
                    text = parser.name

                    if (text == "MediaFile") {
                        // Attributes are captured at the MediaFile start tag and read when its
                        // text arrives.
                        currentMediaAttributes = (0..<parser.attributeCount).associate { i ->
                            parser.getAttributeName(i) to parser.getAttributeValue(i)
                        }
                    }
                }

                XmlPullParser.TEXT -> {
                    val value = parser.text.trim()
                    if (value.isEmpty()) {
                        // continue skips the loop's closing next(), so it must advance here or it
                        // would loop forever.
                        parser.next()
                        continue
                    }

                    when (text) {
                        "MediaFile" -> {
                            items.add(
                                ResponseItem(
                                    value,
                                    currentMediaAttributes?.get("type"),
                                    currentMediaAttributes?.get("delivery"),
                                    currentMediaAttributes?.get("bitrate")?.toIntOrNull(),
                                    currentMediaAttributes?.get("width")?.toIntOrNull(),
                                    currentMediaAttributes?.get("height")?.toIntOrNull()
                                )
                            )
                        }

                        "VASTAdTagURI" -> vastAdTagUri = value
                        "Impression" -> impressions.add(value)
                        "ClickThrough" -> {
                            // The first ClickThrough wins; later ones are ignored.
                            if (clickThrough == null) {
                                clickThrough = value
                            }
                        }
                    }
                }

                XmlPullParser.END_TAG -> {
                    // Clearing both prevents text after a closing tag from being credited to that
                    // element.
                    text = null
                    currentMediaAttributes = null
                }
            }
            parser.next()
        }

        if (vastAdTagUri == null) {
            // highest bitrate first
            val sortedItems = items.sortedWith(compareByDescending<ResponseItem> { it.bitrate ?: 0 })
            return ResponseData(sortedItems, impressions, clickThrough)
        }

        // wrapper ad: resolve the referenced VAST one level deeper and merge its tracking data
        val wrapped = withContext(Dispatchers.IO, VastFetchBlock(depth + 1, this, null, vastAdTagUri))

        // The wrapped response's impressions come first, then this level's, so every level's
        // tracking URLs are kept.
        val mergedImpressions = (wrapped.impressions + impressions)
        val mergedClickThrough = wrapped.clickThrough ?: clickThrough

        // This level's own media items are dropped; only the wrapped response's items are
        // returned.
        return ResponseData(
            items = wrapped.items,
            impressions = mergedImpressions,
            clickThrough = mergedClickThrough
        )
    }
}
