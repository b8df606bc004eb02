/*
 * Renders images as a PDF with one centred, fitted image per page, and packs files into a zip
 * under random names. Each function runs its work inside runOnIo, closes its streams in finally
 * blocks, and returns the path it was given.
 */
package almeZo

import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter

import coroutine.runOnIo
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ImagePdfExporter {
    /**
     * pageSize is the page width; margins are zero, so placement uses the whole page.
     */
    suspend fun imgToPdf(imgs: List<String>, savePath: String, pageSize: Int = 794, pageHeight: Int = 1123): String = runOnIo {
        val pageRect = Rectangle(pageSize.toFloat(), pageHeight.toFloat())
        val document = Document(pageRect, 0f, 0f, 0f, 0f)
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(savePath)
            PdfWriter.getInstance(document, fileOutputStream)
            document.open()
            for (path in imgs) {
                val pdfImg = Image.getInstance(path)
                val imageHeight = pdfImg.height
                val imageWidth = pdfImg.width
                // scale so the image fits the page, keeping its aspect ratio
                val currentPercent: Float
                // A wider-than-page image fits the width, otherwise the height. A 1000x500 image
                // on 794x1123 has ratio 2 > 0.707, so percent is 79.4, size 794x397, offsets 0 and
                // 363.
                if (imageWidth * 1F / imageHeight > pageSize * 1F / pageHeight) {
                    currentPercent = pageSize.toFloat() * 100 / imageWidth
                } else {
                    currentPercent = pageHeight.toFloat() * 100 / imageHeight
                }
                pdfImg.scalePercent(currentPercent)
                var rws = currentPercent * imageWidth / 100
                var rhr = currentPercent * imageHeight / 100
                var i = (pageSize - rws) / 2
                var j = (pageHeight - rhr) / 2
                "imgToPdf() called rw = $rws  rh = $rhr  offsetX=${i} offsetY=$j"
                pdfImg.setAlignment(5)
                pdfImg.setAbsolutePosition(i, j)
                document.newPage()
                document.add(pdfImg)
            }
        } finally {
            // The document is closed before the stream; IOExceptions from flush or close are
            // ignored.
            document.close()
            try {
                fileOutputStream?.flush()
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
        savePath
    }

    suspend fun imageToZip2(sources: List<String>, target: String): String {
        "imageToZip() called with: sources = ${sources.toTypedArray().contentToString()}, target = $target"
        return runOnIo {
            val zipOut = ZipOutputStream(FileOutputStream(target))
            try {
                for (source in sources) {
                    // A random UUID name means sources sharing a file name never clash, but
                    // original names are lost.
                    val name = UUID.randomUUID().toString() + "." + java.io.File(source).extension
                    val fileInputStream = FileInputStream(source)
                    val entry = ZipEntry(name)
                    zipOut.putNextEntry(entry)
                    fileInputStream.copyTo(zipOut)
                    zipOut.closeEntry()
                    fileInputStream.close()
                }
            } finally {
                // In finally, so a failing source still closes the archive with the entries
                // written so far.
                zipOut.flush()
                zipOut.close()
            }
            target
        }
    }


}
