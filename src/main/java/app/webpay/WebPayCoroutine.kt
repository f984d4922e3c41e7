/*
 * Passes block and callback straight to CoroutineStarter.a and returns whatever it yields.
 */
package app.webpay

import G0.CoroutineStarter

internal suspend fun WebPayCoroutine(
    block: BabyStateOwner,
    callback: StateCallback
): Any = CoroutineStarter.a(block, callback)
