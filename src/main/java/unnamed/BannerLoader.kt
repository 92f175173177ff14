/*
 * Loads one of two ad creatives for a OneBit screen, chosen by mode. Both paths start an
 * ActionTimer stored on OneBit, resolve a configured URL through UrlHelper and pass it to
 * OneBit.parseVast, stopping there when that yields null or empty. Mode 0 hands the returned
 * address to Glide for the banner view. Any other mode hides the banner, builds a player with
 * fixed buffer, bandwidth and media source settings, stores it on OneBit and plays the address.
 */
package unnamed

import android.net.Uri
import android.view.View
import com.app.bluesun.view.OneBit
import com.bumptech.glide.Glide
import java.util.Collections

class BannerLoader(private val oneBit: OneBit, private val mode: Int) {

    /**
     * Suspending because OneBit.parseVast is awaited; mode 0 means banner, any other value means
     * the player path.
     */
    suspend fun load() {
        if (mode == 0) {
            // The timer is stored and started before the VAST lookup, so it is already running
            // while parseVast is pending; the player path uses 15000 instead of 5000.
            oneBit.countDownTimer = ActionTimer(oneBit, 5000).apply { start() }
            val url = UrlHelper.resolve(oneBit.configStore.get("b_banner"))
            val s = OneBit.parseVast(oneBit, url)
            if (!s.isNullOrEmpty()) {
                val strategy = CacheStrategy.DEFAULT
                val options = RequestOptions().downsample(DownsampleStrategy.DEFAULT).skipMemoryCache(false).set(CacheStrategy.OPTION, strategy)
                val requestManager = Glide.with(oneBit.applicationContext)
                // Default options are set on the request manager before load, so this request
                // picks up the downsample and memory cache settings.
                requestManager.setDefaultRequestOptions(options)
                requestManager.load(s).into(oneBit.views.banner)
            }
        }else{
            oneBit.countDownTimer = ActionTimer(oneBit, 15000).apply { start() }
            val url = UrlHelper.resolve(oneBit.configStore.get("preroll"))
            val s = OneBit.parseVast(oneBit, url)
            if (!s.isNullOrEmpty()){
                oneBit.views.banner.visibility = View.GONE
                Uri.parse(s)
                val map = HashMap<String, Int>()
                map[Listener.DEFAULT.key] = 144179200
                Preconditions.checkState(true)
                // Each check compares a value with its lower bound using the two given names, for
                // example maxBufferMs 2000 against minBufferMs 500; the values match the buffer
                // arguments passed to BufferLoadControl below.
                BufferLoadControl.checkGreaterOrEqual(500, 0, "bufferForPlaybackMs", "0")
                BufferLoadControl.checkGreaterOrEqual(500, 0, "bufferForPlaybackAfterRebufferMs", "0")
                BufferLoadControl.checkGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackMs")
                BufferLoadControl.checkGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
                BufferLoadControl.checkGreaterOrEqual(2000, 500, "maxBufferMs", "minBufferMs")
                Preconditions.checkState(true)
                val allocator = Allocator()
                val loadControl = BufferLoadControl(allocator,
                    500,
                    500,
                    2000,
                    2000,
                    500,
                    500,
                    500,
                    500,
                    -1,
                    false,
                    map)
                val listener = PlayerListener(oneBit).apply { state = 1 }
                val httpSettings = BandwidthSettings(0)
                httpSettings.isHttpEnabled = true
                httpSettings.minHttpBandwidth = 8000
                httpSettings.maxHttpBandwidth = 8000
                val dataSourceFactory = DataSourceFactory(oneBit, httpSettings)
                val builder = PlayerBuilder(oneBit)
                // Configuration is applied only while the builder is unbuilt; afterwards the
                // player is built, initialized and attached to playerView before any media is
                // given to it.
                Preconditions.checkState(!builder.built)
                builder.renderersConfig = RenderersConfig(1, loadControl)
                builder.setListener(listener)
                builder.setMediaSourceFactory(MediaSourceFactory(dataSourceFactory))
                oneBit.player = builder.build()
                oneBit.player!!.initialize()
                oneBit.playerView.setPlayer(oneBit.player)
                val eventListeners = EventListenerStore()
                val eventPool = ByteArrayPool(8, eventListeners)
                val drmLock = Any()
                val extractorBuffer = ByteArrayBuffer(8)
                val mediaItem: MediaItem = MediaItem.fromUri(s)

                val drmConfig: DrmConfiguration? = mediaItem.localConfiguration!!.drmConfiguration
                // Without a DRM configuration the dummy provider is used; otherwise the session is
                // created while holding drmLock.
                val drmProvider: DrmSessionProvider = (
                        if (drmConfig == null)
                            DrmSessionProvider.DUMMY
                        else synchronized(drmLock) {
                            val drmSession = if (!drmConfig.equals(null)) DrmSessionFactory.create(drmConfig) else null
                            drmSession!!
                        }
                        )

                val mediaSource = ProgressiveMediaSource(mediaItem, dataSourceFactory, eventPool, drmProvider, extractorBuffer, 1048576, null)

                oneBit.player!!.setMode(2)
                oneBit.player!!.reset()
                oneBit.player!!.reset()
                // The single progressive source is set after setMode and reset, and playWhenReady
                // is set before prepare so playback begins once preparation completes.
                oneBit.player!!.setMediaSources(Collections.singletonList(mediaSource))
                oneBit.player!!.setPlayWhenReady(true)
                oneBit.player!!.prepare()
            }
        }
    }
}
