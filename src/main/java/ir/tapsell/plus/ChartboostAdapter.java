/*
 * Extends ChartboostDelegate with no overrides, so every callback keeps its inherited behavior.
 */
package ir.tapsell.plus;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostAdapter extends ChartboostDelegate {

}
