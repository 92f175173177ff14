package unnamed

/**
 * A parsed VAST response: media files (best first), impression URLs and the first ClickThrough.
 */
class ResponseData(
    @JvmField val items: List<ResponseItem>,
    @JvmField val impressions: List<String>,
    @JvmField val clickThrough: String?
) {
    // The same data under the names the screens' callbacks read it by.
    @JvmField val images: List<ResponseItem> = items
    @JvmField val trackers: List<String> = impressions
    @JvmField val descriptions: List<String> = impressions
    @JvmField val colors: ArrayList<String> = ArrayList(impressions)
    @JvmField val titles: ArrayList<String> = colors
    @JvmField val sourceUrl: String? = clickThrough
    @JvmField val tag: String? = clickThrough
    @JvmField val link: String? = clickThrough
    @JvmField val title: String? = clickThrough
}
