package app.core.mine.timer

import io.reactivex.disposables.Disposable

/** The answer page's countdown, disposed with the page. */
object AnswerCountdown {
    var disposable: Disposable? = null
}
