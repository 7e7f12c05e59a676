package ir.tapsell.plus;

import android.content.Context;

/** The ad context that the graphs are built around: its Android context, info and resources. */
public final class ContextHolder {
    public Context context;
    public ContextInfo contextInfo;
    public ResourceHandle resourceHandle;
}
