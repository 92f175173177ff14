package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the VAST document at url with the client's timeouts and retries, and parses it.
 * depth counts the wrappers followed so far.
 */
class VastFetchBlock(
    private val depth: Int,
    private val client: VastHttpClient,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val url: String
) : suspend (CoroutineScope) -> ResponseData {

    override suspend fun invoke(scope: CoroutineScope): ResponseData {
        if (depth > MAX_WRAPPER_DEPTH) throw IllegalStateException("VAST wrapper chain too deep: $url")
        return client.executeWithRetry {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = client.connectTimeoutMillis
                connection.readTimeout = client.readTimeoutMillis
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("VAST request failed: HTTP $code")
                connection.inputStream.use { client.parseVast(it, depth) }
            } finally {
                connection.disconnect()
            }
        }
    }

    companion object {
        const val MAX_WRAPPER_DEPTH = 5

        /**
         * Fetches and parses the VAST document at url in scope: the request runs on the IO
         * dispatcher, then onSuccess gets the ResponseData or onError the failure, in the scope
         * (nothing once it is cancelled).
         */
        @JvmStatic
        fun launchIn(scope: CoroutineScope, client: VastHttpClient, url: String, onSuccess: Consumer2, onError: Consumer2): Job =
            scope.launch {
                val response = try {
                    withContext(Dispatchers.IO, VastFetchBlock(0, client, null, url))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError.accept(e)
                    return@launch
                }
                onSuccess.accept(response)
            }
    }
}
