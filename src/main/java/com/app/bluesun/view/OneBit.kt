/*
 * Shows a full-screen activity that reads stored ad flags and a counter, then starts one
 * BannerLoader mode in the lifecycle scope or finishes. onCreate looks up each layout child once
 * and keeps them on a DatabaseHolder, and later steps read them back from its fields. This file
 * assigns the player field only to clear it, so pause, resume and destroy act on a player set by
 * other code. The companion parseVast fetches VAST through the shared httpClient, reports the
 * first impression and stores the click-through in clickUrl.
 */
package com.app.bluesun.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.app.bluesun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionTimer
import unnamed.AdRevealState
import unnamed.AdTransition
import unnamed.BannerLoader
import unnamed.DatabaseHolder
import unnamed.ImpressionReporter
import unnamed.ItemList
import unnamed.PlayerState
import unnamed.Preferences
import unnamed.StringDecoder
import unnamed.TransitionConfig
import unnamed.VastFetchBlock
import unnamed.VastHttpClient
import unnamed.ViewClickListener
import unnamed.ViewLookup
import unnamed.VideoPlayer

class OneBit: ActionBarActivity() {
    /**
     * Filled in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var views: DatabaseHolder
    var player: VideoPlayer? = null
    lateinit var playerView: PlayerView
    var fromIpl = false
    /**
     * Read from preferences in onCreate; its parity picks the mode when both ad flags are on.
     */
    var adSequence = 0
    /**
     * Nothing in this file sets it to true, so back presses are ignored until other code does.
     */
    @JvmField var canExit = false
    var countDownTimer: ActionTimer? = null
    lateinit var  configStore: Preferences

    /**
     * parseVast hands this client to VastFetchBlock.
     */
    val httpClient = VastHttpClient()
    /**
     * Stays empty unless parseVast finds a click-through URL.
     */
    var clickUrl = ""

    fun loadAd() {
        // lifecycleScope cancels this load when the activity is destroyed.
        lifecycleScope.launch { BannerLoader(this@OneBit, 1).load() }
    }

    override fun onBackPressed() {
        if (canExit) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flags are set before the content view is attached.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        val view = layoutInflater.inflate(R.layout.activity_one_x, null, false)
        // The layout root must be a RelativeLayout, or this cast throws.
        val container = view as RelativeLayout
        // every child view is required; a missing one fails with its resource name
        val closeImage = ViewLookup.findChild(R.id.close, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close))
        val oneXImage = ViewLookup.findChild(R.id.one_x, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.one_x))
        val foundPlayerView = ViewLookup.findChild(R.id.player, view) as PlayerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.player))
        val timeText = ViewLookup.findChild(R.id.time, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.time))
        views = DatabaseHolder(0).apply {
            containerView = container
            closeView = closeImage
            oneXView = oneXImage
            playerView = foundPlayerView
            timeView = timeText
        }
        setContentView(container)
        val enterAnim = AdRevealState()
        // Because this exit transition is set, finishAfterTransition plays it: 300 ms, starting at
        // scale 0.92.
        window.exitTransition = AdTransition(
            enterAnim, TransitionConfig().apply {
                scaleOnExit = false
                startScale = 0.92f
            }
        ).setDuration(300)
        // Defaults to false, so only an explicit extra from the caller forces the loadAd path.
        fromIpl = intent.getBooleanExtra(StringDecoder.decode(-42783552706572L), false)
        configStore = Preferences(this)
        // Cast back from the holder; a different view type there would throw.
        playerView = views.playerView as PlayerView
        val showVideo = configStore.getData("show_video_ads")
        val showBanner = configStore.getData("show_big_banner_ads")
        adSequence = configStore.getInt(StringDecoder.decode(-35894425163788L))
        // Flags count as on only when the stored value is exactly "true". With both on, the stored
        // counter alternates the two: 4 starts BannerLoader mode 0, 5 calls loadAd. With
        // neither on, the activity finishes, but the click listeners below are still attached.
        if (showVideo == "true" && showBanner == "true") {
            if (fromIpl) loadAd()
            else {
                // Example with both flags on: a stored value of 2 launches mode 0 and 3 calls
                // loadAd.
                if (adSequence % 2 == 0) {
                    lifecycleScope.launch { BannerLoader(this@OneBit, 0).load() }
                } else loadAd()
            }
        } else if (showVideo == "true") loadAd()
        else if (showBanner == "true") {
            lifecycleScope.launch { BannerLoader(this@OneBit, 0).load() }
        } else if (!(showBanner == "true" || showVideo == "true")) finishAfterTransition()
        (views.containerView as RelativeLayout).setOnClickListener(ViewClickListener(this, 0))
        (views.closeView as ImageView).setOnClickListener(ViewClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled first, so it cannot fire during player teardown.
        countDownTimer?.cancel()
        // Order: thread check, stop, reset to an empty item list, then release. Clearing the field
        // makes later null checks skip the released player.
        player?.let {
            it.checkThread()
            it.stopPlayback(null)
            it.playerState = PlayerState(ItemList.EMPTY)
            it.release()
            player = null
        }
    }

    override fun onPause() {
        super.onPause()
        player?.let {
            // Turning play-when-ready off pauses the player while the activity is not visible;
            // onResume turns it back on.
            it.setPlayWhenReady(false)
            it.updatePlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        player?.let {
            it.setPlayWhenReady(true)
            it.updatePlayback()
        }
    }

    companion object {
        @JvmStatic
        suspend fun parseVast (bit: OneBit, adTagUri: String): String? {
            return try {
                // Runs the fetch at depth 0 on the IO dispatcher with VastFetchBlock as the
                // coroutine body.
                val response = withContext(Dispatchers.IO, VastFetchBlock(0, bit.httpClient, null, adTagUri))
                Log.d("TAG", "VAST parse successful")
                val response_data = response.items.firstOrNull()
                Log.d(
                    "TAG",
                    "VAST media ${response_data?.url}"
                )
                // Only the first impression URL is reported, even when a wrapper merge supplied
                // several.
                if (response.impressions.isNotEmpty()) {
                    ImpressionReporter.report(
                        response.impressions[0]
                    )
                }
                // clickUrl keeps its old value when the response has no click-through.
                response.clickThrough?.let { Url ->
                    bit.clickUrl = Url
                    Log.d("TAG", "VAST clickUrl ${bit.clickUrl}")
                }
                response_data?.url
            } catch (e: Exception) {
                Log.e("TAG", "VAST parse failed", e)
                bit.finish()
                null
            }
        }
    }
}
