package unnamed

import android.os.Message
import android.text.TextPaint
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.maplibre.android.geometry.LatLng
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
  @Test
  fun listReverserReversesTailOnlyWhenEnabled() {
    val list = arrayListOf(0, 1, 2, 3, 4)
    ListReverser(1).apply(list)
    assertEquals(listOf(0, 4, 3, 2, 1), list)
    val off = ListReverser(0).also { it.enabled = false }
    off.apply(list)
    assertEquals(listOf(0, 4, 3, 2, 1), list)
  }

  @Test
  fun handlerCallbackProcessesOnlyWhatZeroAndOne() {
    var runs = 0
    MessageProcessor.pending.add(Runnable { runs++ })
    assertFalse(HandlerCallback().handleMessage(Message.obtain().apply { what = 2 }))
    assertEquals(0, runs)
    assertFalse(HandlerCallback().handleMessage(Message.obtain().apply { what = 1 }))
    assertEquals(1, runs)
  }

  @Test
  fun letterSpacingKeepsPaintValueForNaN() {
    val paint = TextPaint().apply { letterSpacing = 0.3f }
    LetterSpacingSpan(Float.NaN).updateMeasureState(paint)
    assertEquals(0.3f, paint.letterSpacing)
    LetterSpacingSpan(0.1f).updateDrawState(paint)
    assertEquals(0.1f, paint.letterSpacing)
  }

  @Test
  fun avlNodeRejectsNullValueExceptOnHeader() {
    val header = AvlTreeNode(true)
    val node = AvlTreeNode(false, header, "k", header, header)
    assertTrue(runCatching { node.setValue(null) }.isFailure)
    header.setValue(null)
  }

  @Test
  fun preDrawListenerWithholdsFramesWhileHeld() {
    val view = FrameLayout(RuntimeEnvironment.getApplication())
    val listener = PreDrawListener(view, 1)
    DrawGate.holdDrawing = true
    assertFalse(listener.onPreDraw())
    DrawGate.holdDrawing = false
    assertTrue(listener.onPreDraw())
  }

  @Test
  fun latLngEvaluatorBlendsEachComponent() {
    val from = LatLng().apply { d(10.0); e(-20.0) }
    val to = LatLng().apply { d(30.0); e(20.0) }
    val mid = ub2().evaluate(0.25f, from, to) as LatLng
    assertEquals(15.0, mid.b(), 0.0)
    assertEquals(-10.0, mid.c(), 0.0)
  }

  @Test
  fun seekIndexWrapperForwardsToDelegate() {
    val inner = object : SeekIndex {
      override fun canSeek() = true
      override fun seekPointsAt(timeUs: Long) = SeekPointPair()
      override fun durationUs() = 42L
    }
    val wrapped = object : ue1(inner) {}
    assertTrue(wrapped.canSeek())
    assertEquals(42L, wrapped.durationUs())
  }

  @Test
  fun noOpCallbackReturnsUnitWithoutSuspending() {
    assertEquals(Unit, NoOpCallback.INSTANCE.invoke("x", object : ResumeHandle {}))
  }

  @Test
  fun unsupportedSubtitleFactoryRefusesEveryFormat() {
    val factory = UnsupportedSubtitleFactory()
    assertFalse(factory.supportsFormat(TrackFormat()))
    assertTrue(runCatching { factory.create(TrackFormat()) }.exceptionOrNull() is IllegalStateException)
  }
}
