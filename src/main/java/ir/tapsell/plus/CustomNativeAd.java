package ir.tapsell.plus;

/** An AdMob custom native ad, handed on to the mediation listener as it is. */
public interface CustomNativeAd {
}
