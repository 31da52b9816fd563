/*
 * Acts as a multipurpose callback whose behaviour is picked by the kind value given at
 * construction. The same instance can rebuild media objects from a Bundle, map a loaded result or
 * page data to one of its fields, or take a listener callback. a(bundle) handles kinds 12, 14, 15
 * and 16 and sends every other kind to its else branch, while apply(obj) handles 22 to 28 and
 * sends any other kind to a dimension lookup. The two dispatches do not check each other, so a
 * kind meant for one method falls into the other's else branch. The companion object holds
 * separate static arithmetic, string-building, resource and event helpers.
 */
package android.support.v4.media

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.e_2
import androidx.media3.common.u
import androidx.media3.common.util.l_2
import androidx.media3.common.w

import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedPageData
import com.google.common.base.MoreObjects
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable as TableEvent
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.data.NavigationActions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.lib.data.action.BlockerItemData

import kotlin.f_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * kind is the only state, fixed for the instance's lifetime, and it alone selects the branch in
 * a(bundle) and apply(obj).
 */
class MultiFunctionHelper(@JvmField val kind: Int) :     e_2.a_2<e_2>, l_2.a_2<Any?>, androidx.arch.core.util.Function<Any?, Any?> {

    /**
     * Both arguments are discarded and kind is always 18, which reaches the else branch of both
     * a(bundle) and apply(obj).
     */
    constructor(listener: androidx.media3.exoplayer.analytics.b_2.a_2, commands: Player.Commands) : this(18)
    override fun a(bundle: Bundle): e_2? {
        when (kind) {
            12 -> {
                // Reads eight values by their keys; a missing int array, Uri list or long array
                // becomes an empty array rather than null, while missing scalars fall back to
                // Bundle's own defaults of 0 or false.
                return androidx.media3.common.b_2.a_2(
                    bundle.getLong(androidx.media3.common.b_2.a_2.i),
                    bundle.getInt(androidx.media3.common.b_2.a_2.j),
                    bundle.getInt(androidx.media3.common.b_2.a_2.p),
                    bundle.getIntArray(androidx.media3.common.b_2.a_2.l) ?: IntArray(0),
                    bundle.getParcelableArrayList<Uri>(androidx.media3.common.b_2.a_2.k)?.toTypedArray() ?: arrayOf<Uri>(),
                    bundle.getLongArray(androidx.media3.common.b_2.a_2.m) ?: LongArray(0),
                    bundle.getLong(androidx.media3.common.b_2.a_2.n),
                    bundle.getBoolean(androidx.media3.common.b_2.a_2.o)
                )
            }
            14 -> {
                // Each nested Bundle is decoded only if present; absent entries fall back to the
                // static default instance of their type, except the third argument, read from
                // MediaItem.m, which stays null.
                return MediaItem(
                    bundle.getString(MediaItem.h, "")!!,
                    bundle.getBundle(MediaItem.k)?.let { clippingPropertiesBundle -> MediaItem.ClippingConfiguration.l.a(clippingPropertiesBundle) as MediaItem.b_2 }
                        ?: MediaItem.b_2.m,
                    bundle.getBundle(MediaItem.m)?.let {
                        subtitleConfigurationBundle -> MediaItem.d_2.p.a(subtitleConfigurationBundle) as MediaItem.d_2
                    },
                    bundle.getBundle(MediaItem.i)?.let
                    {liveConfigurationBundle -> MediaItem.LiveConfiguration.l.a(liveConfigurationBundle) as MediaItem.LiveConfiguration}
                        ?: MediaItem.LiveConfiguration.f,
                    bundle.getBundle(MediaItem.j)?.let
                    { mediaMetadataBundle -> MediaMetadata.j1.a(mediaMetadataBundle) as MediaMetadata}
                        ?: MediaMetadata.I,
                    bundle.getBundle(MediaItem.l)?.let
                    {
                        requestMetadataBundle -> MediaItem.RequestMetadata.g.a(requestMetadataBundle) as MediaItem.RequestMetadata
                    }?: MediaItem.RequestMetadata.c
                )
            }
            15 -> {
                // Each of the five values defaults to the matching field of LiveConfiguration.f,
                // so an empty Bundle yields a copy of those defaults.
                return MediaItem.LiveConfiguration(
                    bundle.getLong(MediaItem.LiveConfiguration.g, MediaItem.LiveConfiguration.f.a),
                    bundle.getLong(MediaItem.LiveConfiguration.h, MediaItem.LiveConfiguration.f.b),
                    bundle.getLong(MediaItem.LiveConfiguration.i, MediaItem.LiveConfiguration.f.c),
                    bundle.getFloat(MediaItem.LiveConfiguration.j, MediaItem.LiveConfiguration.f.d),
                    bundle.getFloat(MediaItem.LiveConfiguration.k, MediaItem.LiveConfiguration.f.e),
                )
            }
            16 -> {
                // The period starts empty and is filled in place by j(...), with its first two
                // arguments passed as null and a missing nested Bundle under Period.l replaced by
                // b_2.g.
                val period = Timeline.Period()
                period.j(
                    null,
                    null,
                    bundle.getInt(Timeline.Period.h, 0),
                    bundle.getLong(Timeline.Period.i, -9223372036854775807L),
                    bundle.getLong(Timeline.Period.j, 0L),
                    bundle.getBundle(Timeline.Period.l)?.let { adPlaybackStateBundle -> androidx.media3.common.b_2.m.a(adPlaybackStateBundle) as androidx.media3.common.b_2 }
                        ?: androidx.media3.common.b_2.g,
                    bundle.getBoolean(Timeline.Period.k, false)
                )
                return period
            }
            else -> {
                // The !! makes a missing nested Bundle throw NullPointerException, so this branch
                // requires that entry.
                val originalShuffleOrder =
                    u.h.a(bundle.getBundle(w.a_2.f)!!) as u
                // length sizes the fallback arrays below, so a Bundle without the index arrays
                // yields zeros and falses of matching size; for example length 3 gives [0, 0, 0]
                // and [false, false, false].
                val length = originalShuffleOrder.a
                // Guava's firstNonNull returns the stored array when present and the fallback
                // otherwise; the fallback is never null, so this never throws.
                val shuffledIndices = MoreObjects.firstNonNull(
                    bundle.getIntArray(w.a_2.g),
                    IntArray(length)
                )
                val unshuffledIndices = MoreObjects.firstNonNull(
                    bundle.getBooleanArray(w.a_2.h),
                    BooleanArray(length)
                )
                return w.a_2(
                    originalShuffleOrder,
                    bundle.getBoolean(w.a_2.i, false),
                    shuffledIndices,
                    unshuffledIndices
                )
            }
        }
    }

    /**
     * Casts are unchecked, so an obj of the wrong type throws ClassCastException in whichever
     * branch kind selects.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
			22 -> {
				val resource = obj as Resource<*>?
				var items: List<BlockerItemData>? = null
				// Only a SUCCESS result with non-null data yields items; a null resource, any
				// other status, or null data all return null.
				if (resource != null && resource.status == Resource.Status.SUCCESS) {
					val data = resource.data as MasterApiResponseData?
					if (data != null) {
						items = data.blockerItems
					}
				}
				return items
			}
		
			// Same pattern as kind 22, reading the navigation actions instead of the item list.
			23 -> {
				val resource = obj as Resource<*>?
				var actions: NavigationActions? = null
				if (resource != null && resource.status == Resource.Status.SUCCESS) {
					val data = resource.data as MasterApiResponseData?
					if (data != null) {
						actions = data.navigationActions
					}
				}
				return actions
            }
            25 -> {
                // Unlike 22 and 23, status is not checked, and the cast to a non-null Resource
                // makes a null obj throw; null data returns null.
                return ((obj as Resource<*>).data as HomeData?)?.bottomBarData
            }
            26 -> {
                return ((obj as Resource<*>).data as HomeData?)?.searchSnippetHeaderData
            }

            27 -> {
                val data = obj as TabbedPageData
                // The application-wide context instance is used, not one supplied by the caller.
                val context: Context = ZomatoApp.instance
                // safeGet receives 1 and the item list; a missing list, item, icon data or colour
                // leaves color null, which is still passed on to resolveColor.
                val item = data.sideBarData?.items?.let { items -> ListUtils2.safeGet(1, items) as SideBarItem? }
                val color: ColorData? = item?.iconData?.color
                return ViewUtils2.resolveColor(context, color)
            }
            28 -> {
                // Returns null when headerData is null.
                return (obj as TabbedPageData).headerData?.title
            }
            else -> {
                // Any kind not listed above, including the 18 set by the secondary constructor,
                // lands here and needs obj to be TabbedPageData.
                val data = (obj as TabbedPageData).headerData
                return if (data?.bottomButton?.text == null) {
                    ResourceUtils.getDimen(R.dimen.size_68)
                } else {
                    ResourceUtils.getDimen(R.dimen.size_68)
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if obj is not the listener type.
     */
    override fun invoke(obj: Any?) {
        (obj as androidx.media3.exoplayer.analytics.b_2).javaClass
    }

    companion object {
		
		@JvmStatic
		fun multiplyAndScale(value: Float, multiplier: Float, safe: Float, add: Float): Float {
			// Computes (safe - value * multiplier) * add; for example value 2, multiplier 3, safe
			// 10, add 0.5 gives (10 - 6) * 0.5 = 2.
			return (safe - (value * multiplier)) * add
		}

		@JvmStatic
		fun getDimensionFromView(view: View, resId: Int): Float {
			// Returns the dimension in pixels, resolved against the view's current resources and
			// display metrics.
			return view.context.getResources().getDimension(resId)
		}

		@JvmStatic
		fun computeVarintSize(tagId: Int, size1: Int, size2: Int, size3: Int): Int {
			// Adds the varint byte length of tagId to the three sizes; tagId 1 takes 1 byte, so
			// sizes 2, 3 and 4 give 10, while tagId 300 takes 2 bytes.
			return CodedOutputStream.computeUInt32SizeNoTag(tagId) + size1 + size2 + size3
		}

		@JvmStatic
		fun runComputation(initial: Int, multiplier: Int, text: String): Int {
			// The text's hash is added before multiplying and Int overflow wraps silently; initial
			// 1, text "a" (hash 97), multiplier 31 gives 98 * 31 = 3038.
			return (initial + text.hashCode()) * multiplier
		}

		@JvmStatic
		fun getResolvedValue(view: View, value: Int, expression: String?): Int {
			val context = view.context
			// Throws NullPointerException naming expression if the view's context is null.
			Intrinsics.checkNotNullExpressionValue(context, expression)
			return ViewUtils2.resolveValue(value, context)
		}

		@JvmStatic
		fun newPreferenceKey(key: String?, keyName: String?, name: String): Preferences.Key<String> {
			// key is only null-checked, with keyName naming it in the exception; the returned key
			// is built from name alone.
			Intrinsics.checkNotNullParameter(key, keyName)
			return androidx.datastore.preferences.core.stringPreferencesKey(name)
		}

		@JvmStatic
		fun getFromEnd(indexFromEnd: Int, list: List<*>): Any? {
			// Counts from the end: on a list of size 5, indexFromEnd 1 gives index 4, the last
			// element; 0 or a value above the size throws IndexOutOfBoundsException.
			return list.get(list.size - indexFromEnd)
		}

		@JvmStatic
		fun concatStrings(s1: String?, s2: String?): String {
			// A null operand is rendered as the text null, so concatStrings(null, "x") gives
			// "nullx".
			return s1 + s2
		}

		@JvmStatic
		fun concatThreeStrings(prefix: String, a: String?, suffix: String?): String {
			// StringBuilder appends a null a or suffix as the text null.
			return StringBuilder(prefix).append(a).append(suffix).toString()
		}

		@JvmStatic
		fun appendIntAndChar(sb: StringBuilder, number: Int, delimiter: Char): String {
			// Mutates the caller's builder and returns a snapshot of its whole contents, not only
			// the part just added.
			sb.append(number)
			sb.append(delimiter)
			return sb.toString()
		}

		@JvmStatic
		fun appendStringAndChar(sb: StringBuilder, value: String?, delimiter: Char): String {
			sb.append(value)
			sb.append(delimiter)
			return sb.toString()
		}

		@JvmStatic
		fun newBuilderPair(key: String?, value: String?): StringBuilder {
			// Returns the builder itself so the caller can keep appending.
			return StringBuilder().append(key).append(value)
		}

		@JvmStatic
		fun newBuilderWithThree(part1: String, part2: String?, part3: String?): StringBuilder {
			return StringBuilder(part1).append(part2).append(part3)
		}

		@JvmStatic
		fun newBuilderWithFive(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder {
			return StringBuilder(a)
				.append(b)
				.append(c)
				.append(d)
				.append(e)
		}

		@JvmStatic
		fun newObjectRef(item: Any?): Ref.ObjectRef<Any?> {
			f_2.b(item)

			return Ref.ObjectRef<Any?>()
		}

		@JvmStatic
		fun addToJumbo(dataTable: TableEvent.Builder, index: Int, value: String) {
			// The value is written before build(), so the event sent includes it; the builder
			// keeps the value and stays usable afterwards.
			dataTable.setValue(index, value)
			Jumbo.sendEvent(dataTable.build())
		}

		@JvmStatic
		fun appendBooleans(sb: StringBuilder, flag1: Boolean?, separator1: String?, flag2: Boolean?, separator2: String?) {
			// Null Booleans and separators are appended as the text null, in the order flag1,
			// separator1, flag2, separator2.
			sb.append(flag1)
			sb.append(separator1)
			sb.append(flag2)
			sb.append(separator2)
		}
	
	}	
}
