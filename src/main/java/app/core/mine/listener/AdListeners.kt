package app.core.mine.listener

import android.media.MediaPlayer
import android.util.Log
import app.core.ad.loader.RewardAdLoader
import app.core.frame.common.event.Event
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.kwad.sdk.api.KsLoadManager
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.zaltavia.frame.api.bean.AnswerAwardData
import com.zaltavia.module_mine.fragment.AnswerGFragment
import com.zaltavia.utils.ToastUtil
import com.zaltavia.view.dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/** Shows why the reward video did not load. */
open class RewardAdLoadListener : RewardAdLoader.OnLoadListener {
    override fun onLoadFailed(message: String) {
        ToastUtil.showToast(message)
    }
}

/** Refreshes the answer page once the video that rewarded the user closes. */
class RewardAdCloseListener : RewardAdLoader.OnCloseListener {
    private var rewarded = false

    override fun onReward() {
        rewarded = true
    }

    override fun onClose() {
        if (rewarded) EventBus.getDefault().post(Event<Any>(3040))
    }
}

class AwardAdLoadListener : RewardAdLoadListener()

/** The video rewarded the user: the award is granted again. */
class AwardAdCloseListener(private val fragment: AnswerGFragment, private val data: AnswerAwardData) : RewardAdLoader.OnCloseListener {
    override fun onReward() {
        fragment.requestAnswerAward(data.gold)
    }
}

/** Closes the loading dialog once the video loaded or failed. */
class VideoAdLoadListener : RewardAdLoadListener() {
    override fun onLoaded() {
        LoadingDialog.dismiss()
    }

    override fun onLoadFailed(message: String) {
        LoadingDialog.dismiss()
        super.onLoadFailed(message)
    }
}

/** Grants the reward gold when a video that rewarded the user closes. */
class VideoAdCloseListener(private val fragment: AnswerGFragment, private val isRewarded: Ref.BooleanRef) : RewardAdLoader.OnCloseListener {
    override fun onReward() {
        isRewarded.element = true
    }

    override fun onClose() {
        if (isRewarded.element) fragment.requestAnswerAward(fragment.rewardGoldCount)
    }
}

/** A container with no ad stays empty. */
class NativeExpressLoadListener : RewardAdLoader.OnLoadListener {
    override fun onLoadFailed(message: String) {
        Log.w("NativeExpress", message)
    }
}

class NativeExpressCloseListener : RewardAdLoader.OnCloseListener

/** No ad to double the award with: the plain award is granted. */
private fun AnswerGFragment.awardWithoutDouble() {
    ToastUtil.showToast("翻倍奖励失败~")
    requestAnswerAward(0)
}

class QqExpressAdListener(private val fragment: AnswerGFragment) : NativeUnifiedAD.AdListener {
    override fun onNoAD(message: String) = fragment.awardWithoutDouble()
}

class QqNativeAdListener(private val fragment: AnswerGFragment) : NativeUnifiedAD.AdListener {
    override fun onNoAD(message: String) = fragment.awardWithoutDouble()
}

class BaiduFeedAdListener(private val fragment: AnswerGFragment) : BaiduNativeManager.FeedAdListener {
    override fun onNativeFail(code: Int, message: String) = fragment.awardWithoutDouble()
}

class TTFeedAdListener(private val fragment: AnswerGFragment) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String) = fragment.awardWithoutDouble()
}

class KsNativeAdListener(private val fragment: AnswerGFragment) : KsLoadManager.NativeAdListener {
    override fun onError(code: Int, message: String) = fragment.awardWithoutDouble()
}

/** Resets the player when the audio ends. */
class AudioCompletionListener(private val fragment: AnswerGFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        fragment.mediaPlayer?.reset()
    }
}
