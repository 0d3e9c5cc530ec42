package app.core.mine.timer

import io.reactivex.disposables.Disposable

/** The reward countdown, disposed with the answer page. */
object RewardCountdown {
    var disposable: Disposable? = null
}
