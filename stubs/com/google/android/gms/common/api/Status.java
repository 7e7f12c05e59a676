// Stand-in for Play services' api Status (a result; a type only).
package com.google.android.gms.common.api;

import ir.tapsell.plus.ApiResult;

public final class Status implements ApiResult {
}
