/*
 * Implements many SDK callback interfaces in one class, and caseIndex, fixed at construction,
 * decides what apply, create and onCompleted do. The other overrides behave the same for every
 * index. The companion's static helpers compute sizes, measure text, read a binder from a parcel,
 * fill a map and track an event, and they use only their parameters. The cast in each branch
 * assumes the caller passes the input type that branch expects.
 */
package com.application.zomato.user.drawer

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Parcel
import androidx.arch.core.util.Function
import androidx.media3.datasource.DataSpec
import com.application.zomato.tabbed.data.TabbedPageData
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.Transformer
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.P
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.protobuf.CodedOutputStream
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.commons.logging.Logger2
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ToroExoConfig
import java.util.concurrent.ScheduledExecutorService

class SdkCallbackAdapter(val caseIndex: Int) :
    Function<Any?, Any?>,
    FeatureManager.Callback,
    LibraryVersionComponent.VersionExtractor<Context>,
    ComponentFactory<Any?>,
    Deferred.DeferredHandler<Any?>,
    ImmutableSortedMap.Builder.KeyTranslator<Uri, Uri>,
    Transformer<Any?, Any?>,
    ToroExoConfig.DataSpecResolver,
    OnFailureListener,
    ToroExoConfig.UriTranslator {

  companion object {
    @JvmStatic
    fun sumWithCodedSize(value: Int, first: Int, second: Int, third: Int): Int {
      // Adds the varint byte size of value, from 1 to 5 bytes, to the three other sizes; for
      // example, 300 encodes in 2 bytes, so with sizes 1, 2 and 3 the sum is 8.
      return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
    }

    @JvmStatic
    fun getTextSizeOffset(companion: ZTextView.Companion, type: Int, resources: Resources): Int {
      // Looks up the dimension resource for the given text type and converts it to a pixel offset,
      // truncated toward zero.
      return resources.getDimensionPixelOffset(companion.getTextSizeDimen(type))
    }

    @JvmStatic
    fun measureTextBounds(paint: Paint, text: String, start: Int, end: Int, bounds: Rect): Rect {
      // getTextBounds writes into the caller's Rect, and that same Rect is returned.
      paint.getTextBounds(text, start, end, bounds)
      return bounds
    }

    @JvmStatic
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
      val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
      // The parcel is recycled after the read, so the caller must not use it again.
      parcel.recycle()
      return wrapper
    }

    @JvmStatic
    fun putEntries(
        key: Int,
        firstKey: Int?,
        firstValue: String?,
        secondValue: String?,
        map: HashMap<Int?, String?>
    ): Int? {
      // firstKey and key are written in that order, so when they are equal, secondValue overwrites
      // firstValue.
      map[firstKey] = firstValue
      val secondKey: Int? = key
      map[secondKey] = secondValue
      return secondKey
    }

    @JvmStatic
    fun scaledValue(value: Int?): Int? {
      return ViewUtils2.scaleValue(value)
    }

    @JvmStatic
    fun setValuesAndTrack(
        builder: EventTable.Builder,
        firstIndex: Int,
        firstValue: String?,
        secondIndex: Int,
        secondValue: String?
    ) {
      // Both values are set on the builder before build, and the built event is tracked at once.
      builder.setValue(firstIndex, firstValue)
      builder.setValue(secondIndex, secondValue)
      Jumbo.track(builder.build())
    }
  }

  override fun apply(input: Any?): Any? {
    when(caseIndex) {
      0 -> {
        // Cases 0 and 1 both read the first side bar item; case 0 yields its title text, or an
        // empty string when anything on the path is null.
        val item = (input as TabbedPageData).sideBarData?.items?.firstOrNull()
        return item?.title?.text ?: ""
      }
      1 -> {
        val item = (input as TabbedPageData).sideBarData?.items?.firstOrNull()
        // 8 is View.GONE, 0 is View.VISIBLE
        return if (item == null) 8 else 0
      }
      14 -> {
        return (input as com.google.firebase.perf.v1.g_2).a()
      }
      else -> {
        // Any other index treats input as a nullable Boolean, so null and false both give false.
        return input as Boolean? == true
      }
    }
  }

  override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
    // Request headers are fetched from the communicator on each call and handed with the spec to
    // its b method, whose result is returned.
    return dataSpec.b(AtomicLibInit.getCommunicator().getRequestHeaders())
  }

  override fun extract(context: Context): String {
    val applicationInfo = context.applicationInfo
    // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a missing
    // applicationInfo give an empty string.
    return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
      applicationInfo.minSdkVersion.toString()
    } else {
      ""
    }
  }

  override fun translate(key: Uri?): Uri? {
    return key
  }

  override fun create(container: ComponentContainer): Any? {
    // Indices 9, 11, 13 and 15 each pick a registrar factory, and any other index falls through to
    // FirebaseSessionsRegistrar.d.
    when(caseIndex) {
      9 -> {
        return AbtRegistrar.a(container)
      }
      11 -> {
        // This branch ignores the container.
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
      }
      13 -> {
        return FirebaseInstallationsRegistrar.a(container)
      }
      15 -> {
        return FirebaseSessionsRegistrar.e(container)
      }
      else -> {
        return FirebaseSessionsRegistrar.d(container)
      }
    }
  }

  override fun onCompleted(enabled: Boolean) {
    // Each branch acts only when enabled is true, so a false result does nothing.
    when(caseIndex) {
      2 -> {
        if (enabled) {
          com.facebook.f_2.n = true
        }
      }
      3 -> {
        if (enabled) {
          if (!com.facebook.internal.instrument.crashshield.a_2.b(
                  com.facebook.appevents.restrictivedatafilter.a_2::class.java)) {
            // A Throwable from this branch is caught and passed to crashshield.a_2.a rather than
            // propagating.
            try {
              com.facebook.appevents.restrictivedatafilter.a_2.b = true
              com.facebook.appevents.restrictivedatafilter.a_2.b()
            } catch (e: Throwable) {
              com.facebook.internal.instrument.crashshield.a_2.a(
                  com.facebook.appevents.restrictivedatafilter.a_2::class.java, e)
            }
          }
        }
      }
      4 -> {
        if (enabled) {
          com.facebook.appevents.cloudbridge.b_2.a()
        }
      }
      else -> {
        if (enabled) {
          com.facebook.internal.instrument.crashreport.b_2.b.a()
          if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
            P.t()
            com.facebook.internal.instrument.crashshield.a_2.b = true
          }
          if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
            com.facebook.internal.instrument.threadcheck.a_2.a
          }
        }
      }
    }
  }

  override fun onFailure(e: Exception) {
    // Failures are only logged, never retried or rethrown.
    Logger2.logException(e)
  }

  override fun handle(provider: Provider<Any?>?) {
  }
}
