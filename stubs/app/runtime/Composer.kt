// Joins app.runtime.Composer to the served androidx.compose.runtime.Composer (the callers read Composer.Empty);
// app.runtime.ComposerImpl names the same class. Members the callers use in another form are below.
package app.runtime

typealias Composer = androidx.compose.runtime.Composer

/** ComposerImpl's private end(isNode): end(true) closes a node, end(false) a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
