// Joins androidx.lifecycle.HasDefaultViewModelProviderFactory (lifecycle-viewmodel 2.8.7), R8 name
// androidx.lifecycle.k; c() is its defaultViewModelCreationExtras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias k = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.c(): CreationExtras = defaultViewModelCreationExtras
