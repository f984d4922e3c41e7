// Joins androidx.lifecycle.ViewModel (lifecycle-viewmodel 2.8.7), R8 name androidx.lifecycle.a0_2 (the type its
// callers give the result of viewModel(...)).
package androidx.lifecycle

typealias a0_2 = ViewModel
