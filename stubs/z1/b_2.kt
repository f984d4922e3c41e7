// Joins z1.b_2 to the served androidx.emoji2.text.flatbuffer.MetadataList (emoji2), the table that
// app/archive/RecordTypeComposables.kt's copy of emoji2's MetadataListReader.read fills from a font's 'meta' table.
// R8 opened the Table fields, named in their order: a = bb_pos, b = vtable_start, c = vtable_size, d = bb.
// a and d read and write the real fields (TableFields); the served Table has no vtable fields (its __offset works
// the vtable out from bb_pos on each read), so b and c keep the values given without a field to store them in.
package z1

import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.emoji2.text.flatbuffer.TableFields
import java.nio.ByteBuffer

typealias b_2 = MetadataList

/** bb_pos */
var MetadataList.a: Int
    get() = TableFields.getPosition(this)
    set(value) = TableFields.setPosition(this, value)

/** bb */
var MetadataList.d: ByteBuffer?
    get() = TableFields.getBuffer(this)
    set(value) = TableFields.setBuffer(this, value)

/** vtable_start: the served Table computes it per read (no field). */
var MetadataList.b: Int
    get() = TableFields.getPosition(this) - (TableFields.getBuffer(this)?.getInt(TableFields.getPosition(this)) ?: 0)
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** vtable_size: the served Table computes it per read (no field). */
var MetadataList.c: Int
    get() = TableFields.getBuffer(this)?.getShort(b)?.toInt() ?: 0
    set(@Suppress("UNUSED_PARAMETER") value) {}
