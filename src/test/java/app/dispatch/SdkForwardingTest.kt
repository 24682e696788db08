/*
 * Checks that each small task, listener and v1 row reaches one target call with its arguments, by
 * running it and comparing the newest log line, plus any return value, with an expected string.
 * Rows run in order and only the last log entry is read, so a call that logs nothing is compared
 * against the previous row's line and fails.
 */
package app.dispatch

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.impl.e0_2
import com.inmobi.media.B6
import com.inmobi.media.Ba
import com.inmobi.media.s8_2
import com.inmobi.media.tc
import com.my.target.c3_2
import com.my.target.u2_2
import com.my.tracker.obfuscated.v1
import io.appmetrica.analytics.flutter.pigeon.Pigeon
import messaging.MethodCall
import methods.MethodResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Rows: a call through the first commit's code, and the stand-in log line (+ answer) it gives. */
@RunWith(RobolectricTestRunner::class)
class SdkForwardingTest {
    /**
     * One shared context, Ba, s8_2 and View serve every row, so their string forms can be built
     * into the expected text.
     */
    private val cx = RuntimeEnvironment.getApplication()
    private val ba = Ba(cx); private val s8 = s8_2(cx); private val v = View(cx)
    private fun check(vararg rows: Pair<() -> Any?, String>) = rows.forEach { (call, want) ->
        val got = call(); val l = ShadowLog.getLogs().last()
        // A Unit result adds nothing; any other result, null included, is appended as " -> value",
        // so onInfo returning false gives "... 1 2 -> false".
        assertEquals(want, "${l.tag} ${l.msg}" + if (got == Unit) "" else " -> $got")
    }
    /**
     * Wraps a Runnable so task rows take the same lambda shape as listener rows.
     */
    private fun t(r: Runnable) = { r.run() }

    @Test fun tasksReachTheCallTheirModeNames() {
        val k = tc(); val b = byteArrayOf(1); val a = Activity(); val se = ShowError(); val ce = CacheError()
        // The first argument of AdCallTask is its mode: 3, 7, 22 and -1 reach the tc, y7, r_2 and
        // s5_2 calls, each logging the passed arguments. MultiArgTask likewise differs by its last
        // argument, where 1, the default, 6 and 8 reach four different calls.
        check(t(AdCallTask(3, k, b)) to "tc a $k $b", t(AdCallTask(7, "x", null)) to "y7 a x null", t(AdCallTask(22, null, "s")) to "r_2 a null s",
            t(AdCallTask(-1, com.my.target.s5_2(), cx)) to "s5_2 a $cx",
            t(AdMetaTask(null, null, 0)) to "B1 z null null", t(AdRequestStatusTask(k, null, 0)) to "tc b $k null",
            t(AdStateTask(null, 1)) to "v0_2 b null", t(AdUnitTask(k, 7)) to "tc a $k",
            t(AdViewTask(null, ba, 0)) to "C0 c null $ba", t(BillingQueryTask(null, null, 5)) to "ca_2 a null null",
            t(CallbackTask(0, ba)) to "Ba b $ba", t(ComponentTask(null, 1)) to "b7_2 d null", t(ContextTask(cx, 8)) to "g0_2 e $cx",
            t(ControllerTask(null, 0)) to "w1 f null", t(KeyEventTask(null, ba, 5, true, null, 0)) to "Z a null $ba 5 true null",
            t(KeyEventTask(null, a, 6, false, null, 1)) to "Z a null $a 6 false null", t(MapTask(k, mapOf(1 to 2), 1)) to "tc b $k {1=2}",
            t(MultiArgTask(null, v, null, null, null, 1)) to "a1_2 i null $v null null null", t(MultiArgTask(null, "i", null, null, null)) to "PersonalizeApiClient b null i null null null",
            t(MultiArgTask(null, null, "h", se, null, 6)) to "b a null null h $se null", t(MultiArgTask(null, null, "h", ce, null, 8)) to "b a null null h $ce null",
            t(PlaybackTask(s8, 0)) to "s8_2 b $s8", t(SdkInitTask(28)) to "TapjoyConnectCore c Failed to set userID", t(SdkInitTask(29)) to "TapjoyPluginAPI a",
            t(WeakRefTask(null, null, 0)) to "A0 b null null")
    }

    @Test fun listenersForwardAndAnswer() {
        val p = MediaPlayer(); val e = e0_2(); val b6 = B6(cx); val d = byteArrayOf(2); val f = android.widget.FrameLayout(cx)
        // Registered on the observer so that dispatchOnGlobalLayout in the rows reaches it through
        // the view tree rather than by a direct call.
        f.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(0, ba, d, null))
        // The media info and error listeners answer false, shown after the arrow; the completion
        // and size listeners return nothing.
        check({ MediaInfoListener(s8, 0).onInfo(p, 1, 2) } to "s8_2 b $s8 $p 1 2 -> false", { MediaErrorListener(e, 1).onError(p, 3, 4) } to "e0_2 b $e $p 3 4 -> false",
            { MediaCompletionListener(e, 1).onCompletion(p) } to "e0_2 b $e $p", { VideoSizeListener(b6, 0).onVideoSizeChanged(p, 5, 6) } to "B6 a $b6 $p 5 6",
            { f.viewTreeObserver.dispatchOnGlobalLayout() } to "Ba a $ba $d null", { LayoutListener(1, null, v, f).onGlobalLayout() } to "a1_2 j null $v $f",
            { PurchasesListener(null, null, 0).onQueryPurchasesResponse(null, listOf(3)) } to "ca_2 a null null null [3]")
    }

    /**
     * Builds a row that constructs v1 from target and mode, runs call on it, and expects the tag,
     * the target's string and rest.
     */
    private fun w(tag: String, target: Any, mode: Int, rest: String, call: v1.() -> Any?): Pair<() -> Any?, String> =
        { v1(target, mode).call() } to "$tag $target$rest"

    @Test fun v1CallbacksReachTheirModeCall() {
        val pg = Pigeon.AppMetricaConfigConverterPigeon(); val rp = v1(1, 0); val call = MethodCall("m", 1); val u2 = u2_2(); val c3 = c3_2()
        val res = object : MethodResult { override fun success(result: Any?) {}; override fun error(code: String, message: String?, details: Any?) {}; override fun notImplemented() {} }
        val br = com.android.billingclient.api.BillingResult(); val i = com.google.android.gms.appset.AppSetIdInfo(); val m = com.my.target.m_2()
        // Each row gives v1 a different target type and callback; for example mode 15 with the
        // pigeon converter expects "a_2 b" with the message name and reply, while mode 0 with the
        // deep-link holder expects "d b". The final row is written by hand because its expected
        // line leaves out the target.
        check(w("d b", com.yandex.mobile.ads.mediation.google.p1_2(), 5, " $cx -> null") { a(cx) }, w("E2 b", io.appmetrica.analytics.impl.g2_2(), 0, " null -> null") { apply(null) },
            w("a_2 b", pg, 15, " m $rp") { onPigeonMessage("m", rp) }, w("d b", Pigeon.InitialDeepLinkHolderPigeon(), 0, " null $rp") { onPigeonMessage(null, rp) },
            w("BannerAdViewFactory c", com.yandex.mobile.ads.flutter.banner.BannerAdCommandHandlerProvider(), 4, " $call $res") { onMethodCall(call, res) },
            w("TapjoyConnectCore a", com.tapjoy.TapjoyConnectCore(), 0, " id") { onComplete("id") },
            w("ish b", com.yandex.mobile.ads.mediation.ironsource.z0_2.isa(), 0, "") { onInitializationComplete() },
            w("t_2 b", com.my.tracker.obfuscated.t_2(), 0, " $br null") { onSkuDetailsResponse(br, null) },
            w("a_2 b", com.vungle.ads.internal.platform.a_2(), 2, " $i") { onSuccess(i) }, w("h1_2 a", com.my.tracker.obfuscated._c(), 0, " 7") { onSuccess(7) },
            w("T5 a", io.appmetrica.analytics.impl.T5(), 0, "") { onWaitFinished() },
            w("InstreamAd a", com.my.target.instreamads.InstreamAd(), 25, " $u2 $m") { a(u2, m) },
            w("InstreamAudioAd a", com.my.target.instreamads.InstreamAudioAd(), 0, " $c3 $m") { a(c3, m) },
            { v1(com.my.tracker.obfuscated.u_2(), 0).a(listOf(1)) } to "u_2 b [1]")
    }
}
