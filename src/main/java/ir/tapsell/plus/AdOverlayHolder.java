package ir.tapsell.plus;

/**
 * What WebChromeClientHandler's events go out with: the instance manager, the host's messenger
 * (held as messenger and as binaryMessenger) and the view handler that makes a web view known.
 */
public final class AdOverlayHolder {
    public final InstanceManager instanceManager;
    public final BinaryMessenger messenger;
    public final BinaryMessenger binaryMessenger;
    public final ViewHandler viewHandler;

    public AdOverlayHolder(BinaryMessenger messenger, InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
        this.messenger = messenger;
        this.binaryMessenger = messenger;
        this.viewHandler = new ViewHandler(messenger, instanceManager);
    }
}
