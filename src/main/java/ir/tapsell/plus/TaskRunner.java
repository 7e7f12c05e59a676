package ir.tapsell.plus;

/** The task runner that ComponentAssembly's adapter set makes, holding the parts it is made of. */
public final class TaskRunner {
    public final Object[] parts;

    public TaskRunner(Object... parts) {
        this.parts = parts;
    }
}
