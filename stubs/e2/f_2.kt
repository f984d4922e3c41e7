// Joins e2.f_2 to the served coil.disk.DiskLruCache (coil 2). Its one user, MultiActionCallback kind 10, is
// newJournalWriter's FaultHidingSink onException lambda `{ hasJournalErrors = true }` (arg the IOException,
// ignored), which R8 merged into that class: k is the private hasJournalErrors, written through the private field.
// DiskLruCache is Kotlin-internal to coil, so the join names the public interface it implements (java.io.Closeable).
package e2

import R.privateField
import R.setPrivateField

typealias f_2 = java.io.Closeable

private val diskLruCache: Class<*> = Class.forName("coil.disk.DiskLruCache")

var f_2.k: Boolean
    get() = privateField(diskLruCache, "hasJournalErrors")
    set(value) = setPrivateField(diskLruCache, "hasJournalErrors", value)
