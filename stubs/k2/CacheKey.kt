// Joins k2.CacheKey to the served class coil.memory.MemoryCache.Key (coil 2.7.0), the key RealStrongMemoryCache's
// set/get take.
package k2

typealias CacheKey = coil.memory.MemoryCache.Key
