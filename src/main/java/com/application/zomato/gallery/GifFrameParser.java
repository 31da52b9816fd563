/*
 * Holds two separate uses behind one set of untyped fields, and which one works depends on the
 * constructor. Built with a layout, gallery and tag, it acts as a retry click handler for a photo
 * page. Built with no arguments, it parses a GIF. For parsing, setData2 must run first: it wraps
 * the bytes in a little-endian read-only buffer and creates a fresh c_2 header. parseHeader2 then
 * reads the signature, the screen descriptor and the global color table, and walks the block
 * stream, adding one b_2 per image to the header. Any read failure sets the header's k to a
 * nonzero value, which hasError checks to stop the walk.
 */
package com.application.zomato.gallery;

import android.view.View;
import android.widget.LinearLayout;

import com.application.zomato.R;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.gif.b_2;
import com.clevertap.android.sdk.gif.c_2;
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class GifFrameParser implements ViewClickListener {

    /**
     * Holds the ZGallery in the click role, and the ByteBuffer being parsed in the parser role.
     */
    public Object buffer;
    /**
     * Holds the source tag string in the click role, and the c_2 result of parsing in the parser
     * role.
     */
    public Object header;
    /**
     * Holds the LinearLayout in the click role, and a 256-byte scratch array for data sub-blocks
     * in the parser role. Sub-block lengths come from one unsigned byte, so at most 255 bytes are
     * ever written into it.
     */
    public final Object block;
    /**
     * Holds the page position in the click role, and the length of the last sub-block read by
     * readBlock in the parser role.
     */
    public int blockSize;

    public GifFrameParser(int blockSize, LinearLayout layout, ZGallery gallery, String sourceTag) {
        this.buffer = gallery;
        this.block = layout;
        this.blockSize = blockSize;
        this.header = sourceTag;
    }

    /**
     * The parser constructor leaves buffer and header null, so setData2 must run before any
     * parsing method.
     */
    public GifFrameParser() {
        block = new byte[256];
        blockSize = 0;
    }

    @Override
    public void onClick(View v) {
        LinearLayout layout1 = ((LinearLayout)this.block);
        layout1.findViewById(R.id.no_content_view).setVisibility(View.GONE);
        layout1.findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
        // The retry arguments are packed in the order position, tag, layout.
        Object object[] = {blockSize, (String) header, layout1};
        ZGallery.retryPhotoLoad((ZGallery)this.buffer, object);
    }

    public boolean hasError() {
        // Reads the header directly, so it throws a NullPointerException if no header has been
        // created yet.
        return ((c_2)header).k != 0;
    }

    public c_2 parseHeader2() {
        if (buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        // An error already recorded is returned as is, without reading anything.
        if (hasError()) {
            return (c_2)header;
        }
        StringBuilder idBuilder = new StringBuilder();
        String id;
        // Reads the six signature bytes, but only the "GIF" prefix is checked, so any version
        // suffix is accepted.
        for (int i = 0; i < 6; i++) {
            idBuilder.append((char) readByte());
        }
        id = idBuilder.toString();
        if (!id.startsWith("GIF")) {
            ((c_2)header).k = 1;
            return (c_2)header;
        }
        // Logical screen descriptor
        ((c_2)header).l = ((ByteBuffer) buffer).getShort();
        ((c_2)header).i = ((ByteBuffer) buffer).getShort();
        // Packed fields
        int packed = readByte();
        // 1   : global color table flag
        // 2-4 : color resolution
        // 5   : gct sort flag
        // 6-8 : gct size
        ((c_2)header).g = (packed & 0x80) != 0;
        ((c_2)header).h = 2 << (packed & 7);
        // Background color index
        ((c_2)header).b = readByte();
        // Pixel aspect ratio
        readByte();
        // The global table's size comes from the low three bits of the packed byte: 2 << n, so n =
        // 3 gives 16 colors. The background entry is looked up in that table, which always has 256
        // slots, so any index from 0 to 255 stays in range.
        if (((c_2)header).g && !hasError()) {
            // Read global color table
            ((c_2)header).f = readColorTable(((c_2)header).h);
            if (((c_2)header).f != null) {
                ((c_2)header).a = ((c_2)header).f[((c_2)header).b];
            }
        }
        // Frames parsing ------>
        boolean done = false;
        // Each pass consumes one introducer byte. The walk ends on the trailer byte, or on the
        // first error, which also covers reading past the end of the data.
        while (!(done || hasError() || ((c_2)header).d > Integer.MAX_VALUE)) {
            packed = readByte();
            switch (packed) {
                case 0x21: // Blocks
                    // Identify block by the 2nd byte
                    packed = readByte();
                    switch (packed) {
                        case 0xF9:
                            // Graphics Control Block
                            ((c_2)header).c = new b_2();
                            // The control block's size byte is skipped without being checked, so
                            // the fixed field layout that follows is assumed.
                            readByte(); // Byte count of the block
                            // Example: a packed byte of 0x09 gives (0x08 >> 2) = 2 for c.c, and
                            // low bit 1 makes c.k true. A value of 0 from those bits is replaced
                            // with 1.
                            packed = readByte();
                            ((c_2)header).c.c = (packed & 0x1c) >> 2;
                            if (((c_2)header).c.c == 0) {
                                ((c_2)header).c.c = 1;
                            }
                            ((c_2)header).c.k = (packed & 1) != 0;
                            // Delay in hundredths of a second
                            short delay = ((ByteBuffer) buffer).getShort();
                            // Delays below 2 fall back to 10
                            if (delay < 2) {
                                // Example: a stored delay of 0 becomes 10, which is stored as 100
                                // after the multiply by 10. A delay of 4 is stored as 40.
                                delay = 10;
                            }
                            ((c_2)header).c.b = delay * 10;
                            ((c_2)header).c.j = readByte();
                            readByte(); // block terminator
                            break;
                        case 0xFF:
                            // Application Block
                            readBlock();
                            // The first sub-block of an application extension holds the 11-byte
                            // identifier, which readBlock has just copied into the scratch array.
                            StringBuilder appBuilder = new StringBuilder();
                            for (int i = 0; i < 11; i++) {
                                appBuilder.append((char) ((byte[]) block)[i]);
                            }
                            String app = appBuilder.toString();

                            if (app.equals("NETSCAPE2.0")) {
                                // Read the Netscape sub-blocks
                                do {
                                    readBlock();
                                    // Of the sub-blocks that follow the identifier, only the one
                                    // starting with 1 carries a 16-bit little-endian count. For
                                    // example, bytes 0x03 0x00 give 3. A stored 0 is turned into
                                    // -1.
                                    if ((((byte[]) block)[0] == 1)) {
                                        // loop count sub-block
                                        int b1 = ((byte[]) block)[1] & 0xff;
                                        int b2 = ((byte[]) block)[2] & 0xff;
                                        ((c_2)header).j = (b2 << 8) | b1;
                                        if (((c_2)header).j == 0) {
                                            ((c_2)header).j = -1;
                                        }
                                    }
                                } while (blockSize > 0 && !hasError());
                            } else {
                                // Skip APP block
                                skipBlocks();
                            }
                            break;
                        case 0xFE:
                            // Comment block. Skip
                            skipBlocks();
                            break;
                        case 0x01:
                            // Plain text Block. Skip
                            skipBlocks();
                            break;
                        default:
                            // Uninteresting block
                            skipBlocks();
                    }
                    break;
                // When no control block came before this image, an empty b_2 is created here so
                // the descriptor fields have somewhere to go.
                case 0x2C: // Image Separator Byte
                    if (((c_2)header).c == null) {
                        ((c_2)header).c = new b_2();
                    }
                    // Image descriptor
                    ((c_2)header).c.e = ((ByteBuffer) buffer).getShort();
                    ((c_2)header).c.f = ((ByteBuffer) buffer).getShort();
                    ((c_2)header).c.g = ((ByteBuffer) buffer).getShort();
                    ((c_2)header).c.h = ((ByteBuffer) buffer).getShort();
                    // Packed fields
                    packed = readByte();
                    boolean lctFlag = (packed & 0x80) != 0;
                    // Gives the same size as the global table formula: for example, low bits 2
                    // give 2^3 = 8 colors.
                    int lctSize = (int) Math.pow(2, (packed & 7) + 1);
                    // Interlace flag
                    ((c_2)header).c.d = (packed & 0x40) != 0;
                    if (lctFlag) {
                        ((c_2)header).c.i = readColorTable(lctSize);
                    } else {
                        // No local color table.
                        ((c_2)header).c.i = null;
                    }
                    ((c_2)header).c.a = ((ByteBuffer) buffer).position();
                    // LZW Minimum Code Size size
                    readByte();
                    // Skip to the next block terminator
                    skipBlocks();
                    // A frame is counted and added to the header's list only if no error occurred
                    // while reading it.
                    if (!hasError()) {
                        ((c_2)header).d++;
                        // This is a new frame
                        ((c_2)header).e.add(((c_2)header).c);
                    }
                    break;
                case 0x3B: // Terminator byte
                    done = true;
                    break;
                // Any other introducer byte marks the header as an error, which ends the walk on
                // the next loop check.
                default: // Unknown byte, marks the header as malformed
                    ((c_2)header).k = 1;
                    break;
            }
        }
        if (((c_2)header).d < 0) {
            ((c_2)header).k = 1;
        }
        // <---------- Frames Parsing
        return (c_2)header;
    }

    /**
     * Returns the next byte as 0 to 255. Once the buffer is exhausted it returns 0 and marks the
     * header, so callers must check hasError rather than trust the value.
     */
    public int readByte() {
        int currByte;
        try {
            currByte = ((ByteBuffer) buffer).get() & 0xff;
        } catch (Exception e) {
            currByte = 0;
            ((c_2)header).k = 1;
        }
        return currByte;
    }

    /**
     * Reads a length byte, then that many bytes into the scratch array. The single bulk get either
     * fills the whole count or throws, so the loop runs at most once. On underflow, the header is
     * marked as an error.
     */
    public void readBlock() {
        blockSize = readByte();
        int n = 0;
        if (blockSize > 0) {
            try {
                while (n < blockSize) {
                    int count = blockSize - n;
                    ((ByteBuffer) buffer).get(((byte[]) block), n, count);
                    n += count;
                }
            } catch (Exception e) {
                ((c_2)header).k = 1;
            }
        }
    }

    /**
     * Returns 256 opaque ARGB entries, of which the first ncolors are filled. If the buffer holds
     * fewer than 3 × ncolors bytes, it returns null and marks the header as an error.
     */
    public int[] readColorTable(int ncolors) {
        int currentColorTable[] = null;
        try {
            byte buf[] = new byte[3 * ncolors];
            ((ByteBuffer) buffer).get(buf);
            // Max size to avoid bother with division
            currentColorTable = new int[256];

            int i = 0;
            int j = 0;
            // Most significant byte as fully opaque
            while (i < ncolors) {
                int red = ((int) buf[j++]) & 0xff;
                int green = ((int) buf[j++]) & 0xff;
                int blue = ((int) buf[j++]) & 0xff;
                // Example: the bytes 0x10, 0x20, 0x30 become 0xFF102030.
                currentColorTable[i++] = 0xff000000 |
                        (red << 16) | (green << 8) | blue;
            }
        } catch (BufferUnderflowException e) {
            /* No color table defined. */
            int debugLevel = CleverTapAPI.c;
            CleverTapAPI.LogLevel.INFO.intValue();
            ((c_2)header).k = 1;
        }
        return currentColorTable;
    }

    /**
     * With null data, no buffer is set and the header gets k = 2, so a later parseHeader2 throws
     * IllegalStateException instead of parsing.
     */
    public void setData2(byte[] data) {
        if (data != null) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            this.buffer = null;
            // Clears the scratch array and replaces the header, so nothing from a previous parse
            // carries over.
            Arrays.fill(((byte[]) block), (byte) 0);
            this.header = new c_2();
            this.blockSize = 0;

            // The view starts at position 0 and is switched to little-endian, because GIF stores
            // its 16-bit fields low byte first and every getShort call relies on that order.
            this.buffer = buffer.asReadOnlyBuffer();
            ((ByteBuffer) this.buffer).position(0);

            ((ByteBuffer) this.buffer).order(ByteOrder.LITTLE_ENDIAN);
        } else {
            this.buffer = null;
            if (header == null) {
                this.header = new c_2();
            }
            ((c_2)header).k = 2;
        }
    }

    /**
     * Skips a chain of sub-blocks up to the zero-length terminator. A read failure returns 0,
     * which also ends the loop. A length that would move past the buffer limit throws
     * IllegalArgumentException, which is swallowed without marking an error.
     */
    public void skipBlocks() {
        int blockSize;
        try {
            do {
                blockSize = readByte();
                ((ByteBuffer) buffer).position(((ByteBuffer) buffer).position() + blockSize);
            } while (blockSize > 0);
        } catch (IllegalArgumentException ignored) {
        }
    }

}
