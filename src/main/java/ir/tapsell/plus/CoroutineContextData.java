package ir.tapsell.plus;

/** The context a coroutine runs in. */
public interface CoroutineContextData {
}
