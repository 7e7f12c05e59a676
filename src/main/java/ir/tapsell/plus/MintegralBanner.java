package ir.tapsell.plus;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** A Mintegral banner: the loaded banner view is the response, and a show places it in the container. */
public final class MintegralBanner extends AdNetworkAdapter {
    public MintegralBanner() {
        super(AdTypeEnum.STANDARD_BANNER);
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        super.requestAd(params, callback);
        MBBannerView view = new MBBannerView(params.getActivity(), params.getAdNetworkZoneId());
        view.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onLoadSuccessed() {
                callback.response(new LoadedAdResponse(view.unitId, view));
            }

            @Override
            public void onLoadFailed(String message) {
                callback.error(message);
            }
        });
        view.load();
    }

    /** The shown banner's later events are no longer the request's: its listener becomes an empty one. */
    @Override
    public void showAd(AdNetworkShowParams showParams) {
        super.showAd(showParams);
        MBBannerView view = (MBBannerView) ((LoadedAdResponse) showParams.getAdResponse()).ad;
        view.setBannerAdListener(new EmptyBannerAdListener());
        showParams.viewGroup.addView(view);
        showCallback.onOpened(null);
    }
}
