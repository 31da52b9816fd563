package androidx.core.graphics

import android.content.Context
import android.graphics.Typeface
import androidx.emoji2.text.FontRequestLoaders

/** Stand-in for core's short-named typeface maker: [a] builds a typeface from fonts a provider found. */
object g_2 {
    @JvmField
    val a = Impl()

    class Impl {
        /** The typeface of the first font found, in [style]; null when none could be read. */
        fun b(context: Context, fonts: Array<FontRequestLoaders.FontResult>, style: Int): Typeface? {
            val font = fonts.firstOrNull { it.e == 0 } ?: return null
            val file = java.io.File.createTempFile("font", ".ttf", context.cacheDir)
            return try {
                context.contentResolver.openInputStream(font.a)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
                Typeface.create(Typeface.createFromFile(file), style)
            } catch (e: RuntimeException) {
                null
            } finally {
                file.delete()
            }
        }
    }
}
