/*
 * Combines many unrelated roles in one object whose four untyped slots (primary, first, second,
 * third) are cast differently for each role: a view factory registry, an indicator painter, a
 * select-control binder, an AES-GCM keystore helper, a resource reference map, an HTTP call
 * dispatcher with host limits, event and message senders, and an SVG image loader. Each
 * constructor sets kind and fills the slots for one role. Each method assumes its slots hold the
 * types it casts them to, so calling it on a holder built for another role throws a
 * ClassCastException. The encryption role must run initOrStart before encrypt or decrypt return
 * anything. The dispatcher methods share the holder's own monitor.
 */
package app.holder

import actions.ActionHandler
import actions.CustomContainerAdapter
import adapters.HandlerAdapter
import adapters.TaskQueue
import android.content.Context
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import binding.BindingErrors
import binding.ValueCallbacks
import binding.ValueUpdater
import binding.VariableSource
import builders.EventBuilder
import builders.SvgDecoder
import cache.ActiveResource
import cache.CacheThreadFactory
import cache.ReleaseListener
import cache.ResourceKey
import cache.ResourceRef
import cache.ValueDelegate
import callbacks.Callback
import calls.AsyncCall
import com.android.billingclient.api.zzce
import com.yandex.mobile.ads.impl.vt2
import containers.ContainerBinder
import drawers.IndicatorDrawer
import errors.ErrorCollector
import evaluation.EvaluationContext
import evaluation.FunctionProvider
import expressions.Expression
import expressions.ExpressionResolver
import grid.GridLayoutParams
import http.HttpClient
import http.HttpClientBuilder
import http.RequestBuilder
import httputil.HttpUtil
import images.ImageCallback
import images.ImageLoader
import images.LoadReference
import indicators.IndicatorStyle
import indicators.RoundedRectShape
import indicators.RoundedRectSize
import inject.InstanceFactory
import io.appmetrica.analytics.impl.ho
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InterruptedIOException
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import launching.Launcher
import logging.Logger
import messaging.MessageEncoder
import messaging.MessageHandler
import messaging.MessageSender
import messaging.ReplyAdapter
import messaging.ReplyCallback
import model.FontWeight
import model.GridSpanOwner
import model.SelectDiv
import profiling.SessionProfiler
import providers.ValueProvider
import results.ResultSink
import runtime.EncodedPayload
import runtime.RuntimeParts
import runtime.TransportTarget
import scheduling.WorkPlanner
import scheduling.WorkSetup
import schedulers.EventScheduler
import scopes.LoaderScope
import select.SelectView
import sizes.ItemSize
import storage.EventRepository
import support.CryptoMode
import svgcache.SvgCache
import svgload.BytesLoadReference
import svgload.CachedReference
import svgload.SvgLoadTask
import sync.SyncGuard
import tasks.TaggedRunnable
import transport.EventTransport
import transport.PayloadEncoding
import transport.PayloadTransformer
import transport.SendPriority
import transport.TransportEvent
import visibility.VisibilityListener
import visibility.VisibilityReporter
import watchdog.PropertyReceiver

// The meaning of the four slots below depends on [kind].
class TaggedHolder : ViewPool, IndicatorDrawer, EventTransport, InstanceFactory, ValueCallbacks, ImageLoader {
    /**
     * Set once by every constructor. Only initOrStart and the single-int constructor branch on it;
     * every other method relies on the slot contents alone.
     */
    val kind: Int
    /**
     * In the dispatcher role primary starts null and executorService fills it on first use. In the
     * encryption role it stays null until initOrStart stores the keystore key there.
     */
    var primary: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    companion object {
        /**
         * Writes the resolved column and row spans into the view's GridLayoutParams only when they
         * differ from the current spans, and calls requestLayout after each change. A view whose
         * params are not GridLayoutParams is left untouched. Each span is handled on its own, so
         * only a changed span triggers a layout request.
         */
        @JvmStatic
        fun applySizeExpressions(view: View, resolver: ExpressionResolver, sizeDefinition: GridSpanOwner) {
            val columnSpanExpression = sizeDefinition.columnSpan()
            val tableLayoutParams = view.layoutParams as? GridLayoutParams
            if (tableLayoutParams != null) {
                // A missing span expression resolves to 1, so an absent columnSpan resets a wider
                // span back to one column.
                val columnSpanValue = resolveSize(columnSpanExpression, resolver)
                // Comparing first avoids a layout pass when the span is already current.
                if (tableLayoutParams.columnSpan() != columnSpanValue) {
                    val columnSpan = tableLayoutParams.columnSpanDelegate
                    // Non-positive spans fall back to the delegate's default value
                    columnSpan.value = if (columnSpanValue.toDouble() <= 0.0) columnSpan.defaultValue as Number else columnSpanValue
                    view.requestLayout()
                }
            }

            val rowSpanExpression = sizeDefinition.rowSpan()
            val tableLayoutParamsHeight = view.layoutParams as? GridLayoutParams
            if (tableLayoutParamsHeight != null) {
                val rowSpanValue = resolveSize(rowSpanExpression, resolver)
                if (tableLayoutParamsHeight.rowSpan() != rowSpanValue) {
                    val rowSpan = tableLayoutParamsHeight.rowSpanDelegate
                    // Uses the same fallback as the column span: a resolved row span of 0 or -3
                    // stores the delegate's default instead.
                    rowSpan.value = if (rowSpanValue.toDouble() <= 0.0) rowSpan.defaultValue as Number else rowSpanValue
                    view.requestLayout()
                }
            }
        }

        // Evaluates the expression and clamps the result to the Int range
        private fun resolveSize(
            expression: Expression?,
            resolver: ExpressionResolver,
        ): Int = if (expression == null) {
            // A missing expression counts as a span of one.
            1
        } else {
            // toLong truncates toward zero, so an evaluated 2.7 becomes 2 before the range check.
            val value: Long = (expression.evaluate(resolver) as Number).toLong()
            // Shifting right by 31 gives 0 for values in 0..Int.MAX_VALUE and -1 for values in
            // Int.MIN_VALUE..-1. Any other result means the value does not fit in an Int.
            var fitsInInt = value shr 31 == 0L

            fitsInInt = fitsInInt or (value shr 31 == -1L)
            if (fitsInInt) {
                value.toInt()
            } else if (value > 0) {
                Int.MAX_VALUE
            } else {
                Int.MIN_VALUE
            }
        }
    }

    /**
     * Sets only kind, so every slot stays null until assigned through the public vars.
     */
    constructor(kind: Int, initFlag: Boolean) {
        this.kind = kind
    }

    /**
     * Chooses the slot layout from kind: 12 builds the resource reference map, 20 the keystore key
     * spec, 21 the SVG image loader, and any other value the three call deques used by the
     * dispatcher methods.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                // The map, reference queue and executor are all stored before execute hands this
                // holder to the worker thread, so the task never sees them unset.
                val executor: Executor = Executors.newSingleThreadExecutor(CacheThreadFactory())
                first = HashMap<ResourceKey, ResourceRef>()
                // activate passes this queue to every ResourceRef it creates.
                second = ReferenceQueue<ActiveResource>()
                primary = executor
                executor.execute(TaggedRunnable(this, 8))
            }

            20 -> {
                // The key slot starts empty. initOrStart later fills primary, first and second.
                primary = null
                Logger.log("%s : create specs", "KeyGeneratorSpecCreator")
                // Randomized encryption is turned off so the keystore accepts the IV that encrypt
                // supplies itself. The alias must match the one used in initOrStart.
                third = KeyGenParameterSpec.Builder(
                    "dtx_ignite_service_storage",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                )
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setRandomizedEncryptionRequired(false)
                    .build()
            }

            21 -> {
                // loadImage reads these values back: the HTTP client from primary, the launcher
                // scope from first and the SVG cache from third.
                val builder = HttpClientBuilder()
                primary = HttpClient(builder)
                first = Launcher.newScope()
                second = SvgDecoder()
                third = SvgCache(1)
            }

            else -> {
                // first holds waiting async calls and second holds running ones. runningCallsCount
                // adds the sizes of second and third.
                first = ArrayDeque<AsyncCall>()
                second = ArrayDeque<AsyncCall>()
                third = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Stores the slots exactly as passed. The watchdog branch of initOrStart (kind 5) expects
     * primary to be a PropertyReceiver and first a Context, which this constructor can supply
     * directly.
     */
    constructor(primary: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        variables: VariableSource,
        context: EvaluationContext,
        functionProvider: FunctionProvider,
        fallbackFunctions: FunctionProvider,
    ) {
        kind = 7
        primary = variables
        first = context
        second = functionProvider
        third = fallbackFunctions
    }

    /**
     * The first paint keeps the default fill style and the second draws strokes. drawRoundRectItem
     * overwrites the single RectF in third on every call, so its bounds are valid only until the
     * next draw.
     */
    constructor(params: IndicatorStyle) {
        kind = 3
        primary = params
        first = Paint()
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        second = paint
        third = RectF()
    }

    /**
     * third is the tag-to-FactoryEntry map shared by registerFactory, setFactoryPriority and
     * createView, which all lock on it. primary, first and second are copied into every new
     * FactoryEntry.
     */
    constructor(profiler: ProfilerProvider, sessionProfiler: SessionProfiler, viewCreator: ViewCreator) {
        kind = 0
        primary = profiler
        first = sessionProfiler
        second = viewCreator
        third = ArrayMap<String, FactoryEntry>()
    }

    constructor(
        visibilityListeners: ArrayList<*>,
        divActionHandler: ActionHandler,
        visibilityReporter: VisibilityReporter,
    ) {
        kind = 14
        primary = visibilityListeners
        first = divActionHandler
        second = visibilityReporter
        third = ArrayMap<Any?, Any?>()
    }

    constructor(
        profiler: ProfilerProvider,
        divCustomContainerViewAdapter: CustomContainerAdapter,
        containerBinder: ContainerBinder,
        valueProvider: ValueProvider,
    ) {
        kind = 15
        primary = profiler
        first = divCustomContainerViewAdapter
        second = containerBinder
        third = valueProvider
    }

    constructor(
        profiler: ProfilerProvider,
        errors: BindingErrors,
        visibilityListener: VisibilityListener,
        svgCache: SvgCache,
        executor: ExecutorService,
    ) {
        kind = 19
        primary = profiler
        first = errors
        second = svgCache
        third = executor
    }

    constructor(context: Context, parent: ViewGroup, view: View) {
        kind = 4
        primary = context
        first = view
        second = parent
    }

    constructor(target: Any?, firstCallback: Callback, secondCallback: Callback, thirdCallback: Callback) {
        kind = 1
        primary = target
        first = firstCallback
        second = secondCallback
        third = thirdCallback
    }

    /**
     * The slot order differs from the parameter order: value goes to third and sink to second.
     */
    constructor(name: String, arguments: Array<String>, value: String, sink: ResultSink) {
        kind = 9
        primary = name
        first = arguments
        third = value
        second = sink
    }

    /**
     * first must be the SelectView. setTextFromValue reads the SelectDiv from primary, the
     * ErrorCollector from second and the resolver from third.
     */
    override fun bindValueUpdater(valueUpdate: ValueUpdater) {
        val view = first as SelectView
        view.setValueUpdater(valueUpdate)
    }

    /**
     * Maps a stored option value back to display text by keeping the options whose evaluated value
     * equals the string. With no match it records an error and shows an empty string. With several
     * matches it records an error and uses the first in list order. The text shown is the option's
     * text expression, or its value expression when text is null.
     */
    override fun setTextFromValue(value: Any?) {
        val optionValue = value as String
        val resolver = third as ExpressionResolver
        val options = (primary as SelectDiv).options
        // The sequence is lazy, so options are evaluated only until the first match is found and a
        // second is ruled in or out.
        val filteredOptions = options.asSequence().filter { it.value.evaluate(resolver) == optionValue }.iterator()
        val errorCollector = second as ErrorCollector
        val selectedText: CharSequence
        if (!filteredOptions.hasNext()) {
            errorCollector.errors.add(Throwable("""No option found with value = "$optionValue""""))
            errorCollector.notifyChanged()
            selectedText = ""
        } else {
            val option = filteredOptions.next()
            if (filteredOptions.hasNext()) {
                errorCollector.errors.add(Throwable("""Multiple options found with value = "$optionValue", selecting first one"""))
                errorCollector.notifyChanged()
            }
            selectedText = (option.text ?: option.value).evaluate(resolver) as CharSequence
        }
        val textView = first as SelectView
        textView.setText(selectedText)
    }

    /**
     * Centres the item on (left, top) despite the parameter names: the rectangle reaches half the
     * width and height on each side, and every edge is rounded up by Math.ceil. For example, left
     * 10 and width 7 give edges ceil(6.5)=7 and ceil(13.5)=14.
     */
    override fun drawRoundRectItem(
        canvas: Canvas,
        left: Float,
        top: Float,
        item: ItemSize,
        shapeColor: Int,
        borderWidth: Float,
        borderColor: Int,
    ) {
        // Any ItemSize other than RoundedRectSize throws a ClassCastException.
        val itemSize = item as RoundedRectSize

        // Prepare fill paint
        val fillPaint = first as Paint
        fillPaint.color = shapeColor

        // Rectangle with rounded corners
        val rect = (third as RectF).apply {
            this.left = Math.ceil((left - itemSize.itemWidth / 2.0f).toDouble()).toFloat()
            this.top = Math.ceil((top - itemSize.itemHeight / 2.0f).toDouble()).toFloat()
            this.right = Math.ceil((itemSize.itemWidth / 2.0f + left).toDouble()).toFloat()
            this.bottom = Math.ceil((itemSize.itemHeight / 2.0f + top).toDouble()).toFloat()
        }

        // A stroke is centred on its path, so insetting by half the border width keeps it inside
        // the item. A width of 4 moves each edge in by 2, and the fill uses the inset rectangle
        // too.
        if (borderWidth > 0) {
            val halfStrokeWidth = borderWidth / 2

            rect.left += halfStrokeWidth
            rect.top += halfStrokeWidth
            rect.right -= halfStrokeWidth
            rect.bottom -= halfStrokeWidth
        }

        val radius = itemSize.cornerRadius

        // Draw rectangle fill
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        // A border colour of 0 (fully transparent) or a width of 0 skips the stroke.
        if (borderColor != 0 && borderWidth != 0.0f) {
            // Prepare stroke paint
            val strokePaint = second as Paint
            strokePaint.color = borderColor
            strokePaint.strokeWidth = borderWidth

            // Draw stroke
            canvas.drawRoundRect(rect, radius, radius, strokePaint)
        }
    }

    /**
     * Fills the caller's rect without any inset, using the colour, corner radius and stroke of the
     * active shape, which must be a RoundedRectShape. The paints are shared with
     * drawRoundRectItem, so their colours are overwritten on every call.
     */
    override fun drawSelectedItem(canvas: Canvas, rect: RectF) {
        val activeShape = (primary as IndicatorStyle).activeShape
        val roundedShape = activeShape as RoundedRectShape
        val fillPaint = first as Paint
        fillPaint.color = activeShape.color()
        val itemSize = roundedShape.itemSize
        val radius = itemSize.cornerRadius
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        val strokeColor = roundedShape.strokeColor
        if (strokeColor != 0) {
            val strokeWidth = roundedShape.strokeWidth
            if (strokeWidth != 0.0f) {
                val strokePaint = second as Paint
                strokePaint.color = strokeColor
                strokePaint.strokeWidth = strokeWidth
                canvas.drawRoundRect(rect, radius, radius, strokePaint)
            }
        }
    }

    /**
     * Reads the map under its lock but calls obtainView outside it, so building a view does not
     * hold up registration of other tags. An unregistered tag throws NoSuchElementException.
     */
    override fun createView(tag: String): View {
        val factory = synchronized(third as ArrayMap<*, *>) {
            (third as ArrayMap<String, Any?>)[tag] ?: throw NoSuchElementException("Factory is not registered")
        } as FactoryEntry
        return factory.obtainView()
    }

    /**
     * Builds a new WorkSetup on every call and asks each of the four providers for a fresh value.
     * second is cast to ProfilerProvider while the other three are ValueProvider.
     */
    override fun get(): Any {
        val executor = (primary as ValueProvider).get() as Executor
        val eventRepository = (first as ValueProvider).get() as EventRepository
        val workPlanner = (second as ProfilerProvider).get() as WorkPlanner
        val syncGuard = (third as ValueProvider).get() as SyncGuard
        return WorkSetup(executor, eventRepository, workPlanner, syncGuard)
    }

    override fun hasSvgSupport(): Boolean = true

    /**
     * Kind 5 starts the property watchdog; every other kind runs the keystore setup. That setup
     * creates the AES key under the fixed alias on first use and reuses it afterwards. If the
     * entry is not a SecretKey, the slots stay as they were and encrypt and decrypt keep returning
     * null.
     */
    fun initOrStart() {
        when (kind) {
            5 -> {
                Logger.log("%s : start", "OneDTPropertyWatchdog")

                val context = first as Context?
                if (context != null) {
                    val watchdog = primary as PropertyReceiver?
                    if (watchdog != null && !watchdog.registered) {
                        registerWatchdog(context, watchdog)
                        watchdog.registered = true
                    }
                }
            }

            else -> {
                Logger.log("%s : init", "EncryptionManager")

                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // The Android keystore must be loaded before any alias query, and it takes a null
                // parameter.
                keyStore.load(null)

                // The key is generated only when the alias is absent, so it persists across runs
                // and earlier ciphertexts stay decryptable.
                if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                    val keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                    )
                    // third must hold the spec built by the kind 20 constructor.
                    keyGenerator.init(third as KeyGenParameterSpec)
                    keyGenerator.generateKey()
                }
                val secretKey = keyStore.getKey("dtx_ignite_service_storage", null)
                if (secretKey is SecretKey) {
                    primary = secretKey
                    // encrypt tests only first and decrypt tests only second for null, so these
                    // two assignments are what let them run.
                    first = CryptoMode(4)
                    second = CryptoMode(3)
                }
            }
        }
    }

    /**
     * Registers a tag only once. A later registration with the same tag is ignored and keeps the
     * first creator and priority; setFactoryPriority changes the priority afterwards.
     */
    override fun registerFactory(
        tag: String,
        creator: ViewFactory,
        priority: Int,
    ) {
        synchronized(third as ArrayMap<*, *>) {
            with(third as ArrayMap<String, Any?>) {
                if (!containsKey(tag)) {
                    put(
                        tag,
                        FactoryEntry(
                            tag,
                            primary as ProfilerProvider,
                            first as SessionProfiler,
                            creator,
                            second as ViewCreator,
                            priority,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Changes only existing entries: an unknown tag throws NoSuchElementException instead of being
     * added.
     */
    override fun setFactoryPriority(
        priority: Int,
        tag: String,
    ) {
        synchronized(third as ArrayMap<*, *>) {
            val entry = (third as ArrayMap<String, Any?>)[tag]
                ?: throw NoSuchElementException("Factory is not registered")
            (entry as FactoryEntry).priority = priority
        }
    }

    /**
     * Returns the Base64 IV and the Base64 ciphertext with its 128-bit GCM tag appended, or null
     * before initOrStart. Base64.DEFAULT inserts line breaks into both strings.
     */
    fun encrypt(data: String): Pair<String, String>? {
        if (first != null) {
            val secretKey = primary as SecretKey
            // GCM must never reuse an IV under the same key, so each call draws a fresh 12-byte
            // IV.
            val iv: ByteArray = SecureRandom().generateSeed(12)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))

            val byteArrayOutputStream = ByteArrayOutputStream()
            val cipherOutputStream = CipherOutputStream(byteArrayOutputStream, cipher)
            cipherOutputStream.write(data.toByteArray(charset("UTF-8")))
            // Closing the cipher stream finishes the cipher and writes the last bytes and the tag;
            // reading the buffer before close would miss them.
            cipherOutputStream.close()

            val encryptedBytes = byteArrayOutputStream.toByteArray()
            byteArrayOutputStream.close()

            val encodedData: String = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
            return Pair(Base64.encodeToString(iv, Base64.DEFAULT), encodedData)
        }

        return null
    }

    /**
     * Takes Base64 ciphertext but a raw IV, so a caller holding encrypt's output must
     * Base64-decode the IV first. Returns null before initOrStart.
     */
    fun decrypt(
        data: String,
        iv: ByteArray,
    ): String? {
        if (second != null) {
            val secretKey = primary as SecretKey

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))

            val dataBytes = Base64.decode(data, Base64.DEFAULT)
            val byteArrayInputStream = ByteArrayInputStream(dataBytes)
            val cipherInputStream = CipherInputStream(byteArrayInputStream, cipher)

            // Plaintext is collected byte by byte, then copied into an array of the exact size
            // before UTF-8 decoding.
            val bytesList = mutableListOf<Byte>()
            while (true) {
                val nextByte = cipherInputStream.read()
                if (nextByte == -1) break
                bytesList.add(nextByte.toByte())
            }

            val bytesArray = ByteArray(bytesList.size)
            for (i in bytesList.indices) {
                bytesArray[i] = bytesList[i]
            }

            return String(bytesArray, charset("UTF-8"))
        }

        return null
    }

    /**
     * Replaces any earlier reference for the key. The old reference has its resource nulled and is
     * cleared, so cleanupReference later treats it as dropped and sends no release for it.
     */
    @Synchronized
    fun activate(key: ResourceKey, resource: ActiveResource) {
        val reference = ResourceRef(key, resource, second as ReferenceQueue<ActiveResource>)
        val previous = (first as HashMap<ResourceKey, ResourceRef>).put(key, reference)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * The font family and weight value stay null when their expressions are absent, while the font
     * weight is always evaluated. All three go with the delegate in first to build the typeface.
     */
    fun applyTypeface(view: SelectView, div: SelectDiv, resolver: ExpressionResolver) {
        val fontFamilyExpression = div.fontFamily
        val fontFamily = if (fontFamilyExpression != null) fontFamilyExpression.evaluate(resolver) as String? else null
        val fontWeight = div.fontWeight.evaluate(resolver) as FontWeight
        val fontWeightValueExpression = div.fontWeightValue
        val fontWeightValue = if (fontWeightValueExpression != null) fontWeightValueExpression.evaluate(resolver) as Long? else null
        view.setTypeface(com.bumptech.glide.d.q(first as ValueDelegate, fontFamily, fontWeight, fontWeightValue))
    }

    fun cleanupReference(reference: ResourceRef) {
        // The map update and the checks run under the lock, while the release listener is called
        // outside it. The reference leaves the map only while it is still the one held for its
        // key, so a replaced one leaves the newer entry in place. An uncacheable reference or one
        // whose resource was dropped is removed without notification.
        val resource = synchronized(this) {
            (first as HashMap<ResourceKey, ResourceRef>).remove(reference.key, reference)
            if (!reference.isCacheable) {
                return
            }
            reference.resource ?: return
        }
        // Wraps the surviving resource in a new ActiveResource that carries the listener from
        // third, which is then notified of the release.
        val activeResource = ActiveResource(resource, true, false, reference.key, third as ReleaseListener)
        (third as ReleaseListener).onResourceReleased(reference.key, activeResource)
    }

    /**
     * Creates the pool on first use under the holder's lock: no core threads, no upper bound, and
     * a 60-second idle timeout. The SynchronousQueue hands each task straight to a thread, so the
     * limits on concurrent calls come only from promoteAndExecute.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        if (primary == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = HttpUtil.CLIENT_NAME + " Dispatcher"
            val threadFactory = vt2(name, false, 1)
            primary = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
        }
        return primary as ThreadPoolExecutor
    }

    /**
     * Removes a completed call from the given deque, then promotes waiting calls because a slot
     * may now be free. A call missing from the deque throws AssertionError.
     */
    fun finished(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        promoteAndExecute()
    }

    /**
     * The host counter is decremented first, so the promotion run by finished already sees the
     * freed host slot.
     */
    fun finishedAsync(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        finished(second as ArrayDeque<Any?>, call)
    }

    /**
     * Moves ready calls from the waiting deque in first to the running deque in second, then
     * submits them. The scan stops once 64 calls are running, but a call whose host already has 5
     * is only skipped, so order holds per host only. With one call for a busy host queued ahead of
     * one for an idle host, the second one starts first.
     */
    fun promoteAndExecute() {
        val executableCalls = ArrayList<AsyncCall>()
        synchronized(this) {
            val iterator = (first as ArrayDeque<AsyncCall>).iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next()
                // At most 64 running calls in total and 5 per host
                if ((second as ArrayDeque<AsyncCall>).size >= 64) {
                    break
                }
                if (asyncCall.callsPerHost.get() < 5) {
                    iterator.remove()
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (second as ArrayDeque<AsyncCall>).add(asyncCall)
                }
            }
            runningCallsCount()
        }
        // Submission happens outside the lock. A rejected call is failed with an
        // InterruptedIOException caused by the rejection, reported to its callback, then marked
        // finished.
        for (asyncCall in executableCalls) {
            val service = executorService()
            val realCall = asyncCall.call
            try {
                try {
                    service.execute(asyncCall)
                    continue
                } catch (rejected: RejectedExecutionException) {
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(rejected)
                    realCall.failWith(ioException)
                    asyncCall.responseCallback.onFailure(realCall, ioException)
                }
            } catch (error: Throwable) {
                realCall.client.dispatcher.finishedAsync(asyncCall)
                throw error
            }
            realCall.client.dispatcher.finishedAsync(asyncCall)
        }
    }

    @Synchronized
    fun runningCallsCount(): Int = (second as ArrayDeque<*>).size + (third as ArrayDeque<*>).size

    /**
     * Transforms the event's payload with the transformer in second, encodes it with first, and
     * stamps it with the event and uptime clocks from the runtime parts. The built event and its
     * destination go to the scheduler's executor, so the send itself runs there. A null
     * transformer or backend name throws before anything is scheduled.
     */
    fun sendEvent(event: TransportEvent) {
        val callback = com.yandex.mobile.ads.mediation.appnext.e0_2(15)
        val context = primary as TransportTarget
        val transform: PayloadTransformer = second as zzce?
            ?: throw NullPointerException("Null transformer")
        val encoding = first as PayloadEncoding
        val runtimeParts = third as RuntimeParts
        val priority = SendPriority.DEFAULT
        val backendName = context.backendName ?: throw NullPointerException("Null backendName")
        // Copies the backend name and extras from the stored target but sets the priority to
        // DEFAULT.
        val dest = TransportTarget(backendName, context.extras, priority)
        val jobOptions = EventBuilder().apply {
            this.metadata = HashMap<String, String>()
            this.eventMillis = runtimeParts.eventClock.time()
            this.uptimeMillis = runtimeParts.uptimeClock.time()
            this.transportName = "PLAY_BILLING_LIBRARY"
            this.encodedPayload = EncodedPayload(encoding, transform.apply(event.payload) as ByteArray)
            this.code = null
        }.build()

        val scheduler = runtimeParts.scheduler as EventScheduler
        scheduler.executor.execute(ho(scheduler, dest, callback, jobOptions))
    }

    /**
     * Encodes the message with the encoder in second and sends it on the channel named by first. A
     * reply callback is wrapped in a ReplyAdapter bound to this holder; without one, null is
     * passed.
     */
    fun sendMessage(
        msg: Serializable,
        cb: ReplyCallback?,
    ) {
        val byteBuffer: ByteBuffer = (second as MessageEncoder).encodeMessage(msg)
        val wrapper = cb?.let { ReplyAdapter(0, this, it) }
        (primary as MessageSender).send(first as String, byteBuffer, wrapper)
    }

    /**
     * A PictureDrawable cached under the URL is passed to the callback at once, and a
     * CachedReference is returned. Otherwise an SvgLoadTask is launched on the scope in first, and
     * the returned reference cancels the HTTP call. The call object is built before the cache
     * check, even on a hit.
     */
    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        val requestBuilder = RequestBuilder()
        requestBuilder.url(imageUrl)
        val request = requestBuilder.build()

        val call = (primary as HttpClient).newCall(request)
        val svgLoader = third as SvgCache

        (svgLoader.entries[imageUrl] as PictureDrawable?)?.run {
            callback.onSuccess(this)
            return CachedReference()
        }

        val loadTask = SvgLoadTask(callback, this, imageUrl, call, null)
        Launcher.launch(first as LoaderScope, null, null, loadTask, 3)
        return LoadReference { call.cancel() }
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        return BytesLoadReference(this, imageUrl, callback)
    }

    /**
     * Installs a handler on the channel named by first, or clears it when callback is null. A
     * TaskQueue in third selects the overload that runs the handler on that queue. A non-null
     * handler is wrapped in a HandlerAdapter bound to this holder.
     */
    fun registerListener(callback: MessageHandler?) {
        (primary as MessageSender).let {
            val channelName = first as String
            val taskQueue = third as TaskQueue?
            if (taskQueue != null) {
                it.setMessageHandler(channelName, callback?.let { handler -> HandlerAdapter(this, handler, false, 26) }, taskQueue)
            } else {
                it.setMessageHandler(channelName, callback?.let { handler -> HandlerAdapter(this, handler, false, 26) })
            }
        }
    }

    private fun registerWatchdog(context: Context, watchdog: PropertyReceiver) {
        // The filter matches this single action, so the receiver gets no other broadcasts through
        // this registration.
        val filter = IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED")
        // Registration splits at API 33, where the receiver is registered as exported, because the
        // broadcast comes from another app (the property service); older releases use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(watchdog, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(watchdog, filter)
        }
    }
}
