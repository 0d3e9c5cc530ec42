package app.core.frame.common.event

/** A message on EventBus; code says what happened (3040: the answer state changed). */
class Event<T>(val code: Int, val data: T? = null)
