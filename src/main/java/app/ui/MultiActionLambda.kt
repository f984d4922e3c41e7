/*
 * Packs five untyped slots and a kind into one callback, and invoke casts those slots to whatever
 * the chosen kind expects, so a mismatched argument throws ClassCastException. Kind 0 draws a text
 * cursor, kind 1 copies field settings into a FieldSetup, kind 2 restores back stack entries, and
 * kind 3 toggles a flag and launches an IndexSelectTask. Kind 4 registers an activity-result
 * launcher, and any other kind attaches and updates a popup window. Kind 4 and the last branch
 * return an EffectResult; the rest return Unit.
 */
package app.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import app.activitycompose.LauncherHolder
import app.draw.NodeLocals
import app.drawing.RecordDrawScope
import app.effect.EffectResult
import app.foundation.ListHandle
import app.geometry.SizeUtils
import app.mediaviewer.ResultCallback
import app.navigation.BackStackRestorer
import androidx.navigation.NavBackStackEntry
import app.node.LocalValue
import app.node.Locals
import app.offset.OffsetUtils
import app.popup.PopupWindow
import app.ranges.MathUtils
import app.screen.IndexSelectTask
import app.sheet.SheetState
import app.tasks.TaskTarget
import app.textfield.CursorState
import app.textfield.FieldSetup
import app.textfield.FieldState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One-argument callback whose behaviour is selected by kind
internal class MultiActionLambda(
    private val dragState: Any?,
    private val hostState: Any?,
    private val constraints: Any?,
    private val bridge: Any?,
    private val payload: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 1. The TextFieldValue argument fills the constraints slot and the FieldState
     * argument fills dragState, as kind 1 expects.
     */
    constructor(
        constraints: TextFieldValue,
        dragState: FieldState,
        hostState: ImeOptions,
        bridge: MutableInteractionSource,
        payload: FieldConfig
    ) : this(dragState, hostState, constraints, bridge, payload, 1)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Draws the cursor line at the current selection start
                val i = o as ContentDrawScope
                // Content is drawn first so the cursor line lies on top of the text.
                i.drawContent()
                val alpha = (dragState as CursorState).alpha.value
                // A fully transparent cursor is skipped entirely.
                if (alpha != 0.0f) {
                    val selection = (constraints as TextFieldValue).selection
                    // The cursor sits at the selection start. It is
                    // mapped into transformed-text offsets before asking layout for a rect.
                    val cursorOffset = (hostState as OffsetMapping).originalToTransformed(selection.start)
                    val proxy = (bridge as ComposerScope).layoutProxy()
                    // Without a layout the rect is zero at the origin, so top equals bottom and
                    // the line has no length.
                    val rect: Rect = if (proxy != null) proxy.result.cursorRect(cursorOffset)
                        else Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    val width = i.toPx(CursorDefaults.thickness)
                    val halfWidth = width / 2
                    // rect.left is shifted by halfWidth because a stroke is centred on its x, then
                    // bounded with MathUtils against width minus halfWidth and against halfWidth.
                    val x = MathUtils.atLeast(
                        MathUtils.atMost(rect.left + halfWidth, SizeUtils.width(i.size) - halfWidth), halfWidth
                    )
                    // Both points share x, so the line is vertical from the rect's top to its
                    // bottom.
                    val start = OffsetUtils.pack(x, rect.top)
                    val end = OffsetUtils.pack(x, rect.bottom)
                    RecordDrawScope.drawLine(i, payload as Brush, start, end, width, alpha, 432)
                }
                return Unit
            }
            1 -> {
                val setup = o as FieldSetup
                // With a null node, coordinates, density and localValue all become null.
                val node = (dragState as FieldState).node
                setup.textValue = constraints as TextFieldValue
                setup.imeSettings = hostState as ImeOptions
                setup.interaction = bridge as MutableInteractionSource
                setup.config = payload as FieldConfig
                setup.coordinates = node?.coordinates
                setup.density = node?.density
                setup.localValue = if (node != null) NodeLocals.current(node, Locals.field) as LocalValue? else null
                return Unit
            }
            2 -> {
                // Restores the back stack entries up to and including the given entry
                val entry = o as NavBackStackEntry
                (dragState as Ref.BooleanRef).element = true
                val entries = hostState as ArrayList<NavBackStackEntry>
                val indexOf = entries.indexOf(entry)
                val restored: List<NavBackStackEntry>
                // An unknown entry restores nothing and leaves the IntRef unchanged.
                if (indexOf != -1) {
                    val lastIndex = constraints as Ref.IntRef
                    val from = lastIndex.element
                    val to = indexOf + 1
                    // Restores everything from the last end up to and including the entry, then
                    // advances the IntRef; e.g. lastIndex 0 and entry at 2 restores 0..2, and a
                    // later entry at 4 restores 3..4. Entries must arrive in list order, or
                    // subList throws IndexOutOfBoundsException.
                    restored = entries.subList(from, to)
                    lastIndex.element = to
                } else {
                    restored = emptyList()
                }
                val destination = entry.destination
                (bridge as BackStackRestorer).restore(
                    destination, payload as Bundle?, entry, restored
                )
                return Unit
            }
            3 -> {
                val intValue = (o as Number).toInt()
                val toggle = hostState as MutableState<Boolean>
                // The flag is flipped before the task is launched.
                toggle.value = !toggle.value
                val handle = constraints as ListHandle
                val sheet = payload as SheetState
                val target = bridge as TaskTarget
                val task = IndexSelectTask(handle, intValue, target, sheet)
                (dragState as CoroutineScope).launch(block = task)
                return Unit
            }
            4 -> {
                val resultState = payload as MutableState<*>
                val callback = ResultCallback(11, resultState)
                val contract = bridge as ActivityResultContract<Any?, Any?>
                // Registered under the key held in constraints; the launcher is stored in the
                // holder for later launches.
                val launcher = (hostState as ActivityResultRegistry).register(constraints as String, contract, callback)
                val holder = dragState as LauncherHolder
                holder.launcher = launcher
                return EffectResult(10, holder)
            }
            else -> {
                val popup = dragState as PopupWindow
                val params: WindowManager.LayoutParams = popup.params
                // The popup is added to the window manager with its params before update applies
                // the callback, properties, tag and layout direction.
                popup.windowManager.addView(popup, params)
                val tag = bridge as String
                val direction = payload as LayoutDirection
                popup.update(hostState as () -> Unit, constraints as PopupProperties, tag, direction)
                return EffectResult(14, popup)
            }
        }
    }
}
