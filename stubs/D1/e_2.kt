// Joins kotlin.NoWhenBranchMatchedException (kotlin-stdlib), R8 name D1.e_2.
package D1

typealias e_2 = NoWhenBranchMatchedException
