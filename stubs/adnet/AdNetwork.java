package adnet;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network (a service, not rebuilt): it shows no ad. An interstitial reports
 * "closed" at once so the caller's post-ad action runs; feed and banner containers stay empty.
 */
public final class AdNetwork {
    private AdNetwork() {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void showFeed(Activity activity, ViewGroup container) {
        container.removeAllViews();
    }

    public static void showBanner(Activity activity, ViewGroup... containers) {
        for (ViewGroup container : containers) {
            if (container != null) container.removeAllViews();
        }
    }
}
