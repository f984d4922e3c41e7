// Joins androidx.lifecycle.ViewModelProvider.Factory (lifecycle-viewmodel 2.8.7), R8 name androidx.lifecycle.c0_2.
package androidx.lifecycle

typealias c0_2 = ViewModelProvider.Factory
