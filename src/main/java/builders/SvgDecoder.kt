/*
 * Turns SVG bytes into a PictureDrawable, which SvgLoadTask stores in its cache and hands to image
 * callbacks.
 */
package builders

import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG
import java.io.ByteArrayInputStream

class SvgDecoder {
    /** Parses SVG bytes and renders them to a picture; throws SVGParseException on bad input. */
    fun decode(bytes: ByteArray) = PictureDrawable(SVG.getFromInputStream(ByteArrayInputStream(bytes)).renderToPicture())
}
