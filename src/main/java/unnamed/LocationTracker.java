/*
 * Receives GDL90 traffic: UDP datagrams on port (4000, the GDL90 port, unless set otherwise) are
 * split into frames at their 0x7E flag bytes, and each frame goes to the callback in Base64. A
 * socket that cannot be opened is tried again each second, up to five times. While open, it also
 * keeps the best device location that the passive provider hands its mode 1 GpsListener.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public final class LocationTracker implements LocationBatchReceiver {
    public static volatile int port = 4000;
    public final Object lock = new Object();
    public final ReactApplicationContext context;
    public final NativeBridgeHandler callback;
    public final Handler handler;
    public boolean running;
    public int retries;
    public DatagramSocket socket;
    public final GpsListener gpsListener = new GpsListener(this);
    public volatile Location bestLocation;

    public LocationTracker(ReactApplicationContext context, NativeBridgeHandler callback) {
        this.context = context;
        this.callback = callback;
        HandlerThread thread = new HandlerThread("archon-gdl90");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Opens the socket and starts reading; runs on handler's thread. */
    public final void open() {
        synchronized (this.lock) {
            if (!this.running || this.socket != null) {
                return;
            }
            try {
                this.socket = new DatagramSocket(port);
            } catch (IOException e) {
                Log.w("Archon", "GDL90 port " + port + " not open", e);
                if (++this.retries <= 5) {
                    this.handler.postDelayed(new LocationAction(this, 1), 1000L);
                }
                return;
            }
        }
        DatagramSocket socket = this.socket;
        try {
            locationManager().requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0.0f, this.gpsListener, this.handler.getLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w("Archon", "no passive location", e);
        }
        Thread reader = new Thread(() -> read(socket), "archon-gdl90-reader");
        reader.setDaemon(true);
        reader.start();
    }

    public final void close() {
        synchronized (this.lock) {
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
        }
        locationManager().removeUpdates(this.gpsListener);
    }

    private LocationManager locationManager() {
        return (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void read(DatagramSocket socket) {
        byte[] buffer = new byte[2048];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        while (!socket.isClosed()) {
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            for (int i = 0; i < packet.getLength(); i++) {
                byte b = buffer[i];
                frame.write(b);
                // A flag after frame bytes ends a frame; a lone flag starts the next one.
                if (b == 0x7E && frame.size() > 2) {
                    this.callback.invoke(Base64.encodeToString(frame.toByteArray(), Base64.NO_WRAP));
                    frame.reset();
                } else if (b == 0x7E) {
                    frame.reset();
                    frame.write(b);
                }
            }
        }
    }

    @Override
    public final void deliver(LocationBatch batch) {
        if (!batch.locations.isEmpty()) {
            this.bestLocation = batch.locations.get(0);
        }
    }
}
