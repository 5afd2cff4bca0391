/*
 * Share helpers over ShareSDK for QZone, QQ, WeChat friends, WeChat Moments and Sina Weibo. There
 * is also a helper that writes an asset image to external storage as a PNG, producing a local path
 * the share methods can take as imageUrl. Each share method builds a fresh ShareParams, looks up
 * the platform by name, attaches the caller's listener and starts the share. The QQ and QZone
 * methods test only for null, while the other three use EmptyUtils, so empty strings are skipped
 * there too.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareUtils {

    /**
     * Returns null when the asset cannot be opened or external storage is not mounted. The saved
     * file reuses the asset name.
     */
    public static File loadAssetImage(String fileName, Context context) {
        File ret = null;
        try {
            AssetManager am = context.getResources().getAssets();
            InputStream is = am.open(fileName);
            Bitmap b = BitmapFactory.decodeStream(is);
            ret = saveBitmapFile(fileName, b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static File saveBitmapFile(String fileName, Bitmap bitmap) throws IOException {
        File file = null;
        // Without mounted external storage, nothing is written and null is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String sdcardPath = Environment.getExternalStorageDirectory()
                    .toString();
            String filePath = sdcardPath + "/lindiSecret";
            File dir = new File(filePath);
            if (!dir.exists()) {
                // mkdir creates only this one directory level; if it fails, opening the file below
                // throws FileNotFoundException.
                dir.mkdir();
            }
            file = new File(filePath, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);

                // PNG is lossless, so the quality value of 100 has no effect. An existing file of
                // the same name is overwritten.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                // The caught exception leaves file set, so the returned File may not exist on
                // disk. Other IOExceptions from flush or close propagate to the caller.
                e.printStackTrace();
            }
        }
        return file;
    }

    private static String lastAction = "";

    public static void shareToQZone(String title, String titleUrl, String text, String imageUrl, PlatformActionListener platformActionListener) {
        lastAction = "share";
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        // titleUrl is set here even when null, so QZone receives a null title URL where shareToQQ
        // would leave it unset.
        sp.setTitleUrl(titleUrl);
        sp.setText(text);
        if (titleUrl != null) {
            sp.setTitleUrl(titleUrl);
        }
        // Only a null check is made, so an empty imageUrl still fills both the image URL and the
        // image path.
        if (imageUrl != null) {
            sp.setImageUrl(imageUrl);
            sp.setImagePath(imageUrl);
        }
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(platformActionListener); //设置分享事件回调
        qzone.share(sp);
    }

    public static void shareToQQ(String title, String titleUrl, String text, String imageUrl, PlatformActionListener platformActionListener) {
        lastAction = "share";
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        if (titleUrl != null) {
            sp.setTitleUrl(titleUrl);
        }
        if (imageUrl != null) {
            sp.setImageUrl(imageUrl);
            sp.setImagePath(imageUrl);
        }
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.setPlatformActionListener(platformActionListener); //设置分享事件回调
        qzone.share(sp);
    }

    public static void shareToWechatMoments(String title, String titleUrl, String text, String imageUrl, PlatformActionListener platformActionListener) {
        lastAction = "share";
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        // Unlike the QQ and QZone methods, this one and the next two set the webpage share type
        // and copy titleUrl into url as well.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // isNotEmpty skips both null and empty strings, so an empty titleUrl leaves title URL and
        // url unset.
        if (EmptyUtils.isNotEmpty(titleUrl)) {
            sp.setTitleUrl(titleUrl);
            sp.setUrl(titleUrl);
        }
        if (EmptyUtils.isNotEmpty(imageUrl)) {
            // imageUrl is used here only as a local image path; the QQ and QZone methods also set
            // it as the image URL.
            sp.setImagePath(imageUrl);
        }


        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);


        wechatMoments.setPlatformActionListener(platformActionListener); //设置分享事件回调
// 执行图文分享
        wechatMoments.share(sp);
    }

    public static void shareToWechat(String title, String titleUrl, String text, String imageUrl, PlatformActionListener platformActionListener) {
        lastAction = "share";
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        if (EmptyUtils.isNotEmpty(titleUrl)) {
            sp.setTitleUrl(titleUrl);
            sp.setUrl(titleUrl);
        }
        if (EmptyUtils.isNotEmpty(imageUrl)) {
            sp.setImagePath(imageUrl);
        }


        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);


        wechat.setPlatformActionListener(platformActionListener); //设置分享事件回调
// 执行图文分享
        wechat.share(sp);
    }

    public static void shareToWeibo(String title, String titleUrl, String text, String imageUrl, PlatformActionListener platformActionListener) {
        lastAction = "share";
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        // Same parameter layout as the two WeChat methods, sent to the Sina Weibo platform
        // instead.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        if (EmptyUtils.isNotEmpty(titleUrl)) {
            sp.setTitleUrl(titleUrl);
            sp.setUrl(titleUrl);
        }
        if (EmptyUtils.isNotEmpty(imageUrl)) {
            sp.setImagePath(imageUrl);
        }


        Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);


        sinaWeibo.setPlatformActionListener(platformActionListener); //设置分享事件回调
// 执行图文分享
        sinaWeibo.share(sp);
    }

}
