/*
 * Native module "ArchonLink": GDL90 traffic over UDP (dataBus), the USB radio (frameSink), HTTP
 * fetches over the best network, the unlock record preference and device GPS. Its functions are
 * NativeBridgeHandler kinds 3 to 13 and the default one, by the names in FUNCTIONS.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import kotlin.Pair;

public final class ArchonLinkModule extends LocationModule {
    public static final String[] FUNCTIONS = {null, null, null, "fetchText", "usbWrite", "setUnlockRecord",
            "startGdl90", "stopGdl90", "openUsbRadio", "isUsbRadioReady", "startGps", "getGpsFixAgeMs",
            "getUnlockRecord", "stopGps", "getNetwork"};
    public LocationTracker dataBus;
    public UsbRadioConnection frameSink;
    public boolean gpsInitialLogged;
    public boolean gpsLastInop;

    public ArchonLinkModule(ReactApplicationContext context) {
        super(context);
        for (int kind = 3; kind < FUNCTIONS.length; kind++) {
            this.functions.put(FUNCTIONS[kind], new NativeBridgeHandler(this, kind));
        }
    }

    /** The active network with a word for its transport, or null when there is none. */
    public static Pair<Network, String> pickNetwork(ArchonLinkModule module) {
        Context context = module.services().contextHolder.getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return null;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(network);
        String kind = caps == null ? "unknown"
                : caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi"
                : caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cellular"
                : caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet" : "other";
        return new Pair<>(network, kind);
    }

    /** Opens url over network, or over the default route when network is null. */
    public static URLConnection openConnection(ArchonLinkModule module, String url, Network network) throws IOException {
        URL target = new URL(url);
        return network == null ? target.openConnection() : network.openConnection(target);
    }
}
