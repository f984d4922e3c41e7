/*
 * Returns wall-clock milliseconds from System.currentTimeMillis through one shared instance.
 */
package app.image

class CurrentTimeProvider : () -> Long {
  override fun invoke(): Long = System.currentTimeMillis()

  companion object {
    @JvmField
    val instance = CurrentTimeProvider()
  }
}
