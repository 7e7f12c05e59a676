package ir.tapsell.plus

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** A cold stream of values, sent to each collector in turn. */
interface DataFlow {
  suspend fun collect(collector: DataCollector)
}

/** Takes the values of a flow. */
interface DataCollector {
  suspend fun emit(value: Any?)
}

/** An action run on a flow's collector before the flow itself. */
interface CollectorAction {
  suspend fun invoke(collector: DataCollector)
}

/**
 * Hands an action's values on to the collector, only from the coroutine it was made in and
 * until it is released.
 */
class SafeFlowCollector(@JvmField val collector: DataCollector, @JvmField val collectContext: CoroutineContext) : DataCollector {
  private var released = false

  override suspend fun emit(value: Any?) {
    check(!released && coroutineContext == collectContext) { "Flow invariant is violated: emission after release or from another coroutine" }
    collector.emit(value)
  }

  fun releaseIntercepted() {
    released = true
  }
}

/** Hands on the value that each Preferences snapshot holds under the key. */
class PreferenceValueCollector(@JvmField val collector: DataCollector, @JvmField val key: Preferences.Key<*>, @JvmField val kind: Int) : DataCollector {
  override suspend fun emit(value: Any?) {
    collector.emit((value as Preferences).get(key))
  }
}
