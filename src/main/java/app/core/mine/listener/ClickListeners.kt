/*
 * Two click handlers for the answer page. The withdraw click calls the server off the main thread,
 * then on the main thread toasts the gold that moved and posts event 3040 so observers of the
 * answer state refresh, or toasts RxAdapter's readable error. The fast-package click builds a
 * fresh reward loader and runs prepare, the listeners, then load, in that order.
 */
package app.core.mine.listener

import android.app.Activity
import android.view.View
import app.core.ad.loader.RewardAdLoader
import app.core.frame.common.event.Event
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/** Withdraws the gold balance and shows the server's answer. */
class WithdrawClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java).withdraw()
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer())
                .subscribe({
                    ToastUtil.showToast("已提现${it.gold}金币")
                    EventBus.getDefault().post(Event<Any>(3040))
                }, { ToastUtil.showToast(it.message) })
    }
}

/** Opens the fast package: plays a reward video on the view's activity. */
class FastPackageClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked view's context must be an Activity, or this cast throws.
        RewardAdLoader(v.context as Activity).apply {
            prepare()
            setOnLoadListener(RewardAdLoadListener())
            setOnCloseListener(RewardAdCloseListener())
            load()
        }
    }
}
