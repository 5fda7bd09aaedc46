// Stand-in for libGDX Texture (d.b.a.r.k): keeps its file and the size read from the PNG or JPEG header; uploads nothing.
package d.b.a.r;

import com.badlogic.gdx.files.FileHandle;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class k extends f_2 {
    public final FileHandle file;
    private int width, height;

    public k(FileHandle file) {
        this.file = file;
        // Only the header is read, so a damaged image body still loads here; libGDX Texture
        // decodes the whole image first.
        try (DataInputStream in = new DataInputStream(file.read())) {
            readSize(in);
        } catch (IOException e) {
            throw new d.b.a.y.i("Couldn't load texture: " + file, e);
        }
    }

    private void readSize(DataInputStream in) throws IOException {
        int magic = in.readInt();
        if (magic == 0x89504E47) { // PNG: 8-byte signature, IHDR length and type, then width and height
            in.skipBytes(12);
            width = in.readInt();
            height = in.readInt();
            return;
        }
        if ((magic >>> 16) != 0xFFD8) throw new IOException("not a PNG or JPEG image");
        int marker = magic & 0xFFFF;
        while (true) { // JPEG: walk the segments up to a start-of-frame marker
            int length = in.readUnsignedShort();
            if (marker >= 0xFFC0 && marker <= 0xFFCF && marker != 0xFFC4 && marker != 0xFFC8 && marker != 0xFFCC) {
                in.readUnsignedByte();
                height = in.readUnsignedShort();
                width = in.readUnsignedShort();
                return;
            }
            skip(in, length - 2);
            marker = in.readUnsignedShort();
        }
    }

    private static void skip(InputStream in, int n) throws IOException {
        while (n > 0) {
            long s = in.skip(n);
            if (s <= 0) throw new IOException("truncated image");
            n -= s;
        }
    }

    /** getWidth() */
    public int v() { return width; }

    /** getHeight() */
    public int p() { return height; }

    @Override
    public String toString() { return file.toString(); }

    /** TextureFilter */
    public enum a_2 { Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear }
}
