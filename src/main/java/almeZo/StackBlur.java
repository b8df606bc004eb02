/*
 * Blurs a bitmap in two passes of a stack blur. The horizontal pass unpacks pixels into separate
 * red, green and blue arrays. The vertical pass reads those arrays and packs the result back into
 * the pixels, keeping each pixel's alpha. Each pass slides a window of 2r+1 samples whose weights
 * rise linearly toward the centre. At each step it updates running sums instead of adding up the
 * window again.
 */
package almeZo;

import android.graphics.Bitmap;

public class StackBlur {

    // Stack blur of the RGB channels with radius r; the alpha channel is kept.
    public static Bitmap stackBlur(Bitmap src, int r) {
        // Works on a mutable ARGB_8888 copy, so the caller's bitmap is not written to.
        Bitmap picture = src.copy(Bitmap.Config.ARGB_8888, true);
        int w = picture.getWidth();
        int h = picture.getHeight();
        int wh = w * h;
        int[] p = new int[wh];
        picture.getPixels(p, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int div = r + r + 1;
        short[] r2 = new short[wh];
        short[] g = new short[wh];
        short[] b = new short[wh];
        int[] vMin = new int[Math.max(w, h)];
        // The weights r+1-|i| across the window add up to (r+1)^2, which is divSum, so dv turns a
        // weighted sum into its average. For r = 25: div = 51 and divSum = 676. The largest sum,
        // 255 * 676 = 172380, fits within the 256 * 676 = 173056 entries.
        int divSum = (div + 1) >> 1;
        divSum *= divSum;
        short[] dv = new short[256 * divSum];
        for (int i = 0; i < 256 * divSum; i++) {
            dv[i] = (short) (i / divSum);
        }
        int yi = 0;

        // A ring buffer holding the window's div samples as RGB triples; stackpointer marks the
        // centre slot.
        int sir[][] = new int[div][3];
        int rbs;
        int r1 = r + 1;
        int stackpointer;
        int p11, rsum, gsum, bsum, x, y, i;
        int yp = 0;
        int[] stackIn;
        int rinsum, ginsum, binsum, rsumIn, gsumIn, bsumIn, stackstart;
        int[] sir1;
        for (y = 0; y < h; y++) {
            rsum = gsum = bsum = 0;
            // The "In" sums hold the centre and left half, whose weights fall as the window moves
            // right. The "insum" sums hold the right half, whose weights rise.
            rinsum = ginsum = binsum = rsumIn = gsumIn = bsumIn = 0;
            for (i = -r; i <= r; i++) {
                // Indices are clamped to the row, so edge pixels repeat to fill the window past
                // the border.
                p11 = p[yi + Math.min(wm, Math.max(i, 0))];
                sir1 = sir[i + r];
                sir1[0] = (p11 & 0xff0000) >> 16;
                sir1[1] = (p11 & 0xff00) >> 8;
                sir1[2] = (p11 & 0xff);
                rbs = r1 - Math.abs(i);
                rsum += sir1[0] * rbs;
                gsum += sir1[1] * rbs;
                bsum += sir1[2] * rbs;
                if (i > 0) {
                    rinsum += sir1[0];
                    ginsum += sir1[1];
                    binsum += sir1[2];
                } else {
                    rsumIn += sir1[0];
                    gsumIn += sir1[1];
                    bsumIn += sir1[2];
                }
            }
            stackpointer = r;
            for (x = 0; x < w; x++) {
                r2[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                // Each step takes off the outgoing half and overwrites the oldest slot with the
                // pixel r+1 ahead. It then adds the incoming half and moves the new centre slot
                // from the incoming sums to the outgoing ones.
                rsum -= rsumIn;
                gsum -= gsumIn;
                bsum -= bsumIn;
                stackstart = stackpointer - r + div;
                sir1 = sir[stackstart % div];
                rsumIn -= sir1[0];
                gsumIn -= sir1[1];
                bsumIn -= sir1[2];
                if (y == 0) {
                    // vMin holds each step's clamped source column; it is filled on the first row
                    // and reused for every later row.
                    vMin[x] = Math.min(x + r + 1, wm);
                }
                p11 = p[yp + vMin[x]];
                sir1[0] = (p11 & 0xff0000) >> 16;
                sir1[1] = (p11 & 0xff00) >> 8;
                sir1[2] = (p11 & 0xff);
                rinsum += sir1[0];
                ginsum += sir1[1];
                binsum += sir1[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir1 = sir[(stackpointer) % div];
                rsumIn += sir1[0];
                gsumIn += sir1[1];
                bsumIn += sir1[2];
                rinsum -= sir1[0];
                ginsum -= sir1[1];
                binsum -= sir1[2];
                yi++;
            }
            yp += w;
        }
        // The vertical pass repeats the same sliding window down each column, reading the
        // horizontal results.
        for (x = 0; x < w; x++) {
            rsum = gsum = bsum = rinsum = ginsum = binsum = rsumIn = gsumIn = bsumIn = 0;
            // yp starts r rows above the top and is clamped to row 0. It stops advancing at the
            // last row, so short images repeat their edge rows.
            yp = -r * w;
            for (i = -r; i <= r; i++) {
                yi = Math.max(0, yp) + x;
                stackIn = sir[i + r];
                stackIn[0] = r2[yi];
                stackIn[1] = g[yi];
                stackIn[2] = b[yi];
                rbs = r1 - Math.abs(i);
                rsum += r2[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;
                if (i > 0) {
                    rinsum += stackIn[0];
                    ginsum += stackIn[1];
                    binsum += stackIn[2];
                } else {
                    rsumIn += stackIn[0];
                    gsumIn += stackIn[1];
                    bsumIn += stackIn[2];
                }
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            stackpointer = r;
            for (y = 0; y < h; y++) {
                // Alpha comes from the original pixel; only the colour bits are replaced.
                p[yi] = (p[yi] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                rsum -= rsumIn;
                gsum -= gsumIn;
                bsum -= bsumIn;
                stackstart = stackpointer - r + div;
                sir1 = sir[stackstart % div];
                rsumIn -= sir1[0];
                gsumIn -= sir1[1];
                bsumIn -= sir1[2];
                if (x == 0) {
                    // vMin is refilled with row offsets (row times w), which is why it is sized to
                    // the longer side.
                    vMin[y] = Math.min(y + r1, hm) * w;
                }
                p11 = x + vMin[y];
                sir1[0] = r2[p11];
                sir1[1] = g[p11];
                sir1[2] = b[p11];
                rinsum += sir1[0];
                ginsum += sir1[1];
                binsum += sir1[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir1 = sir[stackpointer];
                rsumIn += sir1[0];
                gsumIn += sir1[1];
                bsumIn += sir1[2];
                rinsum -= sir1[0];
                ginsum -= sir1[1];
                binsum -= sir1[2];
                yi += w;
            }
        }
        // Writes the blurred pixels into the copy, which is what gets returned.
        picture.setPixels(p, 0, w, 0, 0, w, h);
        return (picture);
    }
}
