/*
 * Ties a watchdog timeout to one socket: on expiry timedOut closes it, and newTimeoutException
 * builds the exception reported for the timeout.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * A timeout that closes the underlying socket when it times out.
 */
public final class SocketTimeout extends WatchdogTimeout {

    public final Socket socket;

    public SocketTimeout(Socket socket) {
        super();
        Checks.checkParameter(socket, "socket");
        this.socket = socket;
    }

    /**
     * An AssertionError from close is rethrown unless Checks.isIgnorableCloseError accepts it;
     * accepted errors and any Exception are logged as warnings and go no further.
     */
    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (AssertionError e) {
            if (!Checks.isIgnorableCloseError(e)) {
                throw e;
            }
            Logs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (Exception e) {
            Logs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // The message is always "timeout"; a non-null cause is chained so the earlier failure
        // stays visible.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }
}
