/*
 * Routes one Function1 callback to one of several operations on an ArchonLinkModule, chosen by the
 * integer kind fixed at construction. Kinds 0 to 2 take a single value and emit it as a named
 * event; the other kinds take an Object[] of arguments and do an HTTP fetch, write to or open a
 * USB radio, store or read a preference, start or stop location tracking, post tasks to the GPS
 * handler, report GPS fix age or describe the current network. The owner's dataBus and frameSink
 * are created lazily by the start and open kinds, then read by the write, status and stop kinds.
 * Start and open build new instances of this class with kinds 0, 1 and 2 and hand them to those
 * objects as callbacks.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.net.Network;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeBridgeHandler implements Function1 {

    /**
     * Selects the switch branch in invoke; any value outside 0 to 13 falls to the default branch.
     */
    public final int kind;

    public final ArchonLinkModule owner;

    public NativeBridgeHandler(ArchonLinkModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every branch returns a value or null; checked exceptions, such as I/O failures in the fetch
     * branch, leave through rethrow without being wrapped.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            boolean ok = false;
            Network network = null;
            switch (kind) {
                case 0:
                    String str = (String) obj;
                    str.getClass();
                    // Emits the string unchanged under the "frame" key; kind 6 builds a handler of
                    // this kind as the LocationTracker's callback.
                    this.owner.emit("onGdl90Frame", MapBuilder.mapOf(new Pair("frame", str)));
                    return unit;
                case 1:
                    byte[] bArr = (byte[]) obj;
                    bArr.getClass();
                    // The raw bytes are Base64-encoded with flag value 2 so the event payload is a
                    // string; kind 8 installs a handler of this kind as the radio's frame
                    // listener.
                    this.owner.emit("onUsbRadioFrame", MapBuilder.mapOf(new Pair("frame", Base64.encodeToString(bArr, 2))));
                    return unit;
                case 2:
                    Boolean bool = (Boolean) obj;
                    bool.getClass();
                    // Reports the result of an open attempt, or false when no device matched; kind
                    // 8 builds a handler of this kind for that purpose.
                    this.owner.emit("onUsbRadio", MapBuilder.mapOf(new Pair("open", bool)));
                    return unit;
                case 3:
                    Object[] objArr = (Object[]) obj;
                    objArr.getClass();
                    String str2 = (String) objArr[0];
                    ArchonLinkModule archonLinkModule = this.owner;
                    Pair pairPickNetwork = ArchonLinkModule.pickNetwork(archonLinkModule);
                    // When pickNetwork returns null, the connection is opened with a null network.
                    if (pairPickNetwork != null) {
                        network = (Network) pairPickNetwork.getFirst();
                    }
                    URLConnection uRLConnectionOpenConnection = ArchonLinkModule.openConnection(archonLinkModule, str2, network);
                    // Connect and read timeouts are each 28000 ms.
                    uRLConnectionOpenConnection.setConnectTimeout(28000);
                    uRLConnectionOpenConnection.setReadTimeout(28000);
                    uRLConnectionOpenConnection.setRequestProperty("Accept-Encoding", "gzip");
                    uRLConnectionOpenConnection.setRequestProperty("X-Archon-Compact", "1");
                    InputStream inputStream = uRLConnectionOpenConnection.getInputStream();
                    inputStream.getClass();
                    // Asking for gzip by hand turns off transparent decompression, so a gzip body
                    // is unpacked here.
                    if ("gzip".equalsIgnoreCase(uRLConnectionOpenConnection.getContentEncoding())) {
                        inputStream = new GZIPInputStream(inputStream);
                    }
                    Charset charset = TextCharsets.DEFAULT;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    String strReadLimited;
                    try {
                        // The whole body is read into one string and passed to
                        // TextUtils.readLimited with a limit of 1000000.
                        strReadLimited = TextUtils.readLimited(1000000, IoUtils.readAll(bufferedReader));
                    } catch (Throwable th) {
                        // On failure the reader is closed, with any close error attached to the
                        // original throwable, and that throwable is rethrown; on success it is
                        // closed at the next step.
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeSuppressed(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                    return strReadLimited;
                case 4:
                    Object[] objArr2 = (Object[]) obj;
                    objArr2.getClass();
                    List list = (List) objArr2[0];
                    UsbRadioConnection usbRadioConnection = this.owner.frameSink;
                    // Returns false without sending when no radio connection exists.
                    if (usbRadioConnection != null) {
                        int size = list.size();
                        byte[] bArr2 = new byte[size];
                        for (int i = 0; i < size; i++) {
                            // Each element is narrowed to its low eight bits, so 255 becomes -1
                            // and 256 becomes 0.
                            bArr2[i] = (byte) ((Number) list.get(i)).intValue();
                        }
                        UsbDeviceConnection usbDeviceConnection = usbRadioConnection.connection;
                        if (usbDeviceConnection != null) {
                            UsbEndpoint usbEndpoint = usbRadioConnection.outEndpoint;
                            // The bulk transfer waits at most 250 ms; any non-negative count is
                            // treated as success.
                            if (usbEndpoint != null && usbDeviceConnection.bulkTransfer(usbEndpoint, bArr2, size, 250) >= 0) {
                                ok = true;
                            }
                        }
                    }
                    return Boolean.valueOf(ok);
                case 5:
                    Object[] objArr3 = (Object[]) obj;
                    objArr3.getClass();
                    String str3 = (String) objArr3[0];
                    Context context = this.owner.services().contextHolder.getContext();
                    if (context != null) {
                        // Written under the key "record", which kind 12 reads back; apply returns
                        // before the write reaches storage.
                        context.getSharedPreferences("archon.unlock", 0).edit().putString("record", str3).apply();
                        return true;
                    }
                    return false;
                case 6:
                    ((Object[]) obj).getClass();
                    ReactApplicationContext context2 = this.owner.services().contextHolder.getContext();
                    if (context2 != null) {
                        ArchonLinkModule archonLinkModule2 = this.owner;
                        // The tracker is created once and reused until kind 7 clears it; its
                        // callback is a kind-0 handler, so its strings arrive as onGdl90Frame
                        // events.
                        if (archonLinkModule2.dataBus == null) {
                            archonLinkModule2.dataBus = new LocationTracker(context2, new NativeBridgeHandler(archonLinkModule2, 0));
                        }
                        LocationTracker locationTracker = this.owner.dataBus;
                        if (locationTracker != null) {
                            // Checking and setting running under the lock makes a second start
                            // call a no-op, and each fresh start resets the retry count to 0.
                            synchronized (locationTracker.lock) {
                                if (locationTracker.running) {
                                    return null;
                                }
                                locationTracker.running = true;
                                locationTracker.retries = 0;
                            }
                            locationTracker.handler.post(new LocationAction(locationTracker, 1));
                        }
                    }
                    return null;
                case 7:
                    ((Object[]) obj).getClass();
                    ArchonLinkModule archonLinkModule3 = this.owner;
                    LocationTracker locationTracker2 = archonLinkModule3.dataBus;
                    if (locationTracker2 != null) {
                        // Running is cleared under the same lock that start checks, then the stop
                        // action is posted to the tracker's own handler.
                        synchronized (locationTracker2.lock) {
                            locationTracker2.running = false;
                        }
                        locationTracker2.handler.post(new LocationAction(locationTracker2, 0));
                    }
                    // Dropping the reference means the next start builds a new tracker.
                    archonLinkModule3.dataBus = null;
                    return null;
                case 8:
                    ((Object[]) obj).getClass();
                    ArchonLinkModule archonLinkModule4 = this.owner;
                    ReactApplicationContext context3 = archonLinkModule4.services().contextHolder.getContext();
                    if (context3 != null) {
                        // The radio connection is created once per module; the listener is
                        // replaced on each call.
                        if (archonLinkModule4.frameSink == null) {
                            archonLinkModule4.frameSink = new UsbRadioConnection(context3);
                        }
                        UsbRadioConnection usbRadioConnection2 = archonLinkModule4.frameSink;
                        if (usbRadioConnection2 != null) {
                            usbRadioConnection2.listener = new NativeBridgeHandler(archonLinkModule4, 1);
                        }
                        if (usbRadioConnection2 != null) {
                            NativeBridgeHandler nativeBridgeHandler = new NativeBridgeHandler(archonLinkModule4, 2);
                            ReactApplicationContext context4 = usbRadioConnection2.context;
                            UsbManager usbManager = usbRadioConnection2.usbManager;
                            Collection<UsbDevice> collectionValues = usbManager.getDeviceList().values();
                            collectionValues.getClass();
                            Iterator<UsbDevice> it = collectionValues.iterator();
                            // Pick an FTDI device (vendor 1027), else the first one with a CDC interface (class 2 or 10)
                            findDevice:
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                UsbDevice usbDevice = (UsbDevice) obj;
                                if (usbDevice.getVendorId() == 1027) {
                                    break;
                                }
                                IndexRange interfaceRange = MathUtils.intRange(0, usbDevice.getInterfaceCount());
                                // The inner loop walks interface indices from 0 up to
                                // getInterfaceCount, and the labelled break leaves both loops with
                                // obj still set to the current device.
                                if (!(interfaceRange instanceof Collection) || !((Collection) interfaceRange).isEmpty()) {
                                    Iterator it2 = interfaceRange.iterator();
                                    while (true) {
                                        IndexRangeIterator rangeIterator = (IndexRangeIterator) it2;
                                        if (!rangeIterator.hasMore) {
                                            break;
                                        }
                                        int interfaceIndex = rangeIterator.nextInt();
                                        if (usbDevice.getInterface(interfaceIndex).getInterfaceClass() == 10 || usbDevice.getInterface(interfaceIndex).getInterfaceClass() == 2) {
                                            break findDevice;
                                        }
                                    }
                                }
                            }
                            UsbDevice usbDevice2 = (UsbDevice) obj;
                            // No matching device is reported as open=false.
                            if (usbDevice2 == null) {
                                nativeBridgeHandler.invoke(Boolean.FALSE);
                                return null;
                            }
                            // With permission already granted, the device is opened at once and
                            // the open result is emitted.
                            if (usbManager.hasPermission(usbDevice2)) {
                                nativeBridgeHandler.invoke(usbRadioConnection2.open(usbDevice2));
                                return null;
                            }
                            Intent intent = new Intent("com.belvalia.app.USB_PERMISSION");
                            // Setting the package limits the permission broadcast to this app.
                            Intent strict = intent.setPackage(context4.getPackageName());
                            strict.getClass();
                            // 33554432 is PendingIntent.FLAG_MUTABLE
                            PendingIntent broadcast = PendingIntent.getBroadcast(context4, 0, strict, Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
                            // The receiver keeps the connection, the open-state callback and the
                            // chosen device.
                            UsbPermissionReceiver usbPermissionReceiver = new UsbPermissionReceiver(usbRadioConnection2, nativeBridgeHandler, usbDevice2);
                            // The receiver is registered before the permission request is made.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ReceiverCompat.register(context4, usbPermissionReceiver, new IntentFilter("com.belvalia.app.USB_PERMISSION"));
                            } else {
                                context4.registerReceiver(usbPermissionReceiver, new IntentFilter("com.belvalia.app.USB_PERMISSION"));
                            }
                            usbManager.requestPermission(usbDevice2, broadcast);
                        }
                    }
                    return null;
                case 9:
                    ((Object[]) obj).getClass();
                    UsbRadioConnection usbRadioConnection3 = this.owner.frameSink;
                    // Reports ready only when both the connection and the out endpoint exist, the
                    // same objects kind 4 needs before it sends.
                    if (usbRadioConnection3 != null && usbRadioConnection3.connection != null && usbRadioConnection3.outEndpoint != null) {
                        ok = true;
                    }
                    return Boolean.valueOf(ok);
                case 10:
                    ((Object[]) obj).getClass();
                    ArchonLinkModule archonLinkModule5 = this.owner;
                    // Runs LinkTask kind 1 on the GPS handler's thread; the caller gets null at
                    // once.
                    archonLinkModule5.gpsHandler.post(new LinkTask(archonLinkModule5, 1));
                    return null;
                case 11:
                    ((Object[]) obj).getClass();
                    ArchonLinkModule archonLinkModule6 = this.owner;
                    long j = archonLinkModule6.lastFixTimeNanos;
                    // Fix age is in milliseconds, or -1 when no fix has been recorded; for
                    // example, a fix 1,500,000,000 ns old gives 1500.0 ms, which counts as fresh.
                    double d = j <= 0 ? -1.0d : (SystemClock.elapsedRealtimeNanos() - j) / 1000000.0d;
                    // A fix is inoperative when absent or older than 3000 ms.
                    boolean inop = d < 0.0d || d > 3000.0d;
                    // The first call sets usbRadioActive, so this initial log line is written once
                    // per module.
                    if (!archonLinkModule6.usbRadioActive) {
                        archonLinkModule6.usbRadioActive = true;
                        Log.i("ArchonHealth", "GPS initial fixAgeMs=" + (d < 0.0d ? "none" : String.valueOf((int) d)) + " fresh=" + (!inop));
                    }
                    // gdl90Active holds the last inoperative state, so a line is logged only when
                    // that state flips.
                    if (inop != archonLinkModule6.gdl90Active) {
                        archonLinkModule6.gdl90Active = inop;
                        Log.i("ArchonHealth", "GPS " + (inop ? "INOP" : "OK") + " fixAgeMs=" + (d < 0.0d ? "none" : String.valueOf((int) d)));
                    }
                    return Double.valueOf(d);
                case 12:
                    ((Object[]) obj).getClass();
                    Context context5 = this.owner.services().contextHolder.getContext();
                    if (context5 != null) {
                        // Returns null when nothing was stored under "record" or when no context
                        // exists.
                        return context5.getSharedPreferences("archon.unlock", 0).getString("record", null);
                    }
                    return null;
                case 13:
                    ((Object[]) obj).getClass();
                    ArchonLinkModule archonLinkModule7 = this.owner;
                    // Runs LinkTask kind 0 on the GPS handler's thread; the caller gets null at
                    // once.
                    archonLinkModule7.gpsHandler.post(new LinkTask(archonLinkModule7, 0));
                    return null;
                default:
                    ((Object[]) obj).getClass();
                    Pair pairPickNetwork2 = ArchonLinkModule.pickNetwork(this.owner);
                    // Returns the second element of the picked network pair, or "none" when no
                    // pair is found.
                    return pairPickNetwork2 == null ? "none" : pairPickNetwork2.getSecond();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through invoke, whose signature
        // declares none.
        throw (T) thrown;
    }
}
