package unnamed

import android.net.Uri
import android.view.View
import com.app.bluesun.view.OneBit
import com.bumptech.glide.Glide
import java.util.Collections

/**
 * Mode 0 shows a banner image; any other value plays a preroll video through the player.
 */
class BannerLoader(private val oneBit: OneBit, private val mode: Int) {

    suspend fun load() {
        if (mode == 0) {
            // The timer starts before the fetch, so it runs even when parsing yields nothing: 5000
            // ms for the banner, 15000 ms for the preroll.
            oneBit.countDownTimer = ActionTimer(oneBit, 5000).apply { start() }
            val url = UrlHelper.resolve(oneBit.configStore.get("b_banner"))
            val s = OneBit.parseVast(oneBit, url)
            // A null or empty result leaves the view as it was and loads nothing.
            if (!s.isNullOrEmpty()) {
                val strategy = CacheStrategy.DEFAULT
                val options = RequestOptions().downsample(DownsampleStrategy.DEFAULT).skipMemoryCache(false).set(CacheStrategy.OPTION, strategy)
                val requestManager = Glide.with(oneBit.applicationContext)
                requestManager.setDefaultRequestOptions(options)
                requestManager.load(s).into(oneBit.views.banner)
            }
        }else{
            oneBit.countDownTimer = ActionTimer(oneBit, 15000).apply { start() }
            val url = UrlHelper.resolve(oneBit.configStore.get("preroll"))
            val s = OneBit.parseVast(oneBit, url)
            if (!s.isNullOrEmpty()){
                // The image banner is hidden so only the video view shows.
                oneBit.views.banner.visibility = View.GONE
                Uri.parse(s)
                val map = HashMap<String, Int>()
                map[Listener.DEFAULT.key] = 144179200
                Preconditions.checkState(true)
                // These checks hold the buffer constants in order: playback buffers 500 ≥ 0, min
                // buffer 500 ≥ playback buffers, max buffer 2000 ≥ min buffer.
                BufferLoadControl.checkGreaterOrEqual(500, 0, "bufferForPlaybackMs", "0")
                BufferLoadControl.checkGreaterOrEqual(500, 0, "bufferForPlaybackAfterRebufferMs", "0")
                BufferLoadControl.checkGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackMs")
                BufferLoadControl.checkGreaterOrEqual(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
                BufferLoadControl.checkGreaterOrEqual(2000, 500, "maxBufferMs", "minBufferMs")
                Preconditions.checkState(true)
                val mf = Allocator()
                val wh = BufferLoadControl(mf,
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
                val li = PlayerListener(oneBit).apply { state = 1 }
                val dh = BandwidthSettings(0)
                dh.isHttpEnabled = true
                // Equal min and max pin the bandwidth at 8000.
                dh.minHttpBandwidth = 8000
                dh.maxHttpBandwidth = 8000
                val r = DataSourceFactory(oneBit, dh)
                val ww = PlayerBuilder(oneBit)
                // A builder may build only once.
                Preconditions.checkState(!ww.built)
                ww.renderersConfig = RenderersConfig(1, wh)
                ww.setListener(li)
                ww.setMediaSourceFactory(MediaSourceFactory(r))
                oneBit.player = ww.build()
                val wa1 = AudioConfig.DEFAULT
                oneBit.player!!.initialize()
                oneBit.playerView.setPlayer(oneBit.player)
                val tg = EventListenerStore()
                val vq = ByteArrayPool(8, tg)
                val o4 = Any()
                val hp1 = ByteArrayBuffer(8)
                val pd: MediaItem = MediaItem.fromUri(s)

                // The !! throws if the item has no local configuration.
                val id: DrmConfiguration? = pd.localConfiguration!!.drmConfiguration
                // Without a DRM configuration the dummy provider is used; otherwise the session is
                // created while holding o4.
                val rp: DrmSessionProvider = (
                        if (id == null)
                            DrmSessionProvider.DUMMY
                        else synchronized(o4) {
                            val mg = if (!id.equals(null)) DrmSessionFactory.create(id) else null
                            mg!!
                        }
                        )

                val o5 = ProgressiveMediaSource(pd, r, vq, rp, hp1, 1048576, null)

                oneBit.player!!.setMode(2)
                oneBit.player!!.reset()
                oneBit.player!!.reset()
                oneBit.player!!.setMediaSources(Collections.singletonList(o5))
                // Play-when-ready is set before prepare, so playback starts once the source is
                // ready.
                oneBit.player!!.setPlayWhenReady(true)
                oneBit.player!!.prepare()
            }
        }
    }
}
