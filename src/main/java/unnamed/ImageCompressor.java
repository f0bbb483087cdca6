/*
 * Shrinks an image file in place. Files of at least 100 KB are scaled so the longer side is at
 * most 1920 pixels, then rewritten as JPEG at quality 30. The steps are: read the bounds only,
 * decode with a sample size, scale to the exact target, and replace the original file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageCompressor
{
    public static void compressImage(String path) throws IOException
    {
        File file = new File(path);
        // Missing files and files under 102400 bytes are left untouched.
        if (!file.exists() || file.length() < 100 * 1024)
        {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;

        int reqWidth = 1920;
        int reqHeight = 1920;
        /* 
        * 图片的宽高比大于1 则是以高为宽计算缩放比，否则相反 
        */
        if (outHeight > outWidth)
        {
            if (outHeight > reqHeight)
            {
                reqWidth = outWidth * reqHeight / outHeight;
            }
            else
            {
                reqWidth = outWidth;
                reqHeight = outHeight;
            }
        }
        else
        {
            if (outWidth > reqWidth)
            {
                reqHeight = outHeight * reqWidth / outWidth;
            }
            else
            {
                reqWidth = outWidth;
                reqHeight = outHeight;
            }
        }

        int height = options.outHeight;
        int width = options.outWidth;

        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth)
        {
            // For 3000 x 4000 with a 1440 x 1920 target, the portrait branch uses the width:
            // round(3000 / 1440.0) = 2, so the decode is about half size.
            sampleSize = width > height ? Math.round(height / (float) reqHeight) : Math
                    .round(width / (float) reqWidth);

        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null)
        {
            return;
        }
        // The sampled bitmap is then resized to exactly reqWidth x reqHeight.
        Bitmap resizeBit = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        // The original is deleted before the new data is written, so a failure while writing
        // leaves no image at this path.
        if (file.exists())
        {
            file.delete();
        }
        BufferedOutputStream bos = null;
        OutputStream ops = null;
        File toFile = null;
        try
        {
            toFile = new File(path);
            if (!toFile.exists())
            {
                toFile.createNewFile();
            }
            ops = new java.io.FileOutputStream(path);
            bos = new BufferedOutputStream(ops);
            // Output is JPEG at quality 30 whatever the input format, and the file name is not
            // changed.
            resizeBit.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            bos.flush();
            ops.flush();

        }
        catch (IOException e)
        {
            throw e;
        }
        finally
        {
            if (bos != null)
            {
                bos.close();

            }
            if (ops != null)
            {
                ops.close();
            }
        }
        // Recycling frees the scaled bitmap's pixel memory straight away.
        if (resizeBit != null && !resizeBit.isRecycled())
        {
            resizeBit.recycle();
            System.gc();
        }
    }
}
