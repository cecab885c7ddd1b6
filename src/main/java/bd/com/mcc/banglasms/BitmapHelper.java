package bd.com.mcc.banglasms;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

/**
 * Makes the contact thumbnails shown in contact_image.
 */
public final class BitmapHelper {
    /** Side of the thumbnail in pixels. */
    static final int THUMB_SIZE = 64;

    public BitmapHelper() {
    }

    /**
     * Crops the centre square of bitmap and scales it to THUMB_SIZE. A null bitmap gives null.
     */
    public static Bitmap prepare(Bitmap bitmap) {
        return ThumbnailUtils.extractThumbnail(bitmap, THUMB_SIZE, THUMB_SIZE);
    }
}
