package app.core.frame.common.manager

/** Keeps the state of the answer page: started, paused, resumed or released. */
object PageStateManager {
    var state = "released"
        private set

    fun start() {
        state = "started"
    }

    fun pause() {
        state = "paused"
    }

    fun resume() {
        state = "resumed"
    }

    fun release() {
        state = "released"
    }
}
