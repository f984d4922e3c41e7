/*
 * Runs a suspend block once per key among overlapping callers, and the others wait for the same
 * Result. The first caller publishes a state whose mutex starts locked, runs the block, stores the
 * outcome and unlocks. The entry is then removed, so a later call runs the block again.
 */
package app.media

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// 相同 key 的并发请求只执行一次，其余调用等待并共享结果
class RequestDeduplicator {
  private data class OperationState<T>(
    val mutex: Mutex,
    var result: Result<T>? = null,
    var completed: Boolean = false
  )
  
  private val operations = ConcurrentHashMap<String, OperationState<*>>()
  private val lock = Mutex()
  
  suspend fun <T> executeOnce(
    key: String,
    block: suspend () -> T
  ): Result<T> {
    /**
     * Starts locked so waiters cannot read before the result is set.
     */
    val newState = OperationState<T>(Mutex(locked = true))
    
    val existingState = lock.withLock {
      operations[key] as OperationState<T>?
    }
    
    if (existingState != null) {
      // The owner holds this mutex from before it publishes the state until the block is done, so
      // waiters get the stored result once it is set.
      return existingState.mutex.withLock {
        existingState.result ?: Result.failure(IllegalStateException("Operation completed but no result available"))
      }
    }

    /**
     * Lookup and insert are separate lock sections, so this recheck keeps two racing callers from
     * both inserting.
     */
    lock.withLock {
      if (operations.containsKey(key)) {
        val state = operations[key] as OperationState<T>
        return state.mutex.withLock {
          state.result ?: Result.failure(IllegalStateException("Operation completed but no result available"))
        }
      }
      operations[key] = newState
    }

    try {
      val result = try {
        val outcome = try {
          Result.success(block())
        } catch (e: Exception) {
          // Exceptions become a failed Result shared with waiters instead of propagating.
          Result.failure(e)
        }
        newState.result = outcome
        newState.completed = true
        outcome
      } finally {
        newState.mutex.unlock()
      }
      return result
    } finally {
      lock.withLock {
        operations.remove(key)
      }
    }
  }
}
