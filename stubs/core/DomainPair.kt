// Joins kotlin.Pair (kotlin-stdlib) under the invented name core.DomainPair.
package core

typealias DomainPair<A, B> = Pair<A, B>
