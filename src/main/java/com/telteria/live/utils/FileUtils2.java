/*
 * Groups file helpers: copying a bundled asset into the cache folder, reading text from an asset
 * or a file while dropping blank lines, and creating, copying and deleting files and folders. The
 * two context-based asset methods are instance methods reached through the lazily created shared
 * instance from getIngent, while the rest are static. Most failures are printed and reported
 * through a false, empty or best-effort result instead of an exception. delete dispatches to
 * deleteFile or deleteDirectory, and deleteDirectory calls itself for each subfolder.
 */
package com.telteria.live.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * file相关的辅助类
 */
public class FileUtils2 {
    /**
     * Shared instance, created on the first getIngent call; the class holds no other state.
     */
    private static FileUtils2 ingent;

    public static FileUtils2 getIngent() {
        if (ingent == null)
            ingent = new FileUtils2();
        return ingent;
    }

    /**
     * assets文件copy到cache目录下
     *
     * @param fileName 文件名
     * @return 缓存文件的绝对路径
     */
    public String getAssetsCacheFile(Context context, String fileName) {
        // An existing cache file with the same name is overwritten from its start.
        File cacheFile = new File(context.getCacheDir(), fileName);
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            try {
                FileOutputStream outputStream = new FileOutputStream(cacheFile);
                try {
                    // Copies in 1 KB chunks until read reports the end of the stream.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buf)) > 0) {
                        outputStream.write(buf, 0, len);
                    }
                } finally {
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The path is returned even when opening or copying failed, so the file may be missing or
        // only partly written.
        return cacheFile.getAbsolutePath();
    }


    /**
     * 检测文件是否存在
     */
    public static boolean fileIsExists(String filepath) {
        // A null path makes the File constructor throw, and the catch turns that into false.
        try {
            File f = new File(filepath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 读取assets中的文本文件，跳过空行
     */
    public String getFromAssets(Context context,String name) {
        // Each kept line gets CRLF appended, so an asset holding "a", an empty line, a line of
        // spaces and "b" yields "a\r\nb\r\n".
        String str = "";
        InputStream assetStream = null;
        try {
            AssetManager assetManager = context.getResources().getAssets();
            assetStream = assetManager.open(name);
            // Decodes with the platform default charset, unlike the path-based variant below,
            // which decodes GB2312.
            InputStreamReader inputReader = new InputStreamReader(assetStream);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) {
                if (line.trim().equals(""))
                    continue;
                str += line + "\r\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing asset, yields the same empty string as an asset
            // with only blank lines.
            return "";
        } finally {
            if (assetStream != null) {
                try {
                    assetStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return str;
    }

    /**
     * Reads a filesystem path rather than an asset, decodes it as GB2312 and drops blank lines in
     * the same way as the asset variant.
     */
    public static String getFromAssets(String filePath){
        String str = "";
        FileInputStream fileStream = null;
        try {
            fileStream = new FileInputStream(filePath);
            InputStreamReader inputReader = new InputStreamReader(fileStream,"GB2312");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) {
                if (line.trim().equals(""))
                    continue;
                str += line + "\r\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return str;
    }


    /**
     * Creates the folder dirPath (ending with a separator) and an empty file fileName in it when
     * they are missing, and returns the file. Failures are printed; the file may then not exist.
     */
    public static File makeFilePath(String dirPath, String fileName) {
        // dirPath is joined as text, so it needs a trailing separator: "a/b/" with "c.txt" gives
        // a/b/c.txt, while "a/b" would give a/bc.txt.
        File file = new File(dirPath + fileName);
        try {
            // mkdirs and createNewFile return false without throwing when the folder or file
            // already exists, so an existing file is left untouched.
            new File(dirPath).mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 源文件地址
     * @param newPath String 复制到新目录的地址
     * @return boolean
     */
    public static boolean copyFile(String oldPath, String newPath) {
        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            // The source must exist, be a regular file and be readable; if any check fails, false
            // is returned before the destination is opened.
            if (!oldfile.exists()) { //文件不存在时
                return false;
            } else if (!oldfile.isFile()) {
                return false;
            } else if (!oldfile.canRead()) {
                return false;
            }

            inStream = new FileInputStream(oldPath); //读入原文件
            // Creates or truncates the destination; a missing parent folder makes this throw, and
            // the catch returns false.
            fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            // The streams are closed again in finally, and closing an already closed file stream
            // has no effect.
            inStream.close();
            //保证数据刷新到磁盘
            fs.flush();
            //关闭流
            fs.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ignored) {
                }
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException ignored) {
                }
            }
        }
    }




    /**
     * 删除文件,可以删除单个文件或文件夹
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true,否则返回false
     */
    public static boolean delete(String filePath) {
        // Chooses by what is on disk: a regular file goes to deleteFile, and anything else that
        // exists goes to deleteDirectory.
        File file = new File(filePath);
        if (!file.exists()) {
            System.out.println("删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            if (file.isFile())
                return deleteFile(filePath);
            else
                return deleteDirectory(filePath);
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 单个文件删除成功返回true, 否则返回false
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + filePath + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param filePath 被删除目录的文件路径
     * @return 目录删除成功返回true, 否则返回false
     */
    public static boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println("删除目录失败：" + filePath + "不存在！");
            return false;
        }
        // Holds the result of the last child deletion; the first failure stops the loop and leaves
        // this folder in place.
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            }
            //删除子目录
            else if (files[i].isDirectory()) {
                // Subfolders are emptied depth first before this folder is removed, because
                // File.delete only removes empty folders.
                flag = deleteDirectory(files[i]
                        .getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            System.out.println("删除目录失败！");
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            System.out.println("删除目录" + filePath + "成功！");
            return true;
        } else {
            return false;
        }
    }

}
