// Stand-in for libGDX Scaling (d.b.a.y.c0): how a source size is fitted into a target size.
package d.b.a.y;

import d.b.a.u.n;

public enum c0 {
    /**
     * Only three of the libGDX Scaling values exist here.
     */
    fit, fill, stretch;

    /** apply(sourceWidth, sourceHeight, targetWidth, targetHeight) -> scaled size */
    public n a(float sw, float sh, float tw, float th) {
        if (this == stretch) return new n(tw, th);
        float targetRatio = th / tw, sourceRatio = sh / sw;
        boolean byWidth = this == fit ? targetRatio > sourceRatio : targetRatio < sourceRatio;
        float scale = byWidth ? tw / sw : th / sh;
        return new n(sw * scale, sh * scale);
    }
}
