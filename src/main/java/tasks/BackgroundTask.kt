// Declared from MultiActionCallback's kind 20, which nothing in the tree builds: only the form it calls.
package tasks

/** The task MultiActionCallback kind 20 starts on a thread once privacy is agreed (kind 19 over the AuthViewModel); the code gives it no body. */
class BackgroundTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {}
}
