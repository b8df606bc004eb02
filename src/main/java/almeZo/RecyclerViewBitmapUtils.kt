/*
 * Turns RecyclerView content into bitmaps and a PDF. getBitmap builds detached view holders for an
 * index range, draws each one and stacks them with gaps over a Glide-loaded background, ending
 * with a scaled bottom image. createBitmapListFromRecyclerView scrolls the live list one viewport
 * at a time and captures each screen through drawViewWithBackground until it cannot scroll down
 * further. exportPdf saves those screens as JPG files, and renderPdf puts each file on its own
 * page.
 */
package almeZo

import com.lowagie.text.Image
import com.lowagie.text.Document
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppContextHolder
import app.navigation.StartSnapScroller
import com.bumptech.glide.Glide
import com.dornenor.aichat.R
import coroutine.runOnIo
import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RecyclerViewBitmapUtils {

    /**
     * Pixel gap placed above the first item, between items and before the bottom image. It is
     * lazy, so the dimension is resolved on first use.
     */
    private val spacing: Int by lazy {
        AppContextHolder.dimenPx(R.dimen.dp_20)
    }

    suspend fun getBitmap(
        recyclerView: RecyclerView,
        startItemIndex: Int,
        endItemIndex: Int
    ): Bitmap? {
        // Without an adapter there is nothing to bind, so no bitmap is made.
        val adapter = recyclerView.adapter ?: return null


        val itemWidth = recyclerView.measuredWidth


        var totalHeight = 0;
        val bitmapList = mutableListOf<Bitmap>()
        // The range is inclusive. If start is greater than end, the loop does nothing and the
        // result holds only the background and the bottom image.
        for (position in startItemIndex..endItemIndex) {
            // A fresh holder is created and bound for each position, so off-screen items render
            // too. These holders are never attached to the list.
            val viewHolder =
                adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
            adapter.onBindViewHolder(viewHolder, position)
            // The width is forced to the list width, and the height is left unspecified so each
            // item takes its full content height.
            viewHolder.itemView.measure(
                MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            //根据实际测量可见item高度
            "getBitmap() called with: itemWidth = ${viewHolder.itemView.measuredWidth}, itemHeight = ${viewHolder.itemView.measuredHeight}"
            viewHolder.itemView.layout(
                0,
                0,
                viewHolder.itemView.measuredWidth,
                viewHolder.itemView.measuredHeight
            )


            val bitmap = Bitmap.createBitmap(
                viewHolder.itemView.measuredWidth,
                viewHolder.itemView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            // Each item adds its height plus one gap. With a 40 px gap, two 100 px items give 280
            // before the trailing gap and the bottom image are added.
            totalHeight += bitmap.height + spacing
            val canvas = Canvas(bitmap)
            viewHolder.itemView.draw(canvas)
            bitmapList.add(bitmap)
        }

        val bottomBackground =
            BitmapFactory.decodeResource(AppContextHolder.context.resources, R.mipmap.bg_share_bottom)
        //间距预留
        totalHeight += spacing
        // Scales the bottom image to the list width and keeps its aspect ratio. For example, a
        // 200x100 image on a 1000 px list becomes 500 px tall.
        val bottomHeight = bottomBackground.height * itemWidth * 1f / bottomBackground.width
        totalHeight += bottomHeight.toInt();
        val bottomBitmap =
            Bitmap.createScaledBitmap(bottomBackground, itemWidth, bottomHeight.toInt(), true);


        //设置base背景
        val finalBitmap = runOnIo {
            // Glide's get() blocks, so it runs on the IO context. The background is center-cropped
            // to the exact final size.
            Glide.with(AppContextHolder.context).asBitmap()
                .load(R.mipmap.bg_window_common)
                .centerCrop().skipMemoryCache(true)
                .submit(itemWidth, totalHeight).get()
        }


        val canvas = Canvas(finalBitmap)
        // Drawing starts one gap down, and each item moves top by its height plus a gap. For two
        // 100 px items with gap s, the bottom image lands at 3s+200, which matches totalHeight
        // before the bottom height is added.
        var top = 0 + spacing.toFloat()
        for (bitmap in bitmapList) {
            canvas.drawBitmap(bitmap, 0f, top, null)
            top += (bitmap.height + spacing).toFloat()
        }

        canvas.drawBitmap(bottomBitmap, 0f, top, null)
        return finalBitmap
    }

    /**
     * Writes one PDF page per image path, each page width by height with no margins. Images go in
     * at 100% scale with alignment 1. The document is closed in finally even if writing fails, IO
     * errors while flushing or closing the stream are ignored, and the given path is returned.
     */
    private fun renderPdf(
        images: List<String>,
        width: Int,
        height: Int,
        outputPath: String
    ): String {
        val document = Document(Rectangle(width.toFloat(), height.toFloat()), 0f, 0f, 0f, 0f)
        var fos: FileOutputStream? = null

        try {
            fos = FileOutputStream(outputPath)
            PdfWriter.getInstance(document, fos)
            document.open()

            for (imagePath in images) {
                val image = Image.getInstance(imagePath)
                image.scalePercent(100f);


                image.setAlignment(1);
                document.newPage()
                document.add(image)
            }
        } finally {
            document.close()
            try {
                fos?.flush()
                fos?.close()
            } catch (e: IOException) {

            }
        }

        return outputPath
    }

    /**
     * Returns one bitmap per viewport, captured while the list scrolls from the top to the end.
     * The layout manager must be a LinearLayoutManager or the cast throws. When the first item is
     * already visible, the list smooth-scrolls to position 0; otherwise it jumps there. The result
     * arrives once the scroll listener reaches the end.
     */
    suspend fun createBitmapListFromRecyclerView(recyclerView: RecyclerView): List<Bitmap> {
        val bitmapList = mutableListOf<Bitmap>()
        val width = recyclerView.measuredWidth
        val height = recyclerView.measuredHeight


        //设置base背景
        val backgroundBitmap = runOnIo {
            Glide.with(recyclerView).asBitmap()
                .load(R.mipmap.bg_window_common)
                .centerCrop().skipMemoryCache(true)
                .submit(width, height).get()
        }


        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            val scroller = StartSnapScroller(recyclerView.context)
            scroller.targetPosition = 0
            layoutManager.startSmoothScroll(scroller)
            // These fixed delays stand in for a scroll-finished signal before capturing starts.
            delay(300)
        } else {
            recyclerView.scrollToPosition(0)
            delay(100)
        }



        return suspendCoroutine { con ->
            // Add a scroll listener to determine when scrolling is finished
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // Each scroll that leaves more content below captures the viewport, then
                    // scrolls by one full height. That scroll fires onScrolled again, which forms
                    // the loop.
                    if (rv.canScrollVertically(1)) {
                        // In case we have not reached the end, scroll down
                        bitmapList.add(drawViewWithBackground(rv, backgroundBitmap))
                        rv.scrollBy(0, height)
                    } else {
                        // If the RecyclerView can't scroll down anymore, then stop
                        val rect = Rect(0, height - dy, width, height)
                        // The last scroll moves only dy pixels, so only that newly shown strip is
                        // kept. With height 1000 and dy 300, rows 700 to 1000 are copied.
                        bitmapList.add(drawViewWithBackground(rv, backgroundBitmap, rect))
                        con.resume(bitmapList)
                        rv.removeOnScrollListener(this)
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)


            // Start scrolling and capturing
            if (recyclerView.canScrollVertically(1)) {
                bitmapList.add(drawViewWithBackground(recyclerView, backgroundBitmap))
                recyclerView.scrollBy(0, height)
            } else {
                // This removes every scroll listener on the view, not only the one added above.
                recyclerView.clearOnScrollListeners()
                bitmapList.add(drawViewWithBackground(recyclerView, backgroundBitmap))
                con.resume(bitmapList)
            }
        }

    }

    /**
     * With no rect, the view is drawn over the background at full size. With a rect, that region
     * is copied to the top-left of a new background-filled bitmap, and the intermediate bitmap is
     * recycled.
     */
    fun drawViewWithBackground(view: RecyclerView, backgroundBitmap: Bitmap, rect: Rect? = null): Bitmap {
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Only draw the background on the first canvas if there's no rect specified
        if (rect == null) {
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)
        }

        view.draw(canvas)

        if (rect == null) {
            return bitmap
        } else {
            val finalBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val finalCanvas = Canvas(finalBitmap)
            finalCanvas.drawBitmap(backgroundBitmap, 0f, 0f, null)
            finalCanvas.drawBitmap(bitmap, rect, Rect(0, 0, rect.width(), rect.height()), null)
            bitmap.recycle()
            return finalBitmap
        }
    }



    /**
     * JPG saves that return an empty path are dropped. Pages match the list's measured size, so
     * each full screenshot fits a page at 100% scale.
     */
    suspend fun exportPdf(recyclerView: RecyclerView): String {
        val bitmaps = createBitmapListFromRecyclerView(recyclerView)

        return runOnIo {
            val files = bitmaps.map {
                AppStorage.instance.saveJpg(it)
            }.filter { !TextUtils.isEmpty(it) }

            renderPdf(
                files,
                recyclerView.measuredWidth,
                recyclerView.measuredHeight,
                AppStorage.instance.newTempFilePath("pdf")
            )
        }
    }
}
