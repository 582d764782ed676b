/*
 * Samples frames from a video at a fixed step, scales and rotates each one, writes them as a
 * looping GIF and announces the result over EventBus. encoder gathers bitmaps through prepare and
 * hands them to GifWriter, which writes the header, palette and per-frame blocks, using LzwEncoder
 * for each frame's pixels. The bitmaps are recycled along the way: the originals in prepare, the
 * scaled ones once written.
 */
package dalvetro.airbbag.lxm.hcy.gif;

import dalvetro.airbbag.lxm.broadcast.EventBusModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Cuts a short animated GIF out of a video, as the preview of a post's video. encoder runs on the
 * calling thread (it takes a while, so not the main thread) and then posts the "gif" event whose
 * Intent carries the GIF's path under "gif", or an empty path when it failed.
 */
public class GifExtractor {

    private static final String TAG = "GifExtractor";

    private final String videoPath;
    private final int angle;

    /**
     * @param videoPath the video file
     * @param angle     degrees the frames are turned by, the video's rotation
     */
    public GifExtractor(Context context, String videoPath, int angle) {
        this.videoPath = videoPath;
        this.angle = angle;
    }

    /**
     * Writes the GIF and posts the "gif" event.
     *
     * @param gifPath      where the GIF is written
     * @param startSecond  second of the video where the GIF starts
     * @param durationMs   length of the GIF in milliseconds
     * @param fps          frames per second, which also sets the frame delay
     * @param scalePercent size of the GIF in percent of the video's frame size
     */
    public void encoder(String gifPath, int startSecond, long durationMs, int fps, int scalePercent) {
        String result = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            List<Bitmap> frames = new ArrayList<>();
            // fps below 1 is treated as 1; the step is in whole milliseconds, so fps 3 gives 333
            // ms.
            long stepMs = 1000L / Math.max(fps, 1);
            long startMs = startSecond * 1000L;
            // Example: startSecond 2, durationMs 1500 and fps 10 sample 2000, 2100 and so on up to
            // 3400 ms, which is 15 frames; a null frame is skipped below.
            for (long t = startMs; t < startMs + durationMs; t += stepMs) {
                // getFrameAtTime takes microseconds, hence t * 1000; OPTION_CLOSEST asks for the
                // frame nearest that time, not the nearest key frame.
                Bitmap frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame != null) {
                    frames.add(prepare(frame, scalePercent));
                }
            }
            // With no frames, no file is written and result stays empty, which is how listeners
            // learn that it failed.
            if (!frames.isEmpty()) {
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(gifPath))) {
                    new GifWriter(out, frames.get(0).getWidth(), frames.get(0).getHeight(),
                            (int) (stepMs / 10)).write(frames);
                }
                // Set only after the stream closed without error, so a partly written file still
                // reports an empty path.
                result = gifPath;
            }
        } catch (Exception e) {
            Log.e(TAG, "GIF from " + videoPath + " failed", e);
        } finally {
            try {
                // release can throw as well; ignoring that keeps the event below from being
                // skipped.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        Intent intent = new Intent();
        intent.putExtra("gif", result);
        EventBus.getDefault().post(new EventBusModel(intent, "gif"));
    }

    /**
     * Scales the frame to scalePercent and turns it by angle.
     */
    private Bitmap prepare(Bitmap frame, int scalePercent) {
        // scalePercent below 1 counts as 1; 50 gives 0.5, which halves both sides.
        float scale = Math.max(scalePercent, 1) / 100f;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Rotation comes after scaling, so an angle of 90 swaps the scaled width and height.
        matrix.postRotate(angle);
        Bitmap prepared = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        // createBitmap can return the source itself, which must then not be recycled.
        if (prepared != frame) {
            frame.recycle();
        }
        return prepared;
    }

    /**
     * A minimal GIF89a writer: one global 256-colour palette (3 bits red, 3 green, 2 blue), every
     * frame full size with the same delay, looping forever, LZW-compressed.
     */
    private static class GifWriter {

        private final OutputStream out;
        private final int width;
        private final int height;
        private final int delay;

        GifWriter(OutputStream out, int width, int height, int delay) {
            this.out = out;
            this.width = width;
            this.height = height;
            this.delay = delay;
        }

        void write(List<Bitmap> frames) throws IOException {
            out.write("GIF89a".getBytes("US-ASCII"));
            writeShort(width);
            writeShort(height);
            out.write(0xF7); // global colour table of 256 entries
            out.write(0);
            out.write(0);
            for (int i = 0; i < 256; i++) {
                // Palette entry i splits its bits as rrrgggbb and stretches each part to 0..255,
                // so entry 224 is (255, 0, 0).
                out.write(((i >> 5) & 0x07) * 255 / 7);
                out.write(((i >> 2) & 0x07) * 255 / 7);
                out.write((i & 0x03) * 255 / 3);
            }
            // Netscape extension: loop forever
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            out.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});

            int[] argb = new int[width * height];
            byte[] indexed = new byte[width * height];
            for (Bitmap frame : frames) {
                // The min keeps the copy inside a frame that is smaller than the first one; the
                // stride stays width, so rows line up with the indexed buffer.
                frame.getPixels(argb, 0, width, 0, 0, Math.min(width, frame.getWidth()), Math.min(height, frame.getHeight()));
                for (int i = 0; i < argb.length; i++) {
                    int c = argb[i];
                    // Keeps the top 3 bits of red, 3 of green and 2 of blue to form the palette
                    // index, so pure red 0xFFFF0000 becomes 224, the palette's (255, 0, 0).
                    indexed[i] = (byte) ((((c >> 16) & 0xE0)) | (((c >> 8) & 0xE0) >> 3) | ((c & 0xC0) >> 6));
                }
                // graphic control extension: the frame's delay
                out.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x00});
                writeShort(delay);
                out.write(new byte[]{0x00, 0x00});
                // image descriptor
                out.write(0x2C);
                writeShort(0);
                writeShort(0);
                writeShort(width);
                writeShort(height);
                out.write(0);
                out.write(8);
                // A fresh encoder for every frame, so each frame's code table starts empty.
                new LzwEncoder(out).encode(indexed);
                out.write(0);
                // The frames passed in are recycled here and cannot be drawn after write returns.
                frame.recycle();
            }
            out.write(0x3B);
        }

        private void writeShort(int value) throws IOException {
            // Low byte first, so 300 is written as 0x2C, 0x01.
            out.write(value & 0xFF);
            out.write((value >> 8) & 0xFF);
        }
    }

    /**
     * GIF's variable-width LZW for 8-bit pixels, codes of 9 to 12 bits, written LSB first in
     * sub-blocks of at most 255 bytes.
     */
    private static class LzwEncoder {

        private static final int CLEAR = 256;
        private static final int END = 257;
        private static final int MAX_CODES = 4096;

        private final OutputStream out;
        private final Map<Integer, Integer> table = new HashMap<>();
        private final byte[] block = new byte[255];
        private int blockSize;
        private int bitBuffer;
        private int bitCount;
        private int codeSize = 9;
        private int nextCode = END + 1;
        private boolean clearing;

        LzwEncoder(OutputStream out) {
            this.out = out;
        }

        void encode(byte[] pixels) throws IOException {
            output(CLEAR);
            // The pixel array must not be empty. prefix is the code of the longest run so far that
            // is already in the table.
            int prefix = pixels[0] & 0xFF;
            for (int i = 1; i < pixels.length; i++) {
                int pixel = pixels[i] & 0xFF;
                // Codes stay below 4096, so prefix shifted by 8 with the pixel in the low byte is
                // a unique key for each pair.
                int key = (prefix << 8) | pixel;
                Integer code = table.get(key);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                // The run can't grow, so its code is written and the pair gets the next code; once
                // 4096 codes exist, a clear code resets the table and the code width instead.
                output(prefix);
                if (nextCode < MAX_CODES) {
                    table.put(key, nextCode++);
                } else {
                    table.clear();
                    nextCode = END + 1;
                    clearing = true;
                    output(CLEAR);
                }
                prefix = pixel;
            }
            // Then the last run and the end code go out, with any leftover bits padded to a whole
            // byte.
            output(prefix);
            output(END);
            if (bitCount > 0) {
                addByte(bitBuffer & 0xFF);
            }
            flushBlock();
        }

        /**
         * Writes one code, then widens the codes once the next free code no longer fits, or
         * narrows them back to 9 bits after a clear code.
         */
        private void output(int code) throws IOException {
            bitBuffer |= code << bitCount;
            bitCount += codeSize;
            while (bitCount >= 8) {
                addByte(bitBuffer & 0xFF);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
            if (clearing) {
                // The clear code itself was just written at the old width; only the codes after it
                // go back to 9 bits.
                codeSize = 9;
                clearing = false;
            } else if (nextCode > (1 << codeSize) - 1 && codeSize < 12) {
                codeSize++;
            }
        }

        private void addByte(int b) throws IOException {
            block[blockSize++] = (byte) b;
            if (blockSize == 255) {
                // Sub-blocks hold at most 255 bytes, and flushBlock writes each one after its
                // length.
                flushBlock();
            }
        }

        private void flushBlock() throws IOException {
            if (blockSize > 0) {
                out.write(blockSize);
                out.write(block, 0, blockSize);
                blockSize = 0;
            }
        }
    }
}
