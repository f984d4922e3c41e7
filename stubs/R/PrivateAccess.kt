// Not a join: reads and writes private fields and calls private members of served library classes, for the
// joins whose R8-merged bodies reach into them (app/diary/ui/EventCollector.kt kinds 1, 3, 4 and 5: the link,
// ripple and switch-thumb interaction collectors R8 moved out of foundation, material-ripple and material3).
@file:Suppress("UNCHECKED_CAST")

package R

internal fun <T> Any.privateField(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

internal fun Any.setPrivateField(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

internal fun Any?.callPrivate(owner: Class<*>, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(this, *args)
