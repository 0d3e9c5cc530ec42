package app.core.mine.listener

import androidx.lifecycle.Observer
import app.core.frame.common.event.Event
import com.zaltavia.frame.api.bean.AnswerAwardData
import com.zaltavia.frame.api.bean.AnswerData
import com.zaltavia.frame.api.bean.HeaderInfoData
import com.zaltavia.module_mine.fragment.AnswerGFragment
import com.zaltavia.utils.ToastUtil
import io.reactivex.observers.DisposableObserver
import kotlinx.android.synthetic.main.fragment_answer_g.*
import org.greenrobot.eventbus.EventBus

/** Shows the answered count on progress1. */
class AnswerObserver(private val fragment: AnswerGFragment) : Observer<AnswerData> {
    override fun onChanged(data: AnswerData) {
        fragment.progress1.progress = data.count
    }
}

/** Shows the gold balance in the header. */
class HeaderInfoObserver(private val fragment: AnswerGFragment) : Observer<HeaderInfoData> {
    override fun onChanged(data: HeaderInfoData) {
        fragment.tv_gold.text = data.gold.toString()
    }
}

/** A granted award refreshes the answer page (event 3040); a refused or failed one is shown. */
open class AnswerAwardObserver(protected val fragment: AnswerGFragment) : DisposableObserver<AnswerAwardData>() {
    override fun onNext(data: AnswerAwardData) {
        EventBus.getDefault().post(Event<Any>(3040))
    }

    override fun onError(e: Throwable) {
        ToastUtil.showToast(e.message)
    }

    override fun onComplete() {}
}

/** A step's award; once granted, that step is the current stage. */
class StepAwardObserver(fragment: AnswerGFragment, private val step: Int) : AnswerAwardObserver(fragment) {
    override fun onNext(data: AnswerAwardData) {
        fragment.currentStage = step
        super.onNext(data)
    }
}

/** A submitted answer (question `index` of `type`). */
class SubmitAnswerObserver(fragment: AnswerGFragment, val type: Int, val index: Int) : AnswerAwardObserver(fragment)
