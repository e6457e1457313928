package app.ads2

import OooOOO.SessionState
import ads.model2.ApiResponse
import ads.model2.MediationResponse
import app.ads4.AdRepository
import app.callback.ItemCallback
import app.codec.AesUtil
import app.model2.ModelBase
import app.model4.LabelList
import app.net2.ResponseHandler
import app.router.ForwardingListener
import app.util.GsonHelper
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the app's ad sources (MediationResponse) for a request from the ad server and stores
 * them through AdRepository, so later requests find them in the database.
 */
class AdLoader2 {

    fun load(base: ModelBase, callback: ItemCallback?) {
        lastRequest = base
        val session = SessionState.instance
        if (session.token.isEmpty()) {
            callback?.onTextEntered("")
            return
        }
        val body = WeakHashMap<String, Any>()
        body[""] = AesUtil.encrypt(GsonHelper.getInstance().toJson(base))
        ForwardingListener.getInstance().sendEventAsync(session.token, session.buildParams(), body,
            object : ResponseHandler<ApiResponse>() {
                override fun handleSuccess(answer: ApiResponse?) {
                    val data = answer?.data?.let { AesUtil.decrypt(it) }
                    val sources = data?.let { GsonHelper.getInstance().fromJsonString(it, MediationResponse::class.java) }
                    if (sources?.units == null) {
                        callback?.onTextEntered(answer?.resCode.toString())
                        return
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        AdRepository.saveAdSourceBeans(sources)
                        callback?.onResult(LabelList())
                    }
                }

                override fun handleFailure(message: String?) {
                    callback?.onTextEntered(message.toString())
                }
            })
    }

    /** Loads the ad sources of the last request again; nothing happens before a first load. */
    fun retry() {
        lastRequest?.let { load(it, null) }
    }

    companion object {
        @Volatile
        private var lastRequest: ModelBase? = null
    }
}
