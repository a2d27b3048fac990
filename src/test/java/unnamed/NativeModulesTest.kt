package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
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

  @Suppress("UNCHECKED_CAST") private fun <T> module(name: String): T = ModuleRegistry.modules[name] as T

  private fun call(module: EventEmitterModule, name: String, vararg args: Any?): Any? =
      module.call(name, *args).also { println("$name${args.toList()} -> $it") }

  @Test
  fun sensorModuleDrawsFacesAndSamplesHeading() {
    val sensors = module<SensorModule>("ArchonSensor")
    val ops = """[{"op":"clear","color":"#000000"},{"op":"ring","cx":50,"cy":25,"outer":20,"inner":15,"fill":"#ffffff"},
      {"op":"line","x1":0,"y1":0,"x2":100,"y2":50,"stroke":"#ff0000"},{"op":"text","x":50,"y":25,"text":"N","fill":"#00ff00"}]"""
    val path = call(sensors, "drawFace", "main face!", 200, 100, 100.0, 50.0, 0.0, 0.0, ops) as String
    assertTrue(path.endsWith("archon-face-mainface.png"))
    assertEquals(0x89, File(path).readBytes()[0].toInt() and 0xff)
    assertEquals(path, call(sensors, "drawFace", "mainface", 8, 8, 1.0, 1.0, 0.0, 0.0, "[]"))
    assertEquals(-1.0, call(sensors, "getSampleAgeMs"))
    call(sensors, "setHeadingOverride", 370.0, 2.0)
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
    shadowOf(manager).addSensor(sensor)
    call(sensors, "startSampling")
    shadowOf(manager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, 0f, 1f)).build())
    assertEquals(10.0, (call(sensors, "getLatestPayload") as Map<*, *>)["heading"])
    assertTrue(call(sensors, "getSampleAgeMs") as Double >= 0.0)
    call(sensors, "stopSampling")
    assertEquals(0.0, call(sensors, "getRefreshRate"))
    assertTrue((call(sensors, "getAppVersion") as Map<*, *>).containsKey("versionName"))
  }
}
