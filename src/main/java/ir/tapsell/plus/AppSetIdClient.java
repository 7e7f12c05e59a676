package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.appset.AppSet;

/** Reads the app set id from Play services; turns a coroutine's state into its result. */
public final class AppSetIdClient {
    public static AppSetIdInfo fetch(Context context) {
        AppSet appSet = AppSet.getClient(context);
        return new AppSetIdInfo(appSet.getId(), appSet.getScope());
    }

    /** A coroutine's final state as a result: a Throwable becomes a failure. */
    public static Object toResult(Object state) {
        return state instanceof Throwable ? kotlin.ResultKt.createFailure((Throwable) state) : state;
    }
}
