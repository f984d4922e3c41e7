// Joins androidx.activity.ComponentActivity (activity 1.9.3), R8 name c.l_2.
package c

typealias l_2 = androidx.activity.ComponentActivity
