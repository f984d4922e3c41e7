// Declared from AuthScreenLambda's kind 3, which nothing in the tree builds: only what that kind uses.
package app.sheet

/** The sheet's controller AuthScreenLambda kind 3 captures; nothing builds one, so it has no members. */
class SheetController

/** The sheet's click action: kind 3 builds SheetAction(controller, 8) for the clickable area; the code gives it no body. */
class SheetAction(@JvmField val controller: SheetController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
