// Joins androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel 2.8.7), R8 name androidx.lifecycle.h0_2.
package androidx.lifecycle

typealias h0_2 = ViewModelStoreOwner
