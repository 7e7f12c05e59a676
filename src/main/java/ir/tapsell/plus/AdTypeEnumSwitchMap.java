/*
 * Maps each AdTypeEnum constant's ordinal to a fixed case number, 1 for REWARDED_VIDEO up to 6 for
 * UNKNOWN, so switch statements can branch on a stable number.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdTypeEnum;

public abstract class AdTypeEnumSwitchMap {
   /**
    * The array has one slot per enum constant, and any slot not set below stays 0.
    */
   public static final int[] $SwitchMap$ir$tapsell$plus$model$AdTypeEnum = new int[AdTypeEnum.values().length];

   static {
      // Each assignment is guarded on its own, so if a constant is missing at run time only its
      // slot stays 0 and the others still fill in.
      try {
         $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.REWARDED_VIDEO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.INTERSTITIAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.STANDARD_BANNER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.NATIVE_BANNER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.NATIVE_VIDEO.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ir$tapsell$plus$model$AdTypeEnum[AdTypeEnum.UNKNOWN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

   }
}
