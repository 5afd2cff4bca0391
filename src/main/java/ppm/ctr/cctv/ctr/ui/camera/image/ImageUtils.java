/*
 * Crops, shrinks and joins photo files using Android's BitmapFactory. cropBottomStrip returns a
 * strip of a photo as a bitmap. cropToFrame overwrites a photo with its centered frame region.
 * stitchImages joins a list of photos into a new file in the image directory. Each full-size
 * bitmap is recycled once its crop or drawing is done, and files are replaced or deleted only
 * after a JPEG write reports success.
 */
package ppm.ctr.cctv.ctr.ui.camera.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.StorageUtils;

/**
 * 图片裁剪与拼接工具类
 */
public class ImageUtils {
    // 加载缩放的资源
    public static Bitmap loadSampledResource(int id, Context context) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置图片缩小比例 1/n
        options.inSampleSize = 2;
        // With inSampleSize 2 both dimensions are halved, so a 200x100 resource decodes to 100x50.
        return BitmapFactory.decodeResource(context.getResources(), id, options);
    }

    //从原图中裁出底部百分之十
    public static Bitmap cropBottomStrip(File originFile) {
        // decodeFile returns null for a missing or undecodable file, and the next line then throws
        // NullPointerException.
        Bitmap origin = BitmapFactory.decodeFile(originFile.toString());
        // A 1000-row image gives a strip starting at row 900 that is 100 rows high; for 1005 rows,
        // truncation gives 904 and 100, which still fits inside the image.
        Bitmap cropped = Bitmap.createBitmap(origin, 0, (int) (origin.getHeight() * 0.9f), origin.getWidth(), (int) (origin.getHeight() * 0.1f));
        origin.recycle();
        return cropped;
    }

    // 从原图中裁出框维度，compression设为100
    public static File cropToFrame(int orientation, File originFile) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are decoded here, filling outWidth and outHeight without loading pixels.
        BitmapFactory.decodeFile(originFile.toString(), options);
        // 获取取景框与原图对比得到的裁剪尺寸
        int width, height = options.outHeight; //高度不变
        int x;
        // For orientation 8 and a 4000x3000 image, frameWidth = 3000 / 1.414 ≈ 2121.6, so width is
        // 2121 and x = 2000 - 1060.8, truncated to 939.
        if (orientation == 8) {
            float frameWidth = options.outHeight / 1.414f;
            x = (int) (options.outWidth / 2f - frameWidth / 2f);
            width = (int) frameWidth;
        } else {
            // Otherwise the frame is 60% of the width: 4000 wide gives width 2400 and x 800,
            // centered, with the full height kept.
            float frameWidth = options.outWidth * 0.6f;
            x = (int) (options.outWidth / 2f - frameWidth / 2f);
            width = (int) frameWidth;
        }
        AppLog.logInfo(x + "-0-" + width + "-" + height);
        Bitmap origin = BitmapFactory.decodeFile(originFile.toString());
        File croppedFile = new File(originFile + ".crop");
        try {
            // The crop is written beside the source and replaces it only once written whole.
            FileOutputStream out = new FileOutputStream(croppedFile);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            //依取景框比例大小从原图中裁出
            Bitmap cropped = Bitmap.createBitmap(origin, x, 0, width, height);
            origin.recycle();
            boolean written = cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            cropped.recycle();
            bos.flush();
            bos.close();
            // On success the crop is renamed over the source, and the later delete of the .crop
            // path finds nothing. When the write fails, that delete removes the leftover file.
            if (written)
                croppedFile.renameTo(originFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When writing failed, the exceptions are only printed and the same File comes back
        // uncropped.
        croppedFile.delete();
        return originFile;
    }


    /**
     * Stacks the images vertically with a 30-pixel gap after each one, writes a new JPEG, and then
     * deletes all the inputs once it is written.
     */
    public static File stitchImages(List<File> imagesPath) {
        int totalHeight = 0;
        int width = 0;
        for (File file : imagesPath) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Bounds are read with the same inSampleSize as the drawing pass below, so sizes are
            // measured at the sampled scale.
            options.inSampleSize = 2;
            BitmapFactory.decodeFile(file.toString(), options);
            // The canvas width comes from the last file in the list; wider images are cut off at
            // the right, and narrower ones leave the rest blank.
            width = options.outWidth;
            // Two photos whose sampled size is 2000x1500 give a 2000x3060 canvas.
            totalHeight = totalHeight + options.outHeight + 30;
        }
        // An empty list leaves width and height at 0, and createBitmap then throws
        // IllegalArgumentException. ARGB_4444 stores two bytes per pixel.
        Bitmap resultBmp = Bitmap.createBitmap(width,
                totalHeight,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(resultBmp);
        int startX = 0;
        int startY = 0;
        for (File file : imagesPath) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = true;
            //采样率设为2
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(file.toString(), options);
            canvas.drawBitmap(bitmap, startX, startY, null);
            // startY advances by the decoded height plus the gap, matching the sum computed in the
            // first loop.
            startY += bitmap.getHeight() + 30;
            bitmap.recycle();
        }
        Long timestamp = new Date().getTime();
        // The output is named after the current time in milliseconds, inside the image directory.
        File outFile = StorageUtils.createFile(StorageUtils.getImageDir() + timestamp + ".jpg");
        try {
            FileOutputStream stream = new FileOutputStream(outFile);
            BufferedOutputStream bos = new BufferedOutputStream(stream);
            // Quality 100, as in cropToFrame.
            boolean written = resultBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            resultBmp.recycle();
            bos.flush();
            bos.close();
            // The inputs are deleted only once the output is written.
            if (written) {
                for (File file : imagesPath) {
                    file.delete();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outFile;
    }
}
