/*
 * Exercises the app's registered native modules under Robolectric, calling each by name as
 * JavaScript would and checking returned values and emitted device events. Each test fetches a
 * module from ModuleRegistry, drives it through call, and feeds it input from Robolectric shadows,
 * a local HTTP server or UDP sockets. Work the modules post or run on other threads is awaited by
 * events, which idles the main looper until enough events arrive or three seconds pass. Emitted
 * events pile up in the shared context's emittedEvents, so events filters them by name.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.location.Location
import android.location.LocationManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowSensor

/**
 * The README's example: calls the app's native modules as its JavaScript would, through the
 * modules that the application registered, and prints what comes back and the events emitted.
 */
@RunWith(RobolectricTestRunner::class)
class NativeModulesTest {
  @Before
  fun registerAgain() {
    // MainApplication registers the packages once per process; Robolectric keeps that cache
    // between tests while it builds a new application for each.
    ArchonPackage().register()
  }

  /**
   * The cast is unchecked, so asking for the wrong module type only fails with ClassCastException
   * where the result is used.
   */
  @Suppress("UNCHECKED_CAST") private fun <T> module(name: String): T = ModuleRegistry.modules[name] as T

  /**
   * Prints each call with its arguments and result, so a failing run shows the whole conversation.
   */
  private fun call(module: EventEmitterModule, name: String, vararg args: Any?): Any? =
      module.call(name, *args).also { println("$name${args.toList()} -> $it") }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun sensorModuleDrawsFacesAndSamplesHeading() {
    val sensors = module<SensorModule>("ArchonSensor")
    // The face is drawn from these JSON ops in order: a black clear, a ring, a red line and a
    // green label.
    val ops = """[{"op":"clear","color":"#000000"},{"op":"ring","cx":50,"cy":25,"outer":20,"inner":15,"fill":"#ffffff"},
      {"op":"line","x1":0,"y1":0,"x2":100,"y2":50,"stroke":"#ff0000"},{"op":"text","x":50,"y":25,"text":"N","fill":"#00ff00"}]"""
    val path = call(sensors, "drawFace", "main face!", 200, 100, 100.0, 50.0, 0.0, 0.0, ops) as String
    // The suffix shows that the name loses its space and "!", so "mainface" further down maps to
    // the same file.
    assertTrue(path.endsWith("archon-face-mainface.png"))
    // 0x89 is the first byte of the PNG signature, so the file was written as a PNG.
    assertEquals(0x89, File(path).readBytes()[0].toInt() and 0xff)
    assertEquals(path, call(sensors, "drawFace", "mainface", 8, 8, 1.0, 1.0, 0.0, 0.0, "[]"))
    // Drawn from origin (5, 5): the clear still covers the whole bitmap.
    val shifted = call(sensors, "drawFace", "shifted", 20, 20, 10.0, 10.0, 5.0, 5.0, """[{"op":"clear","color":"#ff0000"}]""")
    // Pixel (19, 19) is the far corner of the 20 by 20 bitmap, so red there shows the clear
    // ignored the shifted origin.
    assertEquals(0xffff0000.toInt(), File(shifted as String).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(19, 19))
    // Before any sensor sample has arrived, the age reads as -1.
    assertEquals(-1.0, call(sensors, "getSampleAgeMs"))
    call(sensors, "setHeadingOverride", 370.0, 2.0)
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
    shadowOf(manager).addSensor(sensor)
    call(sensors, "startSampling")
    shadowOf(manager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, 0f, 1f)).build())
    // An identity rotation is sent, and the expected 10.0 is the 370-degree override less one full
    // turn.
    assertEquals(10.0, (call(sensors, "getLatestPayload") as Map<*, *>)["heading"])
    assertTrue(call(sensors, "getSampleAgeMs") as Double >= 0.0)
    call(sensors, "stopSampling")
    // The refresh rate is expected to read 0.0 once sampling has stopped.
    assertEquals(0.0, call(sensors, "getRefreshRate"))
    assertTrue((call(sensors, "getAppVersion") as Map<*, *>).containsKey("versionName"))
  }

  /**
   * Idles the main looper every 20 ms so posted emissions run, and returns whatever has arrived by
   * the deadline even when fewer than count events came, letting the assertions report the
   * shortfall.
   */
  private fun events(name: String, count: Int = 1): List<Any?> {
    val context = AppRuntime.instance.context
    val deadline = System.currentTimeMillis() + 3000
    while (context.emittedEvents.count { it.first == name } < count && System.currentTimeMillis() < deadline) {
      shadowOf(android.os.Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    return context.emittedEvents.filter { it.first == name }.map { it.second }.also { println("events $name: $it") }
  }

  @Test
  fun linkModuleFetchesAndKeepsRecord() {
    val link = module<ArchonLinkModule>("ArchonLink")
    // Port 0 lets the system pick a free port, read back through server.address.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/traffic") { exchange ->
      val body = "compact=${exchange.requestHeaders.getFirst("X-Archon-Compact")}".toByteArray()
      exchange.sendResponseHeaders(200, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    // A server that honours the requested gzip encoding.
    server.createContext("/zipped") { exchange ->
      exchange.responseHeaders.add("Content-Encoding", "gzip")
      // A length of 0 makes the server send the body chunked, without a Content-Length.
      exchange.sendResponseHeaders(200, 0)
      GZIPOutputStream(exchange.responseBody).use { it.write("zipped".toByteArray()) }
    }
    server.start()
    // The first answer is only printed, and the network is then cleared for the asserted "none".
    call(link, "getNetwork")
    // Robolectric's Network cannot open connections, so the fetch takes the default route.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)).clearAllNetworks()
    assertEquals("none", call(link, "getNetwork"))
    try {
      assertEquals("compact=1", call(link, "fetchText", "http://127.0.0.1:${server.address.port}/traffic"))
      assertEquals("zipped", call(link, "fetchText", "http://127.0.0.1:${server.address.port}/zipped"))
    } finally {
      // Stops the server even when an assertion above fails, so its thread does not outlive the
      // test.
      server.stop(0)
    }
    assertEquals(true, call(link, "setUnlockRecord", "rec-1"))
    assertEquals("rec-1", call(link, "getUnlockRecord"))
  }

  @Test
  fun linkModuleEmitsGdl90FramesFromUdp() {
    val link = module<ArchonLinkModule>("ArchonLink")
    // Opens and closes a socket on port 0 to find a free port for the tracker to bind.
    LocationTracker.port = DatagramSocket(0).use { it.localPort }
    call(link, "startGdl90")
    // Two frames, each bounded by 0x7E bytes, are sent in one datagram and are expected back as
    // two events in order.
    val frames = byteArrayOf(0x7E, 0x00, 0x01, 0x7E, 0x7E, 0x0A, 0x7E)
    val deadline = System.currentTimeMillis() + 3000
    DatagramSocket().use { socket ->
      // Sent again until the tracker's socket, opened on its own thread, has taken one.
      while (AppRuntime.instance.context.emittedEvents.none { it.first == "onGdl90Frame" } && System.currentTimeMillis() < deadline) {
        socket.send(DatagramPacket(frames, frames.size, InetAddress.getLoopbackAddress(), LocationTracker.port))
        Thread.sleep(50)
      }
    }
    assertEquals(mapOf("frame" to "fgABfg=="), events("onGdl90Frame", 2)[0])
    assertEquals(mapOf("frame" to "fgp+"), events("onGdl90Frame", 2)[1])
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).simulateLocation(Location(LocationManager.PASSIVE_PROVIDER).apply { latitude = 46.0 })
    // Gives the location listener time to update dataBus before bestLocation is read.
    Thread.sleep(100)
    assertEquals(46.0, link.dataBus.bestLocation.latitude, 0.0)
    call(link, "stopGdl90")
  }

  @Test
  @Config(shadows = [EchoUsbConnection::class])
  fun linkModuleOpensAndTalksToUsbRadio() {
    val link = module<ArchonLinkModule>("ArchonLink")
    val usb = RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE) as UsbManager
    val iface = UsbInterface(0, 0, "serial", 255, 255, 255)
    // Endpoint 0x81 has the IN bit set and 0x02 does not; type 2 is bulk, with 64-byte packets.
    iface.setEndpoints(arrayOf(UsbEndpoint(0x81, 2, 64, 0), UsbEndpoint(0x02, 2, 64, 0)))
    val config = UsbConfiguration(1, "radio", 0, 100).apply { setInterfaces(arrayOf(iface)) }
    val device = UsbDevice.Builder("/dev/bus/usb/001/002", 1027, 24577, 0, 0, 0, "FTDI", "radio", "1",
        arrayOf(config), "A1", false, false, false, false, false).build(android.hardware.usb.IUsbSerialReader.Default())
    // The boolean grants permission for the device, so openUsbRadio can open it without asking.
    shadowOf(usb).addOrUpdateUsbDevice(device, true)
    call(link, "openUsbRadio")
    assertEquals(listOf(mapOf("open" to true)), events("onUsbRadio"))
    assertEquals(true, call(link, "isUsbRadioReady"))
    assertEquals(true, call(link, "usbWrite", listOf(1, 2, 3)))
    // The written bytes come back as a frame event through the shadowed connection.
    assertEquals(listOf(mapOf("frame" to "AQID")), events("onUsbRadioFrame"))
    // Closing the sink ends the radio session this test opened.
    link.frameSink.close()
  }

  @Test
  fun linkModuleSendsThrottledGpsFixes() {
    val link = module<ArchonLinkModule>("ArchonLink")
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    // No fix has been received yet, so the age reads as -1.
    assertEquals(-1.0, call(link, "getGpsFixAgeMs"))
    call(link, "startGps")
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val deadline = System.currentTimeMillis() + 3000
    // Waits until startGps has registered at least one provider; otherwise simulated fixes would
    // reach no listener.
    while (link.activeProviders.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    val fix = Location(LocationManager.GPS_PROVIDER).apply {
      // Stamping the fix with the current elapsed realtime keeps its age non-negative.
      latitude = 47.5; longitude = 8.5; speed = 30f; elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }
    shadowOf(manager).simulateLocation(fix)
    // The identical second fix must be dropped by the throttle, as single() below requires exactly
    // one event.
    shadowOf(manager).simulateLocation(fix)
    val fixes = events("onGpsFix")
    assertEquals(47.5, (fixes.single() as Map<*, *>)["latitude"])
    assertTrue(call(link, "getGpsFixAgeMs") as Double >= 0.0)
    call(link, "stopGps")
  }

  @Test
  fun runtimeModuleReportsSignalsAndPlaysAudio() {
    val runtime = module<RuntimeModule>("ArchonRuntime")
    assertTrue(call(runtime, "elapsedRealtimeNanos") as Double > 0.0)
    val svg = com.horcrux.svg.SvgView(RuntimeEnvironment.getApplication())
    // Taking the count first clears earlier draws, so the next take sees only the single draw
    // below.
    call(runtime, "takeSvgDrawCount")
    svg.draw(android.graphics.Canvas())
    assertEquals(1.0, call(runtime, "takeSvgDrawCount"))
    assertEquals(false, call(runtime, "verifySignature", "data", "c2ln"))
    call(runtime, "logPlayback", "PLAY id=abcdefghijklmnopqrstuvwxyz0123")
    assertTrue((call(runtime, "sharedTableKeys") as List<*>).contains("ArchonLink"))
    for (source in listOf("/sdcard/a.mp3", "/sdcard/b.mp3")) {
      // Registers each source with a 60000 ms duration and no preparation delay, so the shadowed
      // players can prepare them.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), ShadowMediaPlayer.MediaInfo(60000, 0))
    }
    val player = call(runtime, "createAudioPlayer", "/sdcard/a.mp3")
    // The position is given in seconds; 1.75 s becomes 1750 ms once the main looper has run the
    // seek.
    call(runtime, "playerSeekTo", player, 1.75)
    shadowOf(android.os.Looper.getMainLooper()).idle()
    assertEquals(1750, ((player as expo.modules.audio.AudioPlayer).ref as PlaybackEngine).player.currentPosition)
    assertEquals("/sdcard/a.mp3", call(runtime, "playerSource", player))
    val playlist = call(runtime, "createAudioPlaylist", listOf("/sdcard/a.mp3", "/sdcard/b.mp3")) as expo.modules.audio.AudioPlaylist
    val engine = shadowOf((playlist.ref as PlaybackEngine).player)
    // Volume 0.5 is then muted to 0, and unmuting with null is expected to restore 1.
    call(runtime, "setPlaylistVolume", playlist, 0.5f)
    assertEquals(0.5f, engine.leftVolume)
    call(runtime, "setPlaylistMuted", playlist, true)
    assertEquals(0f, engine.leftVolume)
    call(runtime, "setPlaylistMuted", playlist, null)
    assertEquals(1f, engine.leftVolume)
    assertEquals(listOf("/sdcard/a.mp3", "/sdcard/b.mp3"), call(runtime, "playlistSources", playlist))
    assertEquals(0, call(runtime, "playlistCurrentIndex", playlist))
  }
}
