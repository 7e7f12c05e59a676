// Stand-in for Play services' ConnectionResult (a type only).
package com.google.android.gms.common;

public final class ConnectionResult {
}
