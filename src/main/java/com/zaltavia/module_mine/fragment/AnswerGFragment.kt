/*
 * Drives an answer-and-reward screen: it asks MineViewModel for answer and header data, plays two
 * SVGA animations, can play an audio clip, and sends signed award and answer requests whose
 * results go to observer classes that receive this fragment. Ads are loaded through several
 * loaders, and the feed loaders form a fallback chain: loadTtFeedAd starts it, and when the config
 * cached under "ad_express_dialog_new" is missing, control steps through loadQqExpressAd,
 * loadQqNativeAd, loadKsNativeAd and loadBaiduFeedAd. PageStateManager is started in initView,
 * paused and resumed as visibility changes, and released in onDestroy. onDestroy also disposes the
 * shared countdown subscriptions. An event with code 3040 reloads both data sets.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.AnswerAwardData
import com.zaltavia.frame.api.dto.AnswerAwardReq
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_ad.manager.AnswerNativeExpressManager
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.ToastUtil
import com.zaltavia.utils.bean.AdConfig2Data
import com.zaltavia.utils.coder.MD5Coder
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.view.dialog.LoadingDialog

import app.core.frame.common.event.Event
import app.core.frame.common.manager.ActivityManager
import app.core.frame.common.manager.PageStateManager
import app.core.ad.loader.RewardAdLoader
import app.core.ad.loader.VideoAdLoader
import app.core.ad.util.JsonUtils
import app.core.ad.util.TTAdManagerHolder
import app.core.mine.timer.AnswerCountdown
import app.core.mine.timer.RewardCountdown
import app.core.mine.listener.AnswerAwardObserver
import app.core.mine.listener.AnswerObserver
import app.core.mine.listener.AudioCompletionListener
import app.core.mine.listener.AwardAdCloseListener
import app.core.mine.listener.AwardAdLoadListener
import app.core.mine.listener.BaiduFeedAdListener
import app.core.mine.listener.FastPackageClickListener
import app.core.mine.listener.HeaderInfoObserver
import app.core.mine.listener.KsNativeAdListener
import app.core.mine.listener.NativeExpressCloseListener
import app.core.mine.listener.NativeExpressLoadListener
import app.core.mine.listener.QqExpressAdListener
import app.core.mine.listener.QqNativeAdListener
import app.core.mine.listener.RewardAdCloseListener
import app.core.mine.listener.RewardAdLoadListener
import app.core.mine.listener.StepAwardObserver
import app.core.mine.listener.SubmitAnswerObserver
import app.core.mine.listener.TTFeedAdListener
import app.core.mine.listener.VideoAdCloseListener
import app.core.mine.listener.VideoAdLoadListener
import app.core.mine.listener.WithdrawClickListener

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.fragment_answer_g.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnswerGFragment : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {

    var isAdEnabled = true
    var adCountdown = 0
    var rollIndex = 0
    var scrollOffset = 0
    var leftAnimation: TranslateAnimation? = null
    var rightAnimation: TranslateAnimation? = null
    var rewardGoldCount = 0
    var currentStage = 1
    var totalClicks = 0
    var rotationDegree = 0
    var isAnimating = false
    var maxCount = 5
    /**
     * Read only by playAudio in this class, as the MediaPlayer data source.
     */
    var audioUrl = "" //音频地址
    var rewardStep = 7
    var luckyCount = 0
    var durationSeconds = 60
    /**
     * Starts at 7 and is replaced in initView by a value from 3 to 9 inclusive.
     */
    var randomDelay = 7 //随机数
    var numberList = ArrayList<Int>()
    /**
     * Replaced by a new instance on each playAudio call and reset in onInvisible, which stops the
     * clip when the page is hidden.
     */
    var mediaPlayer: MediaPlayer? = null //音频播放器
    /**
     * Disposed in onDestroy together with loopDisposable; the ?. lets that call run even when
     * neither was ever assigned.
     */
    private var adDisposable: Disposable? = null
    private var loopDisposable: Disposable? = null

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // Both observers are given this fragment so they can act on its views and fields, and
        // passing this as owner ties delivery to the fragment's lifecycle.
        viewModel?.answerEvent?.observe(this, AnswerObserver(this))
        viewModel?.headerInfoEvent?.observe(this, HeaderInfoObserver(this))
    }

    override fun getViewModelClass() = MineViewModel::class.java

    /**
     * The !! turns a null factory from getInstance into an exception at view model creation time.
     */
    override fun getViewModelFactory() = MineModelFactory.getInstance(requireActivity().application)!!

    override fun getLayoutResId(): Int {
        return R.layout.fragment_answer_g
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        // Only answer data is loaded here; header info is requested in onVisibilityChanged and
        // onEvent.
        viewModel?.loadAnswer()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Pausing here and resuming in onVisibilityChanged sits between start in initView and
        // release in onDestroy.
        PageStateManager.pause()
        // reset stops the clip started by playAudio; the next playAudio builds a new player rather
        // than restarting this one.
        mediaPlayer?.reset()
    }

    override fun onVisibilityChanged(visible: Boolean?) {
        super.onVisibilityChanged(visible)
        // Resume and the header refresh run whatever value visible carries.
        PageStateManager.resume()
        viewModel?.loadHeaderInfo()
    }

    override fun initView() {
        //加载SVGA播放器
        val svgaParser = SVGAParser(requireContext())
        // With clearsAfterStop false the last frame stays drawn when the animation stops instead
        // of the view being blanked.
        svg.clearsAfterStop = false
        svgaParser.decodeFromAssets("cat.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svg.apply {
                    setVideoItem(videoItem)
                    startAnimation()
                }
            }

            // Decode failures are ignored, so svg simply shows nothing.
            override fun onError() {

            }
        })
        // 获取3到9之间的随机数
        randomDelay = (3..9).random()
        // The progress bar is set to 0 of 10 each time the view is built.
        progress1.setState(102)
        progress1.max = 10
        progress1.progress = 0
        //加载快速包袱SVGA
        val svgaParser1 = SVGAParser(requireContext())
        svg1.clearsAfterStop = false
        svgaParser1.decodeFromAssets("fast_package.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svg1.apply {
                    setVideoItem(videoItem)
                    startAnimation()
                }
            }

            override fun onError() {

            }
        })
        svg1.setOnClickListener(FastPackageClickListener())
        // Started after the animations and click listener are set up, opening the start, pause,
        // resume, release sequence used by this class.
        PageStateManager.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        PageStateManager.release()
        // AnswerCountdown and RewardCountdown hold their disposables on shared objects, so a
        // countdown started for this screen would keep emitting after the fragment is gone unless
        // it is disposed here.
        if (AnswerCountdown.disposable != null) {
            AnswerCountdown.disposable?.dispose()
        }
        if (RewardCountdown.disposable != null) {
            RewardCountdown.disposable?.dispose()
        }
        adDisposable?.dispose()
        loopDisposable?.dispose()
    }

    override fun initListener() {
        ll_withdraw.setOnClickListener(WithdrawClickListener())
        // These three icons only show fixed toast texts; no request or navigation happens.
        iv_zqhz.setOnClickListener {
            ToastUtil.showToast("今日提现发包1000个")
        }
        iv_yqhb.setOnClickListener {
            ToastUtil.showToast("今日挑战进行中8个人")
        }
        iv_kkhb.setOnClickListener {
            ToastUtil.showToast("今日开包进行中8个人")
        }
    }

    private fun showAwardDialog(data: AnswerAwardData) {
        // prepare runs before the listeners are attached and load is called; AwardAdCloseListener
        // receives this fragment and the award data, so the close path can act on that result.
        RewardAdLoader(requireActivity()).apply {
            prepare()
            setOnLoadListener(AwardAdLoadListener())
            setOnCloseListener(AwardAdCloseListener(this@AnswerGFragment, data))
            load()
        }

    }

    private fun loadVideoAd(context: Context?) {
        // Starts false and is handed to VideoAdCloseListener; nothing in this method reads or
        // changes it afterwards.
        val isRewarded = Ref.BooleanRef()
        // The loading dialog appears before loading starts, and the cast below requires context to
        // be a non-null Activity.
        LoadingDialog.show(context)
        VideoAdLoader(context as Activity).apply {
            setOnLoadListener(VideoAdLoadListener())
            setOnCloseListener(VideoAdCloseListener(this@AnswerGFragment, isRewarded))
            load()
        }
    }

    fun requestAnswerAward(value: Int) {
        // Builds the same body as requestStepAward, AnswerAwardReq(1, 0, value, 1) serialized by
        // getParams; only the observer differs.
        val content = RetrofitManager.getInstance().getParams(AnswerAwardReq(1, 0, value, 1))
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), content)
        // The sign is the MD5 of the JSON text with its length appended, so for content "{}" the
        // hashed input is "{}2".
        val sign = MD5Coder.encode(content + content.length)
        // The response is switched by schedulersTransformer, then mapped by exceptionTransformer,
        // and handed to AnswerAwardObserver with this fragment.
        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java).getAnswerAward(sign, body)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer())
                .subscribe(AnswerAwardObserver(this))
    }

    fun requestStepAward(value: Int, step: Int) {
        val content = RetrofitManager.getInstance().getParams(AnswerAwardReq(1, 0, value, 1))
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), content)
        val sign = MD5Coder.encode(content + content.length)
        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java).getAnswerAward(sign, body)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer())
                .subscribe(StepAwardObserver(this, step))
    }

    fun submitAnswer(type: Int, index: Int, value: Int) {
        // Uses the three-argument AnswerAwardReq with the caller's type, index and value, and
        // SubmitAnswerObserver is given type and index alongside the response.
        val content = RetrofitManager.getInstance().getParams(AnswerAwardReq(type, index, value))
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), content)
        val sign = MD5Coder.encode(content + content.length)
        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java).getAnswerAward(sign, body)
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer())
                .subscribe(SubmitAnswerObserver(this, type, index))
    }

    /**
     * Delivered on the main thread, so the view model calls run there; only code 3040 triggers the
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        if (event.code == 3040) {
            viewModel?.loadHeaderInfo()
            viewModel?.loadAnswer()
        }
    }

    //加载原生广告
    private fun showNativeExpressAds(container1: FrameLayout, container2: FrameLayout, container3: FrameLayout, container4: FrameLayout) {
        // Uses the activity ActivityManager reports as current rather than requireActivity(), and
        // hands all four containers to a single loadAds call.
        val adManager = AnswerNativeExpressManager(ActivityManager.getInstance().currentActivity())
        adManager.setOnLoadListener(NativeExpressLoadListener())
        adManager.setOnCloseListener(NativeExpressCloseListener())
        adManager.loadAds(container1, container2, container3, container4)
    }

    //加载广点通Feed
    private fun loadQqExpressAd() {
        var id = ""
        // All five feed loaders read this same key, so when it is empty the chain falls through
        // every step and ends in loadBaiduFeedAd's award request with value 0.
        val json = SPUtils.getInstance().get("ad_express_dialog_new", "")
        if (json.isNullOrEmpty()) {
            // With no stored config the chain moves on to loadQqNativeAd.
            loadQqNativeAd()
            return
        }
        val adConfigBean = JsonUtils.fromJson(json, AdConfig2Data.BusData::class.java)
        // forEach keeps overwriting ads, so when several styles carry style_id "37" the last one
        // wins; styles [37 with A, 37 with B] yield B.
        val ad = adConfigBean.styles?.run {
            var ads: ArrayList<AdConfig2Data.Ads>? = null
            forEach { styles ->
                if (styles.style_id == "37") {
                    ads = styles.ads!!
                }
            }
            ads
        }
        ad?.let {
            // Same last-match rule: the code of the last ad with ad_id "2" becomes the placement
            // id.
            it.forEach { item ->
                if (item.ad_id == "2") {
                    id = item.code!!
                }
            }
        }
        val adManager = NativeUnifiedAD(requireContext(), id, QqExpressAdListener(this))
        // loadData(10) asks NativeUnifiedAD for up to 10 ads, which reach QqExpressAdListener
        // along with this fragment.
        adManager.loadData(10)
    }

    //加载百度Feed
    private fun loadBaiduFeedAd() {
        var id = ""
        val json = SPUtils.getInstance().get("ad_express_dialog_new", "")
        if (json.isNullOrEmpty()) {
            // Final step of the chain: with no stored config a failure toast is shown and the
            // award is requested with value 0 instead of trying another source.
            ToastUtil.showToast("翻倍奖励失败~")
            requestAnswerAward(0)
            return
        }
        val adConfigBean = JsonUtils.fromJson(json, AdConfig2Data.BusData::class.java)
        val ad = adConfigBean.styles?.run {
            var ads: ArrayList<AdConfig2Data.Ads>? = null
            forEach { styles ->
                if (styles.style_id == "37") {
                    ads = styles.ads!!
                }
            }
            ads
        }
        ad?.let {
            it.forEach { item ->
                if (item.ad_id == "6") {
                    id = item.code!!
                }
            }
            // The request is built and the load started only inside let, so a config with no style
            // "37" list loads no ad and requests no award.
            val request = RequestParameters.Builder().downloadAppConfirmPolicy(1).build() //设置下载类型对话框
            BaiduNativeManager(requireContext(), id).loadFeedAd(request, BaiduFeedAdListener(this))
        }
    }

    //加载头条Feed
    private fun loadTtFeedAd() {
        var id = ""
        val json = SPUtils.getInstance().get("ad_express_dialog_new", "")
        // Without stored config, or below without a style "37" list, this method hands off to
        // loadQqExpressAd.
        if (json.isNullOrEmpty()) {
            loadQqExpressAd()
            return
        }
        val adConfigBean = JsonUtils.fromJson(json, AdConfig2Data.BusData::class.java)
        val ad = adConfigBean.styles?.run {
            var ads: ArrayList<AdConfig2Data.Ads>? = null
            forEach { styles ->
                if (styles.style_id == "37") {
                    ads = styles.ads!!
                }
            }
            ads
        }
        if (ad == null) {
            loadQqExpressAd()
            return
        }
        ad.forEach { item ->
            if (item.ad_id == "1") {
                id = item.code!!
            }
        }
        // TTAdManagerHolder.get() can be null, in which case ?. skips the load; the slot asks for
        // 3 ads at 640x320.
        val ttAdNative = TTAdManagerHolder.get()?.createAdNative(requireContext())
        val adSlot = AdSlot.Builder()
                .setCodeId(id) //广告位id
                .setImageAcceptedSize(640, 320)
                .setAdCount(3)
                .build()
        ttAdNative?.loadFeedAd(adSlot, TTFeedAdListener(this))

    }

    //加载广点通原生
    private fun loadQqNativeAd() {
        var id = ""
        val json = SPUtils.getInstance().get("ad_express_dialog_new", "")
        if (json.isNullOrEmpty()) {
            loadKsNativeAd()
            return
        }
        val adConfigBean = JsonUtils.fromJson(json, AdConfig2Data.BusData::class.java)
        val ad = adConfigBean.styles?.run {
            var ads: ArrayList<AdConfig2Data.Ads>? = null
            forEach { styles ->
                if (styles.style_id == "43") {
                    // Unlike the other feed loaders this one looks for style_id "43", and the
                    // ad_id "2" lookup below runs on that list.
                    ads = styles.ads!!
                }
            }
            ads
        }
        ad?.let {
            it.forEach { item ->
                if (item.ad_id == "2") {
                    id = item.code!!
                }
            }
        }
        val adManager = NativeUnifiedAD(requireContext(), id, QqNativeAdListener(this))
        adManager.loadData(10)
    }

    //加载快手原生
    private fun loadKsNativeAd() {
        var id = ""
        val json = SPUtils.getInstance().get("ad_express_dialog_new", "")
        if (json.isNullOrEmpty()) {
            // Without stored config this hands off to loadBaiduFeedAd, the last step of the chain.
            loadBaiduFeedAd()
            return
        }
        val adConfigBean = JsonUtils.fromJson(json, AdConfig2Data.BusData::class.java)
        val ad = adConfigBean.styles?.run {
            var ads: ArrayList<AdConfig2Data.Ads>? = null
            forEach { styles ->
                if (styles.style_id == "37") {
                    ads = styles.ads!!
                }
            }
            ads
        }
        ad?.let {
            it.forEach { item ->
                if (item.ad_id == "5") {
                    id = item.code!!
                }
            }
        }
        // The placement code is parsed as a Long for KsScene, so the stored code must be numeric;
        // the scene requests 5 ads.
        val adNumber = id.toLong()
        val scene = KsScene.Builder(adNumber).adNum(5).build()
        val manager: KsLoadManager? = KsAdSDK.getLoadManager()
        // getLoadManager can return null here, and ?. then skips the load.
        manager?.loadNativeAd(scene, KsNativeAdListener(this))
    }

    private fun requestStoragePermissions() {
        // Loads a reward ad in the same prepare, listeners, load order as showAwardDialog, with
        // listeners that take neither this fragment nor any data.
        RewardAdLoader(requireActivity()).apply {
            prepare()
            setOnLoadListener(RewardAdLoadListener())
            setOnCloseListener(RewardAdCloseListener())
            load()
        }
    }

    //播放音频
    private fun playAudio() {
        try {
            // A fresh MediaPlayer is assigned to mediaPlayer on every call so onInvisible can
            // reset whichever one is current.
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                reset()
                setDataSource(audioUrl)
                // Returning false from the error listener makes MediaPlayer call the completion
                // listener, so AudioCompletionListener runs after an error as well as after normal
                // playback.
                setOnErrorListener { _, _, _ -> false }
                setOnCompletionListener(AudioCompletionListener(this@AnswerGFragment))
                if (!isPlaying) {
                    // prepare is synchronous and blocks the calling thread until the source is
                    // ready; any exception from setDataSource or prepare is caught below and
                    // nothing plays.
                    prepare()
                    start()
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * JvmStatic exposes newInstance as a static method to Java callers; it takes no arguments
         * and sets no state.
         */
        @JvmStatic
        fun newInstance() = AnswerGFragment()
    }
}
