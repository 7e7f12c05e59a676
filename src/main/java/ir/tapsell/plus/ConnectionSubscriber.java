/*
 * Base for a subscriber tied to a ConnectionClient. Subclasses report availability and take
 * connection results, and unregister() detaches the subscriber from the client's subscriber
 * collection.
 */
package ir.tapsell.plus;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionSubscriber {
    public final int clientId;
    public final Bundle extras;
    public final ConnectionClient primaryClient;
    public Boolean active;
    public boolean connecting;
    public final ConnectionClient client;

    public abstract boolean isAvailable();

    public abstract void onResult(ConnectionResult result);

    public ConnectionSubscriber(ConnectionClient googleApiClient, int i, Bundle bundle) {
        this.primaryClient = googleApiClient;
        this.client = googleApiClient;
        this.active = Boolean.TRUE;
        this.connecting = false;
        this.clientId = i;
        this.extras = bundle;
    }

    /**
     * Clears active under this object's lock, then removes itself under the subscribers
     * collection's lock; the two locks are taken one after the other, never nested.
     */
    public final void unregister() {
        synchronized (this) {
            this.active = null;
        }
        ConnectionClient connectionClient = this.client;
        synchronized (connectionClient.subscribers) {
            connectionClient.subscribers.remove(this);
        }
    }
}
