/*
 * Builds app file paths and provides file, serialization and size helpers. Paths come from the
 * static rootDir, which starts at the external storage directory. initStorageDirs,
 * resolveFilePathWithDir and getAppDir switch it to the app's internal files directory when
 * external storage is not mounted. getBaseDir, getImageDir, getCrashDir, getAppFilePath and
 * ensureFilePath just concatenate whatever rootDir holds with the /ctr/ folder and its Image/ and
 * crash/ subfolders, so one of the switching methods has to run first for the fallback root to
 * apply. saveObject, readObject, writeTestFile and readTestFile instead use the private files area
 * reached through the Context.
 */
package ppm.ctr.cctv.ctr.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StorageUtils {

    /** 根路径 */
    public static String rootDir = Environment.getExternalStorageDirectory().getPath();
    /** APP文件根目录*/
    static String appDirName = "/ctr/";
    /** APP图片目录*/
    static String imageDirName = "Image/";
    /** APP崩溃日志文件根目录*/
    static String crashDirName = "crash/";

    /** APP数据库名称 */
    public static String dbName = "ctr.db";

    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Starts at 1, so an image no larger than the request in either dimension is decoded at
        // full size.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算出实际宽高和目标宽高的比率
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                // Doubles while both halved dimensions divided by the factor still exceed the
                // request, so the result is a power of two. Example: 4000x3000 with a 1000x750
                // request gives halves 2000x1500. At 1 both exceed the request, so the factor
                // becomes 2. At 2, 2000/2 = 1000 is not above 1000, so 2 is returned.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static String getImageDir(){
        return rootDir + appDirName + imageDirName;
    }

    public static String formatFileSize(long fileSize) {
        int GB = 1024 * 1024 * 1024;// 定义GB的计算常量
        int MB = 1024 * 1024;// 定义MB的计算常量
        int KB = 1024;// 定义KB的计算常量
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.00");// 格式化小数
        String resultFileSize = "";
        // Picks the largest 1024-based unit the size reaches and keeps two decimals; e.g. 1536
        // gives 1536/1024 = 1.5, formatted as "1.50K". The pattern has no required integer digit,
        // so 0 bytes prints as ".00B".
        if (fileSize >= GB) {
            resultFileSize = df.format(fileSize / (double) GB) + "G";
        } else if (fileSize >= MB) {
            resultFileSize = df.format(fileSize / (double) MB) + "M";
        } else if (fileSize >= KB) {
            resultFileSize = df.format(fileSize / (double) KB) + "K";
        } else {
            resultFileSize = df.format((double) fileSize) + "B";
        }
        return resultFileSize;
    }

    //将信息保存到data文件中
    @SuppressWarnings("resource")
    public static String saveObject(Context context,String fileName,Object obj) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        boolean saved = false;
        try {
            // MODE_PRIVATE replaces any existing file of that name in the app's private files
            // area. If the object graph is not serializable, writeObject throws an IOException,
            // which is caught here, so saved stays false.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(obj);
            saved = true;
        } catch (FileNotFoundException e1) {
            ThrowableExtension.printStackTrace(e1);
        } catch (IOException e2) {
            ThrowableExtension.printStackTrace(e2);
        } catch (Throwable t) {
            // 其他异常：关闭流后继续抛出
            try {
                oos.close();
                fos.close();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
            // Errors other than IOException are rethrown after trying to close the streams, so the
            // caller sees them instead of a status string.
            throw t;
        }
        try {
            if (oos != null) oos.close();
            if (fos != null) fos.close();
            // "保存成功" is returned only when writing and both closes succeed.
            return saved ? "保存成功" : "没有数据";
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            return "没有数据";
        }
    }

    //确保程序文件夹和文件存在，并返回文件路径
    public static String resolveFilePathWithDir(Context context,String fileDir,String filePath) {

        // fileDir and filePath are appended to rootDir as given, so fileDir needs its own slashes;
        // e.g. "/ctr/" and "a.txt" give rootDir + "/ctr/a.txt".
        if (!isExternalStorageMounted()) {
            // Overwrites the shared rootDir with the internal files directory, which changes the
            // result of every later path getter.
            rootDir = context.getFilesDir().getPath().toString();
        }
        //判断程序文件夹是否存在，不存在就新建文件夹
        StorageUtils.makeDirs(rootDir + fileDir);

        //判断文件是否存在，不存在就新建文件
        StorageUtils.createFile(rootDir + fileDir + filePath);
        // The file is created under fileDir, and the same path is returned.
        return rootDir +fileDir+ filePath;
    }
    //确保程序文件夹和文件存在，并返回文件路径
    public static String ensureFilePath(String filePath) {

        //判断程序文件夹是否存在，不存在就新建文件夹
        StorageUtils.makeDirs(rootDir + appDirName);

        //判断文件是否存在，不存在就新建文件
        StorageUtils.createFile(rootDir + appDirName + filePath);
        // Never switches rootDir, unlike resolveFilePathWithDir, so it uses whichever root was set
        // last.
        return rootDir + appDirName + filePath;
    }


    //初始化存储路径
    public static void initStorageDirs(Context context) {

        // Falls back to the internal files directory first, so the three folders created below and
        // every later getter use that root.
        if (!isExternalStorageMounted()) {
            rootDir = context.getFilesDir().getPath().toString();
        }
        //判断程序文件夹是否存在，不存在就新建文件夹
        StorageUtils.makeDirs(rootDir + appDirName);

        //判断程序文件夹是否存在，不存在就新建文件夹
        StorageUtils.makeDirs(rootDir + appDirName + imageDirName);

        //判断程序文件夹是否存在，不存在就新建文件夹
        StorageUtils.makeDirs(rootDir +appDirName+crashDirName);

    }

    public static void writeTestFile(Context context,String content){
        try {
            AppLog.logError("++++++++++>"+context.getFilesDir().getPath()+" 11111111");
            // MODE_APPEND adds to the end of test.txt instead of replacing it; the content is
            // encoded with the platform default charset.
            FileOutputStream fos = context.openFileOutput("test.txt",Context.MODE_PRIVATE | Context.MODE_APPEND);
            byte[] buf = content.getBytes();
            fos.write(buf);
            fos.close();
        } catch (Exception ex) {
            ThrowableExtension.printStackTrace(ex);
        }
    }

    //将数据文件中的信息读出来
    public static Object readObject(Context context,String fileName) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Object obj = null;
        try {
            // Returns null when the file is missing or cannot be deserialized, because every
            // exception is caught and obj keeps its initial value.
            fis = context.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            obj = ois.readObject();
        } catch (FileNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                ois.close();
                fis.close();
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return obj;
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            // A missing source makes this call do nothing; an existing destination file is
            // overwritten.
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ( (byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    // Prints the running byte total after each chunk of up to 1444 bytes.
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                fs.flush();
                fs.close();
                inStream.close();
            }
        }
        catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            ThrowableExtension.printStackTrace(e);
        }

    }

    /**
     * 向File中写入bytes
     *
     * @param fileUrl
     *            文件路径
     * @param bytes
     * @throws IOException
     */
    public static void writeBytesToFile(String fileUrl, byte[] bytes)
            throws IOException {

        // Only rootDir is created here, not the parent of fileUrl, so fileUrl must point into an
        // existing directory; an existing file is overwritten.
        File dirs = new File(rootDir);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(fileUrl);
        fos.write(bytes);
        fos.close();
    }

    /**
     * 从File中读出bytes
     *
     * @param f
     * @return
     * @throws IOException
     */
    public static byte[] readFileBytes(File f) throws IOException {
        BufferedInputStream bis = null;
        byte[] b = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(f));
            // The buffer is sized from the file length cast to int, and a read that returns fewer
            // bytes than that raises IOException.
            b = new byte[(int) f.length()];
            if (bis.read(b) != b.length) {
                throw new IOException("Entire file not read");
            }
        } finally {
            if (bis != null) {
                bis.close();
            }
        }
        return b;
    }

    public static byte[] readStreamBytes(InputStream in) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = in.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        // Also closes the caller's stream, so it cannot be read again afterwards.
        in.close();
        return outStream.toByteArray();
    }

    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            // available() estimates the bytes readable without blocking rather than reporting the
            // file length; the stream is closed right after.
            size = fis.available();
            fis.close();
        } else {
            // A missing file yields 0 after this log line rather than an exception.
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;

    }

    public static File createFile(String path) {
        AppLog.logInfo(" new path:" + path);
        File myCaptureFile = new File(path);
        if (!myCaptureFile.exists()) {
            try {
                // Failures are only printed, and the File is returned whether or not it now
                // exists. The parent directory is not created here, so callers create it first, as
                // resolveFilePathWithDir and ensureFilePath do.
                myCaptureFile.createNewFile();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return myCaptureFile;
    }

    public static String getBaseDir() {
        return rootDir + appDirName;
    }

    public static String getAppFilePath(String fileName) {
        return getBaseDir() + fileName;
    }

    public static File getSaasFile(String fileName) {
        // Creates the file inside the image directory, which initStorageDirs makes.
        return createFile(getImageDir() + fileName);
    }

    public static void createInternalDataDir(Context context) {

        // Always uses the internal files directory, independent of rootDir.
        String internalSdk = context.getFilesDir().getPath().toString();
        AppLog.logError("+++++++++++++>"+internalSdk);
        File f=new File(internalSdk+"/A/");
        if(!f.exists()){
            f.mkdirs();
        }
    }

    public static String getCrashDir() {
        return rootDir + appDirName + crashDirName;
    }

    public static String getAppDir(Context context) {

        if (!isExternalStorageMounted()){
            rootDir = context.getFilesDir().getPath().toString();
        }
        // makeDirs creates the folder first, so the createFile call that follows finds the path
        // already existing and creates nothing.
        StorageUtils.makeDirs(rootDir + appDirName);
        //判断文件是否存在，不存在就新建文件
        StorageUtils.createFile(rootDir + appDirName);

        return rootDir + appDirName;
    }

    /**
     * 将文件用BASE64编码
     *
     * @param file
     */
    public static String encodeFileToBase64( File file) {
        String encodeStr = null;
        try {
            InputStream in = new FileInputStream(file);
            byte[] temp = StorageUtils.readStreamBytes(in);
            // The whole file is read into memory before encoding, Base64.DEFAULT output contains
            // line breaks, and null is returned if reading fails.
            encodeStr = Base64.encodeToString(temp, Base64.DEFAULT);
            in.close();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        return encodeStr;
    }

    public static void makeDirs(String filePath) {
        File folder = new File(filePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    public static String getExternalStorageRoot() {
        String state = Environment.getExternalStorageState();
        // Returns null instead of a path when external storage is not mounted.
        return state.equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().toString() : null;
    }


    public static String readTestFile(Context context) { //读取文件
        StringBuilder sb=new StringBuilder();
        FileInputStream fis = null;
        try {
            fis = context.openFileInput("test.txt");
            BufferedReader reader =  new BufferedReader(new InputStreamReader(fis));
            String line = null;

            while ((line = reader.readLine()) != null) {
                // Lines are appended without separators, so the file's line breaks are dropped; on
                // error the text read so far is returned.
                sb.append(line);
            }

        } catch (Exception ex) {
            ThrowableExtension.printStackTrace(ex);
        }
        return sb.toString();
    }

    // 删除文件
    public static void deleteFile(String sPath) {
        // Only regular files are removed; a directory or a missing path is left alone.
        File file = new File(sPath);
        // 判断文件是否存在
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    public static void deleteRecursively(String path) {

        File file = new File(path);

        if (file.exists()) {       // 判断文件夹是否存在

            if (file.isFile()) {

                file.delete();     // 删除文件

            } else if (file.isDirectory()) {

                File[] files = file.listFiles();    // 取得当前路径下的所有文件及文件夹

                for (int i = 0; i < files.length; i++) {

                    if (files[i].isFile()) {

                        StorageUtils.deleteFile(files[i].getAbsolutePath());    // 删除每个文件

                    } else {        // 递归调用删除文件

                        StorageUtils.deleteRecursively(files[i].getAbsolutePath());

                    }

                }

                // Runs after every child is gone, files directly and subdirectories by recursion,
                // because File.delete does not remove a directory that still has entries.
                file.delete();      // 删除文件夹

            }

        }

    }

    /*
    *判断SDCard是否已经挂载到文件系统
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /*
    *判断expressName是否是图片格式
     */
    public static boolean isImageExtension(String expressName) {
        // Matches exact lowercase extensions without the dot, so pass the result of
        // getFileExtension; e.g. "photo.JPG" becomes "jpg", which matches.
        if (expressName != null && (expressName.equals("jpg") || expressName.equals("gif")
                || expressName.equals("png") || expressName.equals("jpeg") || expressName.equals("bmp")
                || expressName.equals("wbmp") || expressName.equals("ico") || expressName.equals("jpe"))) {
            return true;
        } else {
            return false;
        }
    }

    /*
    *参数是文件名称和扩展名的字符串，返回小写的扩展名,例如jpg
     */
    public static String getFileExtension(String fullFileName) {
        if (fullFileName != null) {
            // Uses the last dot, so "a.tar.gz" yields "gz". A null name, a name without a dot, or
            // one ending in a dot yields an empty string.
            int dot = fullFileName.lastIndexOf(".");
            if (dot != -1) {
                return fullFileName.substring(dot + 1).toLowerCase();
            }
        }

        return "";
    }
    /*
    *获取SDCard可用容量大小(MB)
     */
    public long getAvailableSizeMb() {
        // Instance method, unlike the rest of the class, so it needs a StorageUtils object.
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath()); //get blockSize for SDCard
        long blocSize = statfs.getBlockSize();
        long availaBlock = statfs.getAvailableBlocks();
        // Multiplies as longs and divides by 1024 twice with truncation; e.g. 3,000,000 blocks of
        // 4096 bytes are 12,288,000,000 bytes, giving 11718 MB.
        long available = availaBlock * blocSize;
        int m=1024;
        long size = available/m/m; // convert to MB from bytes
        return size;

    }
    /*
    *获取SDCard总容量大小(MB)
     */
    public long getTotalSizeMb() {
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath()); //get blockSize for SDCard
        long blocSize = statfs.getBlockSize();
        long totalBlocks = statfs.getBlockCount();
        // Same computation as getAvailableSizeMb, but over all blocks rather than only the
        // available ones.
        long total = totalBlocks * blocSize;
        int m=1024;
        total = total/m/m; // convert to MB from bytes
        return total;
    }
}
