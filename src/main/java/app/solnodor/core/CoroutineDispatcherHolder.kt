package app.solnodor.core

/**
 * The completion callback the bulk-date edit hands to bulkDateEditCoroutine (UiActionLambda builds
 * it as CoroutineDispatcherHolder(3)); the coroutine reads nothing from it, so it only keeps its kind.
 */
class CoroutineDispatcherHolder(val kind: Int)
