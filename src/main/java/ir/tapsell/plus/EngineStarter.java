package ir.tapsell.plus;

/** The engine starter that ComponentAssembly's engine settings make, holding the parts it is made of. */
public final class EngineStarter {
    public final Object[] parts;

    public EngineStarter(Object... parts) {
        this.parts = parts;
    }
}
