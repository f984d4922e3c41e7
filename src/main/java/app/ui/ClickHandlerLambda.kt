/*
 * Turns a SelectionManager into a one-argument callback that ignores its argument: kind 0 returns
 * an EffectResult wrapping the manager, and any other kind deselects and returns Unit.
 */
package app.ui

import app.effect.EffectResult
import app.selection.SelectionManager

// One-argument callback acting on the selection manager, selected by kind
internal class ClickHandlerLambda(
    private val controller: SelectionManager,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                return EffectResult(6, controller)
            }
            else -> {
                controller.deselect()
                return Unit
            }
        }
    }
}
