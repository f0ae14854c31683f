package com.pelrilio.android.dornenex

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Test harness (robolectric.properties): Robolectric has no PDF engine (PdfRenderer reaches pdfium through native methods
 * that it does not implement). This PdfRenderer reads the document's pages and their MediaBox sizes from the file, and a
 * page renders no content: the bitmap keeps what it holds (PdfReader fills it white).
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject private lateinit var real: PdfRenderer
    var sizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        sizes = Regex("""/Type\s*/Page\b[^>]*?/MediaBox\s*\[\s*\S+\s+\S+\s+(\S+)\s+(\S+)\s*]""").findAll(text)
            .map { it.groupValues[1].toFloat().toInt() to it.groupValues[2].toFloat().toInt() }.toList()
    }

    @Implementation fun getPageCount(): Int = sizes.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation fun close() {}
}

/** A page of [ShadowPdfRenderer]. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private var size = 0 to 0

    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
        size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
    }

    @Implementation fun getWidth(): Int = size.first
    @Implementation fun getHeight(): Int = size.second
    @Implementation fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}
    @Implementation fun close() {}
}
