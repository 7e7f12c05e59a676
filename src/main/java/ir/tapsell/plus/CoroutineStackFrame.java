package ir.tapsell.plus;

/** A frame of a chain of suspended calls. */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
