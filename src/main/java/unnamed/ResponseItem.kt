package unnamed

/**
 * One VAST MediaFile: its URL and the attributes the tag gives (null when absent or not a number).
 */
class ResponseItem(
    @JvmField val url: String,
    @JvmField val type: String?,
    @JvmField val delivery: String?,
    @JvmField val bitrate: Int?,
    @JvmField val width: Int?,
    @JvmField val height: Int?
) {
    // The URL again, under the name the banner callbacks read it by.
    @JvmField val imageUrl: String = url
}
