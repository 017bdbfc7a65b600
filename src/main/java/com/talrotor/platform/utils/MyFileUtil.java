/*
 * Manages the app's file storage: a lazily resolved root folder (the app-specific external
 * Downloads folder plus "zxzx", or an internal fallback), four cache subfolders that are sized and
 * wiped together, copying an image into a gallery folder, streaming an HTTP response body to disk,
 * and opening a file in another app. One shared instance, reached through getInstance, holds the
 * resolved root and fallback paths, so once set they are reused rather than resolved again. Paths
 * are joined by plain string concatenation with folder constants that carry their own slashes.
 * Size helpers walk folders recursively and round the result to two decimals in the requested
 * unit.
 */
package com.talrotor.platform.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zp.zphoto_lib.common.ZPhotoHelp;
import com.talrotor.platform.BuildConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * @Description 文件缓存、保存与打开相关的工具类
 */

public final class MyFileUtil {

    /**
     * 图片缓存目录
     */
    public static final String PHOTO = "/photo/";

    /**
     * 视频缓存目录
     */
    public static final String VIDEO = "/video/";

    /***
     * 音频缓存目录
     */
    public static final String SOUND = "/sound/";

    /**
     * 其他文件缓存目录
     */
    public static final String OTHERS = "/other/";

    /**
     * 根目录名
     */
    public static final String ROOT_NAME = "zxzx";

    /***
     * 保存到相册的文件名前缀
     */
    public static final String FILE_HOLDE_NAME = "zxzx_";

    /**
     * 单位：B
     */
    public static final int SIZETYPE_B = 1;

    /**
     * 单位：KB
     */
    public static final int SIZETYPE_KB = 2;

    /**
     * 单位：MB
     */
    public static final int SIZETYPE_MB = 3;

    /**
     * 单位：GB
     */
    public static final int SIZETYPE_GB = 4;

    /***
     * 根目录地址
     */
    private String storagePath = null;

    /*** PDF文件 */
    public static final String PDF = "application/pdf";
    /*** DOC文件 */
    public static final String DOC = "application/msword";
    /*** TXT文件 */
    public static final String TXT = "text/plain";
    /*** ZIP文件 */
    public static final String ZIP = "application/x-zip-compressed";
    /*** PPT文件 */
    public static final String PPT = "application/vnd.ms-powerpoint";
    /*** XLS文件 */
    public static final String XLS = "application/vnd.ms-excel";

    /***
     * 获取所有需要清理的缓存目录
     **/
    public ArrayList<String> getCacheList() {
        // Entries come in the order photo, video, sound, other, each being the root plus a
        // constant, e.g. ".../zxzx" + "/photo/" gives ".../zxzx/photo/"; nothing here creates
        // them, so callers must check existence.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(getPath(AndroidUtil.getAppContext()) + MyFileUtil.PHOTO);
        paths.add(getPath(AndroidUtil.getAppContext()) + MyFileUtil.VIDEO);
        paths.add(getPath(AndroidUtil.getAppContext()) + MyFileUtil.SOUND);
        paths.add(getPath(AndroidUtil.getAppContext()) + MyFileUtil.OTHERS);
        return paths;
    }

    /**
     * The argument is appended unchanged, so it should start with a slash like the folder
     * constants; the mkdirs result is ignored, so the path string is returned even if the folder
     * could not be made.
     */
    public String getPathForPath(String path) {
        String ret = getPath(AndroidUtil.getAppContext()) + path;
        File file = new File(ret);
        if (!file.exists()) {
            file.mkdirs();
        }
        return ret;
    }

    /**
     * The holder class is initialised only on first access, and class initialisation runs once, so
     * every caller gets the same instance without explicit locking.
     */
    public static MyFileUtil getInstance() {
        return Builder.UTIL;
    }

    private static class Builder {
        private static final MyFileUtil UTIL = new MyFileUtil();
    }

    /**
     * Caches the internal fallback folder once it exists, so later calls skip the disk checks.
     */
    private String packageFilesDirectory = null;

    /***
     * 获取根目录地址，创建失败时改用应用内部目录
     */
    private String getPath(Context context) {
        // Resolved only while null; if the fallback also fails it stays null and the next call
        // tries again from the external folder.
        if (storagePath == null) {
            // Android returns null here when shared storage is not available, which sends
            // resolution to the internal fallback.
            File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (externalDir == null) {
                storagePath = getPathInPackage(context, true);
                return storagePath;
            }
            // Gives a path such as ".../files/Download/zxzx", created below if absent.
            storagePath = externalDir.getPath() + "/zxzx";
            File file = new File(storagePath);
            if (!file.exists()) {
                boolean result = file.mkdirs();
                if (!result) {
                    // 如果创建不成功,那么就在package name文件下创建这个临时文件
                    storagePath = getPathInPackage(context, true);
                }
            }
        }
        return storagePath;
    }

    /*** 在package目录下创建一个包名下的目录,也就是一个临时目录 */
    private String getPathInPackage(Context context, boolean isPermission) {
        // Returns the cached fallback; a failed creation never sets it, so failures are retried.
        if (packageFilesDirectory != null) {
            return packageFilesDirectory;
        }
        String myprofile = context.getFilesDir() + "zxzx";
        File file = new File(myprofile);
        // Only a folder created by this call gets the permission changes; an existing folder is
        // reused as it is.
        if (!file.exists()) {
            boolean result = file.mkdirs();
            if (result) {
                // Passing false as ownerOnly grants the right to all users; each result is only
                // logged, so a refused change does not stop the method.
                if (isPermission) {// 如果需要设置权限,那么对所有用户开放执行、读、写权限
                    boolean resultXQ = file.setExecutable(true, false);
                    if (resultXQ) {
                        LogUtils.e("文件可执行");
                    }
                    boolean resultRead = file.setReadable(true, false);
                    if (resultRead) {
                        LogUtils.e("文件可读");
                    }
                    boolean resultWrite = file.setWritable(true, false);
                    if (resultWrite) {
                        LogUtils.e("文件可写");
                    }
                }
            } else {
                // Null is returned without caching, and getPath then keeps storagePath null.
                LogUtils.e("在pakage目录创建CGE临时目录失败!");
                return null;
            }

        }
        packageFilesDirectory = myprofile;
        return myprofile;
    }


    /*** 以当前时间命名文件，suffix 为后缀 */
    public String getFileName(String suffix) {
        // The pattern yields a 17-digit stamp from year down to millisecond, e.g. suffix ".jpg"
        // gives 17 digits + ".jpg"; two calls in the same millisecond give the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        Date date = new Date();
        String str = simpleDateFormat.format(date);
        return str + suffix;
    }

    /*** 图片保存到相册的目录 */
    private static final String MY_DOWLOAD = Environment.getExternalStorageDirectory()
            .getAbsoluteFile()
            + "/DCIM.ZX/";


    /*** 确保相册保存目录存在 */
    private void checkDowloadUrl() {
        // The mkdirs result is ignored; if the folder is still missing, the copy in
        // savePicToSystemPhoto fails and returns false.
        File f1 = new File(MY_DOWLOAD);
        if (!f1.exists()) {
            f1.mkdirs();
        }
    }

    /*** 将这个图片保存本地中 */
    public boolean savePicToSystemPhoto(Context context, File file) {
        // Returns true only when the copy succeeds and the scan broadcast has been sent; every
        // exception is swallowed and printed only when LOG_SWITCH is on.
        boolean flag = false;
        try {
            checkDowloadUrl();
            /*** 定义我的文件名 */
            String myFileName = FILE_HOLDE_NAME + file.getName();
            File f = new File(MY_DOWLOAD + myFileName);
            if (copyFile(file, f)) {
                // Asks the media scanner to index the new file so gallery apps list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(f);
                intent.setData(uri);
                context.sendBroadcast(intent);
                flag = true;
            }
        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /*** 获取文件或文件夹大小 */
    public double getFileOrFilesSize(String filePath, int sizeType) {
        // Any exception while measuring leaves the byte count at 0, which converts to 0.0.
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                // 文件夹
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }

        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH) {
                e.printStackTrace();
            }
        }
        return formetFileSize(blockSize, sizeType);

    }

    /*** 获取指定文件大小 */
    private long getFileSize(File file) {
        // A missing file counts as 0 bytes instead of failing.
        long size = 0;
        if (file.exists()) {
            size = file.length();
        }
        return size;
    }

    /*** 获取指定文件夹大小 */
    private long getFileSizes(File file) {
        long size = 0;
        // Sums depth-first: subfolders recurse, plain files add their length.
        File[] fileList = file.listFiles();
        for (File aFileList : fileList) {
            if (aFileList.isDirectory()) {
                // 文件夹递归计算
                size = size + getFileSizes(aFileList);
            } else {
                // 文件直接计算大小
                size = size + getFileSize(aFileList);
            }
        }
        return size;
    }

    /*** 转换为指定单位 */
    private double formetFileSize(long fileSize, int sizeType) {
        // US symbols force '.' as the decimal separator so Double.parseDouble can read the
        // formatted text back; e.g. 1536 bytes in SIZETYPE_KB is 1.5, formatted "1.50", returned
        // 1.5. An unknown sizeType falls to default and returns 0.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.parseDouble(df.format((double) fileSize));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.parseDouble(df.format((double) fileSize / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.parseDouble(df.format((double) fileSize / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.parseDouble(df.format((double) fileSize / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }

    /*** 获取带有指定单位(这个单位最上面给出来定义的)的缓存大小 */
    public double getCacheSize(int sizeType) {
        // Each folder's size is rounded before being summed, and missing folders are skipped.
        double cacheSize = 0.0f;
        ArrayList<String> tmp = getCacheList();
        for (String aTmp : tmp) {
            File file = new File(aTmp);
            if (file.exists()) {
                double cgeTmp = getFileOrFilesSize(aTmp, sizeType);
                LogUtils.e(aTmp + " 大小：" + cgeTmp);
                cacheSize += cgeTmp;
            }
        }

        // The ZPhotoHelp cache size is added as returned, with no sizeType conversion applied.
        cacheSize += ZPhotoHelp.getInstance().getZPhotoCacheSize();
        return cacheSize;
    }

    /*** 清除所有的缓存 */
    public void clearCache() {

        // Deletes each cache folder itself, not just its contents; getCacheList does not recreate
        // them, getPathForPath does.
        ArrayList<String> mDeleteArr = getCacheList();
        for (String aMDeleteArr : mDeleteArr) {
            deleteFile(new File(aMDeleteArr));
        }

        ZPhotoHelp.getInstance().clearZPhotoCache();
        // The toast is shown in every case, since deleteFile reports no outcome.
        ToastUtils.showToast("清除成功");
    }

    /*** 递归删除文件或文件夹 */
    public void deleteFile(File file) {
        // Missing paths are ignored; folders are emptied depth-first before their own delete,
        // because File.delete cannot remove a non-empty directory.
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            // A null listing is treated like an empty folder and the folder delete is just
            // attempted.
            if (childFiles == null || childFiles.length <= 0) {
                file.delete();
                return;
            }
            for (File childFile : childFiles) {
                deleteFile(childFile);
            }
            file.delete();
        }
    }

    /*** 第一个参数为原始文件，第二个为目标文件 */
    private boolean copyFile(File src, File tar) {

        // Copies in 5 KB chunks and returns true only after the whole source is written and
        // flushed; any exception yields false and the partly written target is left in place.
        boolean isOk = false;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        FileInputStream finput = null;
        FileOutputStream foutput = null;
        try {
            finput = new FileInputStream(src);
            in = new BufferedInputStream(finput);
            foutput = new FileOutputStream(tar);
            out = new BufferedOutputStream(foutput);
            byte[] buf = new byte[1024 * 5];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            isOk = true;
        } catch (Exception e) {
            // 复制失败时直接返回 false
        } finally {
            try {
                // Closing a buffered stream also closes the file stream it wraps, so the later
                // closes act on already closed streams.
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                if (foutput != null) {
                    foutput.close();
                }
                if (finput != null) {
                    finput.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isOk;

    }

    /*** 将响应体写入文件，返回保存路径 */
    public String saveResponseBodyToCard(ResponseBody body, String path, String fileName, boolean isNeedPublic) {
        // The public branch writes to a fixed folder under the external storage root when storage
        // is mounted. Otherwise, or when isNeedPublic is false, it uses the app folder from
        // getPathForPath. The computed path is returned when the write succeeds, and an empty
        // string otherwise.
        String savePath = "";
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {
            try {
                if (isNeedPublic) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // The folder path ends with a slash, so fileName is appended directly; the
                        // log after mkdirs runs whatever mkdirs returned.
                        savePath = Environment.getExternalStorageDirectory() + "/中消合同/";
                        File baseFile = new File(savePath);
                        if (!baseFile.exists()) {
                            baseFile.mkdirs();
                            LogUtils.e("【中消合同】文件夹创建成功");
                        }
                        savePath += fileName;
                    } else {
                        // Without mounted external storage the public request falls back to the
                        // same app folder as the private branch.
                        savePath = getPathForPath(path) + fileName;
                    }
                } else {
                    savePath = getPathForPath(path) + fileName;
                }
                LogUtils.e("合同保存路径：" + savePath);
                File file = new File(savePath);
                body.contentLength();
                // 开始写入流
                is = body.byteStream();
                // FileOutputStream truncates an existing file of that name before the 4 KB chunks
                // are written.
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }

                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A read or write failure empties the returned path, so callers can treat "" as
                // failure.
                savePath = "";
            } finally {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            savePath = "";
        }

        return savePath;
    }

    /**
     * 打开文件
     *
     * @param context Context
     * @param file    文件
     * @param type    文件类型
     */
    public void openFile(Context context, File file, String type) {
        // Any exception, such as no app for the MIME type or a file the provider cannot map, ends
        // in the failure toast.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // 设置intent的category属性
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets this start an activity from a non-activity context; the read grant
            // lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 获取文件file的Uri
            Uri pathUri;
            if (Build.VERSION.SDK_INT >= 24) {
                pathUri = FileProvider.getUriForFile(context, context.getPackageName() + ".ui" +
                        ".fileprovider", file);
            } else {
                pathUri = Uri.fromFile(file);
            }
            intent.setDataAndType(pathUri, type);
            context.startActivity(intent);
        } catch (Exception e) {
            if (BuildConfig.LOG_SWITCH) {
                e.printStackTrace();
            }
            ToastUtils.showToast("文件类型不匹配或找不到打开该类型文件的程序，打开失败");
        }
    }


}
