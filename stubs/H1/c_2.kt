// Joins androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel 2.8.7), R8 name H1.c_2.
package H1

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
