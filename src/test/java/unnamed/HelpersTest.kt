/*
 * Robolectric unit tests of small helpers: each test builds one helper directly from hand-picked
 * values, drives it the way its callers do, and checks exact results. Some read or set static
 * state, such as DrawGate.holdDrawing and MessageProcessor.pending.
 */
package unnamed

import android.os.Message
import android.text.TextPaint
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.maplibre.android.geometry.LatLng
import androidx.recyclerview.widget.RecyclerView
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
  @Test
  fun listReverserReversesTailOnlyWhenEnabled() {
    val list = arrayListOf(0, 1, 2, 3, 4)
    ListReverser(1).apply(list)
    // With argument 1, index 0 stays and indices 1 to 4 reverse, turning 1, 2, 3, 4 into 4, 3, 2,
    // 1.
    assertEquals(listOf(0, 4, 3, 2, 1), list)
    val off = ListReverser(0).also { it.enabled = false }
    // Disabled, even argument 0, which would turn the list into 1, 2, 3, 4, 0, changes nothing.
    off.apply(list)
    assertEquals(listOf(0, 4, 3, 2, 1), list)
  }

  @Test
  fun handlerCallbackProcessesOnlyWhatZeroAndOne() {
    var runs = 0
    MessageProcessor.pending.add(Runnable { runs++ })
    // what 2 is left alone: handleMessage returns false and the queued runnable does not run.
    assertFalse(HandlerCallback().handleMessage(Message.obtain().apply { what = 2 }))
    assertEquals(0, runs)
    // what 1 runs the queued runnable once, and handleMessage still returns false.
    assertFalse(HandlerCallback().handleMessage(Message.obtain().apply { what = 1 }))
    assertEquals(1, runs)
  }

  @Test
  fun letterSpacingKeepsPaintValueForNaN() {
    val paint = TextPaint().apply { letterSpacing = 0.3f }
    // NaN leaves the paint's own spacing of 0.3; a real value such as 0.1 replaces it, checked
    // through the draw path below.
    LetterSpacingSpan(Float.NaN).updateMeasureState(paint)
    assertEquals(0.3f, paint.letterSpacing)
    LetterSpacingSpan(0.1f).updateDrawState(paint)
    assertEquals(0.1f, paint.letterSpacing)
  }

  @Test
  fun avlNodeRejectsNullValueExceptOnHeader() {
    val header = AvlTreeNode(true)
    // An ordinary node built from the header and the key k refuses a null value, while the header
    // itself accepts null without throwing.
    val node = AvlTreeNode(false, header, "k", header, header)
    assertTrue(runCatching { node.setValue(null) }.isFailure)
    header.setValue(null)
  }

  @Test
  fun preDrawListenerWithholdsFramesWhileHeld() {
    val view = FrameLayout(RuntimeEnvironment.getApplication())
    val listener = PreDrawListener(view, 1)
    // This is the flag StartupController.start raises and finish lowers; onPreDraw returning false
    // makes the view skip that frame, and the test ends with the flag false, as finish leaves it.
    DrawGate.holdDrawing = true
    assertFalse(listener.onPreDraw())
    DrawGate.holdDrawing = false
    assertTrue(listener.onPreDraw())
  }

  @Test
  fun latLngEvaluatorBlendsEachComponent() {
    val from = LatLng().apply { latitude = 10.0; longitude = -20.0 }
    val to = LatLng().apply { latitude = 30.0; longitude = 20.0 }
    // A quarter of the way: latitude 10 + 0.25 × (30 − 10) = 15 and longitude −20 + 0.25 × (20 −
    // (−20)) = −10.
    val mid = LatLngEvaluator().evaluate(0.25f, from, to) as LatLng
    assertEquals(15.0, mid.latitude, 0.0)
    assertEquals(-10.0, mid.longitude, 0.0)
  }

  @Test
  fun seekIndexWrapperForwardsToDelegate() {
    val inner = object : SeekIndex {
      override fun canSeek() = true
      override fun seekPointsAt(timeUs: Long) = SeekPointPair()
      override fun durationUs() = 42L
    }
    // The anonymous subclass overrides nothing, so true and 42 can only come from inner.
    val wrapped = object : ForwardingSeekIndex(inner) {}
    assertTrue(wrapped.canSeek())
    assertEquals(42L, wrapped.durationUs())
  }

  @Test
  fun noOpCallbackReturnsUnitWithoutSuspending() {
    // Per SuspendingCallback, a value returned from invoke means no suspension; here that value is
    // Unit.
    assertEquals(Unit, NoOpCallback.INSTANCE.invoke("x", object : ResumeHandle {}))
  }

  @Test
  fun unsupportedSubtitleFactoryRefusesEveryFormat() {
    val factory = UnsupportedSubtitleFactory()
    assertFalse(factory.supportsFormat(TrackFormat()))
    // create is still tried, and must fail with IllegalStateException.
    assertTrue(runCatching { factory.create(TrackFormat()) }.exceptionOrNull() is IllegalStateException)
  }

  @Test
  fun backCallbackForwardsBackToAction() {
    var backs = 0
    // The callback built for the action runs it once for one onBackInvoked.
    BackCallbackHelper.INSTANCE.createCallback(BackAction { backs++ }).onBackInvoked()
    assertEquals(1, backs)
  }

  @Test
  fun circleCornerEndsAtArcTop() {
    val path = PathSpec()
    CircleCornerPath().buildPath(path, 10f, 0.5f)
    // For arguments 10 and 0.5 the corner adds a single 90 degree arc ending at x 5, y 0, with the
    // end shadow at 270 degrees.
    assertEquals(5f, path.endX, 1e-4f)
    assertEquals(0f, path.endY, 1e-4f)
    assertEquals(90f, path.operations.single().sweepAngle)
    assertEquals(270f, path.endShadowAngle)
  }

  @Test
  fun scrollListenerReportsOneFinishAfterScroll() {
    var finishes = 0
    val listener = RecyclerScrollListener(ScrollCallback { finishes++ })
    // An idle state (0) counts as a finish only after a scroll since the last one: the first idle
    // comes before any scroll and the third after the second already reported, so only the second
    // counts.
    listener.onScrollStateChanged(0)
    listener.onScrolled(RecyclerView(RuntimeEnvironment.getApplication()), 0, 3)
    listener.onScrollStateChanged(0)
    listener.onScrollStateChanged(0)
    assertEquals(1, finishes)
  }

  @Test
  fun viewUtilsSetsEveryVisibility() {
    val views = arrayListOf<Any>(FrameLayout(RuntimeEnvironment.getApplication()), FrameLayout(RuntimeEnvironment.getApplication()))
    ViewUtils.setAllVisibility(android.view.View.GONE, views)
    assertTrue(views.all { (it as android.view.View).visibility == android.view.View.GONE })
    assertTrue(ViewUtils.reflectiveDelegate is SupportTransitionHelper)
  }

  @Test
  fun adapterObserverMirrorsValidityAndRenotifies() {
    val adapter = object : ObservedAdapter() {
      override fun getCount() = 0
      override fun getItem(position: Int) = null
      override fun getItemId(position: Int) = 0L
      override fun getView(position: Int, convertView: android.view.View?, parent: android.view.ViewGroup?) = null
    }
    var changes = 0
    adapter.registerDataSetObserver(object : android.database.DataSetObserver() {
      override fun onChanged() { changes++ }
    })
    // onChanged marks the adapter's data valid and passes the change on to its observers, counted
    // once; onInvalidated clears the flag.
    AdapterObserver(0, adapter).onChanged()
    assertTrue(adapter.dataValid)
    assertEquals(1, changes)
    AdapterObserver(0, adapter).onInvalidated()
    assertFalse(adapter.dataValid)
  }

  @Test
  fun childScanFindsClosestViewAhead() {
    val context = RuntimeEnvironment.getApplication()
    val holders = listOf(4, 5, 7, 9).map { ItemHolder(android.view.View(context), it) }
    val state = ChildScanState().apply { views = holders; position = 5; step = 1 }
    // Holders sit at positions 4, 5, 7 and 9; starting at 5 with step 1 returns the view of the
    // holder at 5, and position becomes 7; there is no holder at 6.
    assertEquals(holders[1].itemView, state.getNextView(null))
    assertEquals(7, state.position)
  }

  @Test
  fun fitCenterScalesBySmallerFactorAndCentres() {
    val matrix = android.graphics.Matrix()
    // Fit centre on a 100 by 60 frame for 40 by 40 content: scale min(100/40, 60/40) = 1.5 gives
    // 60 by 60, centred at ((100 − 60) / 2, 0) = (20, 0), where the origin lands.
    ImageScaleType.FIT_CENTER.applyTransform(matrix, android.graphics.Rect(0, 0, 100, 60), 40, 40, 0f, 0f, 2f, 1.5f)
    val points = floatArrayOf(0f, 0f)
    matrix.mapPoints(points)
    assertEquals(20f, points[0])
    assertEquals(0f, points[1])
  }

  @Test
  fun themedSeekBarIsStyledAndDrawsEachTickOnce() {
    val activity = org.robolectric.Robolectric.buildActivity(com.belvalia.app.MainActivity::class.java).create().get()
    val attrs = org.robolectric.Robolectric.buildAttributeSet()
      .addAttribute(com.belvalia.app.R.attr.tickMark, "@drawable/archon_eagle")
      .addAttribute(android.R.attr.max, "4").build()
    val bar = ThemedSeekBar(activity, attrs)
    assertTrue(bar.thumb != null && bar.progressDrawable != null)
    // The tick drawable read from attributes is a BitmapDrawable; its bitmap tells tick draws
    // apart from all other drawBitmap calls.
    val tick = (bar.drawHelper.tickMark as android.graphics.drawable.BitmapDrawable).bitmap
    bar.layout(0, 0, 240, 48)
    var ticks = 0 // Robolectric draws a BitmapDrawable as drawBitmap(bitmap, x, y, paint)
    bar.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(240, 48, android.graphics.Bitmap.Config.ARGB_8888)) {
      override fun drawBitmap(bitmap: android.graphics.Bitmap, left: Float, top: Float, paint: android.graphics.Paint?) {
        if (bitmap === tick) ticks++
      }
    })
    // drawTickMarks draws getMax + 1 ticks, so max 4 gives 5, one at each end of the track.
    assertEquals(5, ticks)
  }

  @Test
  fun menuAdapterHidesExpandedItem() {
    val context = RuntimeEnvironment.getApplication()
    val model = MenuModel()
    model.items.addAll(listOf("A", "B", "C", "D").map { MenuEntry(it) })
    model.expandedItem = model.items[2]
    val adapter = MenuItemAdapter(MenuListHost(model, android.view.LayoutInflater.from(context)))
    // With C expanded the adapter shows three rows, and row 2 skips C and shows D.
    assertEquals(3, adapter.count)
    val row = adapter.getView(2, null, FrameLayout(context)) as android.widget.TextView
    assertEquals("D", row.text.toString())
  }

  @Test
  fun typedArrayFactoryWrapsArray() {
    val array = expo.modules.kotlin.jni.JavaScriptTypedArray()
    // The factory returns a wrapper around the very same array, not a copy.
    assertTrue((TypedArrayWrapperFactory.INSTANCE.invoke(array) as TypedArrayValue).array === array)
  }

  @Test
  fun dispatcherFindsSpecialSignatureThroughOverrides() {
    val mapGet = CallableDescriptor("get", "java/util/Map", "Ljava/lang/Object;", "Ljava/lang/Object;", true)
    val own = CallableDescriptor("get", "kotlin/collections/HashMap", "Ljava/lang/Object;", "Ljava/lang/Object;", true)
    own.overridden.add(mapGet)
    // own belongs to HashMap and matches through the java/util/Map get added to its overridden
    // list.
    assertTrue(FunctionDispatcher.DISPATCH_0.invoke(own) as Boolean)
    val userGet = CallableDescriptor("get", "app/Store", "Ljava/lang/Object;", "Ljava/lang/Object;", false)
    // userGet has no overridden entry and false as its last argument, and does not match.
    assertFalse(FunctionDispatcher.DISPATCH_0.invoke(userGet) as Boolean)
    val plain = CallableDescriptor("get", "kotlin/collections/HashMap", "I", "Ljava/lang/Object;", true)
    assertFalse(FunctionDispatcher.DISPATCH_0.invoke(plain) as Boolean)
  }

  @Test
  fun dispatcherClassifiesTypeParametersOfAliases() {
    val alias = TypeAliasNode(SymbolName("Table"))
    // param names alias as its container and is added to alias.typeParameters, so alias and param
    // point at each other.
    val param = TypeParameterNode(SymbolName("T"), alias).also { alias.typeParameters.add(it) }
    // DISPATCH_7 holds for a type headed by the alias's parameter and not for one headed by the
    // alias, which DISPATCH_8 accepts instead.
    assertTrue(FunctionDispatcher.DISPATCH_7.invoke(UnwrappedTypeNode(TypeConstructorNode(param))) as Boolean)
    assertFalse(FunctionDispatcher.DISPATCH_7.invoke(UnwrappedTypeNode(TypeConstructorNode(alias))) as Boolean)
    assertTrue(FunctionDispatcher.DISPATCH_8.invoke(UnwrappedTypeNode(TypeConstructorNode(alias))) as Boolean)
    // DISPATCH_6 yields the alias's parameters as a Sequence, here just param.
    assertEquals(listOf(param), (FunctionDispatcher.DISPATCH_6.invoke(alias) as Sequence<*>).toList())
    // A descriptor with a null owner and an empty third argument is not accepted by DISPATCH_5.
    assertFalse(FunctionDispatcher.DISPATCH_5.invoke(CallableDescriptor("f", null, "", "V", false)) as Boolean)
  }

  @Test
  fun qualifiedNameSplitsOutsideBackquotes() {
    val name = QualifiedName("a.`b.c`")
    // The dot inside backquotes does not split, so there are two segments, the second keeping its
    // backquotes.
    assertEquals(listOf("a", "`b.c`"), QualifiedName.pathSegments(name).map { it.asString() })
    assertEquals(QualifiedName("a"), name.parent)
    // The empty name prints as the special name <root>.
    assertEquals("<root>", QualifiedName("").toString())
    assertEquals("a.d", QualifiedName("a").child(SymbolName("d")).fqName)
  }

  @Test
  fun viewPositionEventSnapshotsHandler() {
    val handler = DragHandler().apply { tag = 7 }
    val down = android.view.MotionEvent.obtain(0, 0, 0, 10f, 20f, 0)
    handler.onTouch(down)
    // The event copies the handler's values when built: the later move to (99, 99) does not reach
    // the map, which holds the down at (10, 20).
    val event = ViewPositionEvent(handler)
    handler.onTouch(android.view.MotionEvent.obtain(0, 0, 2, 99f, 99f, 0))
    val map = HashMap<String, Any>()
    event.fillMap(object : com.facebook.react.bridge.WritableMap {
      override fun putDouble(key: String, value: Double) { map[key] = value }
      override fun putInt(key: String, value: Int) { map[key] = value }
    })
    // obtain sets no screen offset, so the absolute coordinates equal x and y here.
    assertEquals(mapOf("handlerTag" to 7, "numberOfPointers" to 1, "x" to 10.0, "y" to 20.0,
      "absoluteX" to 10.0, "absoluteY" to 20.0), map)
    assertEquals(0, event.mode)
  }

  @Test
  fun oggReaderJoinsSegmentsAcrossPages() {
    // Each page is the capture pattern OggS, version 0, a header type, 20 zero bytes for the
    // remaining fixed fields, the segment count, one lacing value per segment and the payload,
    // every byte set to fill.
    fun page(type: Int, vararg laces: Int, fill: Int) =
      byteArrayOf('O'.code.toByte(), 'g'.code.toByte(), 'g'.code.toByte(), 'S'.code.toByte(), 0, type.toByte()) +
        ByteArray(20) + byteArrayOf(laces.size.toByte()) + laces.map { it.toByte() } + ByteArray(laces.sum()) { fill.toByte() }
    // Two stray bytes come before the first capture pattern; the third page has header type 1,
    // continuing the packet of the second.
    val input = PageInput(byteArrayOf(9, 9) + page(0, 255, 10, fill = 1) + page(0, 255, fill = 2) + page(1, 3, fill = 3))
    val reader = OggPageReader()
    assertTrue(reader.readPage(input))
    // Lacing 255 then 10 form one packet of 255 + 10 = 265 bytes, a value below 255 ending it.
    assertEquals(265, reader.pageBuffer.limit)
    assertTrue(reader.readPage(input))
    // The second page's 255 bytes go on into the third page's 3, giving 258; byte 254 is the last
    // filled with 2 and byte 255 the first filled with 3.
    assertEquals(258, reader.pageBuffer.limit)
    assertEquals(listOf<Byte>(2, 3), listOf(reader.pageBuffer.data[254], reader.pageBuffer.data[255]))
    // The input is used up, so no further page is read.
    assertFalse(reader.readPage(input))
  }

  @Test
  fun viewRevealTaskShowsThenHidesActionBar() {
    val context = RuntimeEnvironment.getApplication()
    val delegate = CompatWindowDelegate().apply {
      actionModeView = ActionModeView(context).apply { visibility = 8; alpha = 0f; addView(FrameLayout(context)) }
      subDecor = FrameLayout(context).apply { addView(actionModeView) }
    }
    // The reveal task listens to a fade-in from alpha 0; once the animation ends it has made the
    // view visible (0) and cleared fadeAnimation.
    delegate.fadeAnimation = delegate.actionModeView.animate().alpha(1f).setListener(ViewRevealTask(1, delegate)).also { it.start() }
    org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    assertEquals(0, delegate.actionModeView.visibility)
    assertEquals(1f, delegate.actionModeView.alpha)
    assertEquals(null, delegate.fadeAnimation)
    delegate.fadeAnimation = delegate.actionModeView.animate()
    // With 2, wrapped in a DelegateTask, onEnd hides the view (8, GONE) and removes its children.
    ViewRevealTask(2, DelegateTask(delegate)).onEnd()
    assertEquals(8, delegate.actionModeView.visibility)
    assertEquals(0, delegate.actionModeView.childCount)
  }

  @Test
  fun deliveryOptionsKeepsUnknownValuesAndMergesDetail() {
    fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
    val message = DeliveryOptions.PARSER.parsePartialFrom(ProtoInput.newInstance(
      bytes(8, 2, 18, 2, 8, 1, 26, 2, 16, 5, 26, 2, 24, 7, 32, 9, 56, 1)), ExtensionRegistry.EMPTY) as DeliveryOptions
    assertEquals(EffectType.RETURNS_NOT_NULL, message.mode)
    assertEquals(InvocationKind.AT_MOST_ONCE, message.delivery)
    val out = ByteStringOutput()
    ProtoOutput.newInstance(out, 64).also { message.writeTo(it); it.flush() }
    // The written bytes equal the input but for the two runs that start with 26, which come out
    // joined as one run of length 4.
    assertEquals(bytes(8, 2, 18, 2, 8, 1, 26, 4, 16, 5, 24, 7, 32, 9, 56, 1).toList(), out.toByteString().bytes.toByteArray().toList())
    // Too few bytes make the constructor throw; the exception still holds the partly read message,
    // with the mode read before the break.
    val failure = runCatching { DeliveryOptions(ProtoInput.newInstance(bytes(8, 1, 18, 5, 8)), ExtensionRegistry.EMPTY) }.exceptionOrNull()
    assertEquals(EffectType.CALLS, ((failure as InvalidProtoException).unfinishedMessage as DeliveryOptions).mode)
  }

  @Test
  fun connectionTaskMergesSettingsAndClosesFailedStream() {
    val heard = ArrayList<H2Settings>()
    val sink = java.io.ByteArrayOutputStream()
    val connection = H2Connection("h2", object : H2Connection.Listener {
      override fun onStream(stream: H2Stream) = throw java.io.IOException("refused")
      override fun onSettings(connection: H2Connection, settings: H2Settings) { heard.add(settings) }
    }, H2Writer(sink))
    connection.peerSettings.set(4, 100)
    val stream = H2Stream(1, connection, 65535).also { connection.streams[1] = it }
    // The settings task returns -1 and raises the open stream's write limit from the 65535 it was
    // created with to 131070.
    assertEquals(-1L, ConnectionTask(2, ConnectionReader(connection), H2Settings().set(7, 131070), "settings").runOnce())
    assertEquals(131070L, stream.writeBytesMaximum)
    // The listener is told on the connection's listener queue, so the test waits for that queue to
    // go idle before reading heard.
    connection.listenerQueue.queue.idleLatch().await(5, java.util.concurrent.TimeUnit.SECONDS)
    // Exactly one notice arrives, holding the earlier 100 next to the new 131070, so the new
    // settings were merged into the old ones.
    assertEquals(listOf(100, 131070), heard.single().let { listOf(it.values[4], it.initialWindowSize()) })
    // onStream throws, so the stream task records error code 2 on the stream; the sink then holds
    // exactly the bytes listed.
    ConnectionTask(1, connection, stream, "stream").runOnce()
    assertEquals(2, stream.errorCode)
    assertEquals(listOf<Byte>(0, 0, 0, 4, 1, 0, 0, 0, 0, 0, 0, 4, 3, 0, 0, 0, 0, 1, 0, 0, 0, 2), sink.toByteArray().toList())
  }

  @Test
  fun dsoSyncWorkerRecordsStateAndReleasesLock() {
    val dir = java.nio.file.Files.createTempDirectory("so").toFile()
    java.io.File(dir, "libx.so").writeBytes(byteArrayOf(1, 2))
    val state = java.io.File(dir, "dso_state").apply { writeBytes(byteArrayOf(0, 0, 0)) }
    val lock = StoreLock(java.io.RandomAccessFile(java.io.File(dir, "dso_lock"), "rw").channel.lock())
    // The worker must release the StoreLock it is handed: its close releases the FileLock and
    // closes the channel, so isValid turns false; the state file is rewritten to the single byte
    // 1.
    DsoSyncWorker(SoUnpacker(dir), true, state, lock).run()
    assertEquals(listOf<Byte>(1), state.readBytes().toList())
    assertFalse(lock.lock.isValid)
  }

  @Test
  fun exactTypeFactoryMatchesRawTypeOnly() {
    val numbers = ExactTypeAdapterFactory(NumberAdapter(), 0)
    val calendars = CalendarAdapter().let { ExactTypeAdapterFactory(it, 1) }
    // With 0 only the exact raw type matches: Number gets the delegate, its subclass Integer gets
    // null.
    assertTrue(numbers.create(JsonContext(), TypeKey(Number::class.java)) === numbers.delegate)
    assertEquals(null, numbers.create(JsonContext(), TypeKey(Integer::class.java)))
    // With 1 the calendar factory also answers for GregorianCalendar, and its toString names both
    // types joined by +.
    assertTrue(calendars.create(JsonContext(), TypeKey(java.util.GregorianCalendar::class.java)) === calendars.delegate)
    assertTrue(calendars.toString().startsWith("Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter="))
  }

  @Test
  fun typeFilterReturnsMappedType() {
    val context = ResolutionContext()
    val named = UnwrappedTypeNode(TypeConstructorNode(TypeParameterNode(SymbolName("UInt"), null)))
    val headless = UnwrappedTypeNode(TypeConstructorNode(null))
    // resolve hands back whatever the function gives for the context, here named.
    assertTrue(TypeFilter(emptyList<Any>()) { it: Any? -> if (it === context) named else null }.resolve(context) === named)
    // headless has a TypeConstructorNode with a null classifier; typeHead is still non-null, so
    // TypeUtils.isExcluded is false for it, and it comes back unchanged.
    assertTrue(TypeFilter(emptyList<Any>()) { _: Any? -> headless }.resolve(context) === headless)
  }

  @Test
  fun validationRulesPairOperatorsWithChecks() {
    // first throws when no group applies, so each name checked this way must have one.
    fun rulesFor(name: String) = ValidationRules.RULES.map { it as CheckGroup }.first { it.appliesTo(SymbolName(name)) }
    assertEquals(listOf("must be a member or an extension function", "must have 2 value parameters"), rulesFor("set").checks.map { it.description })
    assertTrue(rulesFor("set").extraCheck === ExtraChecks.INDEX_WRITE)
    assertTrue(rulesFor("dec").extraCheck === ExtraChecks.INCREMENT_DECREMENT)
    assertTrue(rulesFor("plusAssign").checks.contains(UnitReturnCheck.INSTANCE))
    assertTrue(rulesFor("component12").checks.contains(ArityCheck.NONE))
    // component12 has a group with ArityCheck.NONE, while componentX matches none.
    assertFalse(ValidationRules.RULES.any { (it as CheckGroup).appliesTo(SymbolName("componentX")) })
  }

  @Test
  fun velocityTrackerStoresVelocityWhenGestureEnds() {
    val tracker = TouchVelocityTracker()
    tracker.addMovement(android.view.MotionEvent.obtain(0, 0, 0, 0f, 0f, 0))
    tracker.addMovement(android.view.MotionEvent.obtain(0, 10, 2, 50f, 0f, 0))
    tracker.addMovement(android.view.MotionEvent.obtain(0, 20, 1, 100f, 0f, 0))
    // x moves 50 every 10 ms, so the velocity is positive; after the up event (action 1) the
    // tracker reference is cleared.
    assertTrue(tracker.velocityX > 0f)
    assertEquals(null, tracker.tracker)
  }

  @Test
  fun viewTransitionEndsWhenDrawingStops() {
    val context = RuntimeEnvironment.getApplication()
    val child = FrameLayout(context)
    val parent = FrameLayout(context).apply { addView(child) }
    parent.startViewTransition(child)
    parent.removeView(child)
    // startViewTransition keeps the child drawn after removeView; the first run leaves it attached
    // and the second marks it detached.
    val animation = ViewTransitionAnimation(android.view.animation.AlphaAnimation(0f, 1f), parent, child)
    animation.run()
    assertFalse(animation.detached)
    animation.run()
    assertTrue(animation.detached)
  }

  @Test
  fun fontSpanAppliesSameFontForMeasureAndDraw() {
    val span = FontSpan(0, android.graphics.Typeface.BOLD, "serif", "smcp", null, null, android.graphics.Paint.UNDERLINE_TEXT_FLAG)
    val drawn = TextPaint().also { span.updateDrawState(it) }
    val measured = TextPaint().also { span.updateMeasureState(it) }
    // Both paths set the same bold serif typeface, so measured widths match what is drawn; feature
    // settings and underline also reach the measure paint.
    assertEquals(android.graphics.Typeface.create("serif", android.graphics.Typeface.BOLD), drawn.typeface)
    assertEquals(drawn.typeface, measured.typeface)
    assertEquals("smcp", measured.fontFeatureSettings)
    assertTrue(measured.isUnderlineText)
  }
}
