// Joins k2.CacheResult to the served class coil.memory.MemoryCache.Value (coil 2.7.0): (bitmap, extras), what
// RealStrongMemoryCache.get hands out.
package k2

typealias CacheResult = coil.memory.MemoryCache.Value
