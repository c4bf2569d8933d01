/*
 * Maps a remote path to files in the app cache directory and manages them. Audio goes under
 * temp_audio while downloading and under audio once complete; PDFs go under temp_pdf. Each method
 * takes the file name as the text after the last slash of path, so two paths ending in the same
 * name share one cached file. The getters create the folder and an empty file when missing,
 * isFileDownloaded checks only the completed audio folder, and the delete methods remove whichever
 * copies exist.
 */
package com.telmezo.mmagic2_0.audio;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Util {

    /**
     * Removes both the partial and the completed copy of the track, so no leftover file is found
     * later. Files that do not exist are skipped.
     */
    public static void deleteFiles(String path, Context context) {
        String root = context.getCacheDir().getAbsolutePath();
        Log.d("Constraints", "deleteFiles: eqweqweqe  " + path);


        // The name is the last segment: "a/b/track.mp3" gives "track.mp3". split drops trailing
        // empty pieces, so "a/b/" gives "b".
        String[] fileNameArr = path.split("/");
        String fileName = fileNameArr[fileNameArr.length - 1];
        Log.d("Constraints", "getTempFilePath_delete_: utils" + fileName + "___" + path);
        File temp = new File(root + "/temp_audio/" + fileName);
        File full = new File(root + "/audio/" + fileName);
        if (temp.exists()) {
            Log.d("Constraints", "deleteFiles: ");
            temp.delete();
        }
        if(full.exists()) {
            Log.d("Constraints", "deleteFiles:2 " );
            full.delete();
        }
        Log.d("Constraints", "deleteFiles333333 : " + temp.getAbsolutePath() +" ____ "+full.getAbsolutePath());
    }

    public static File getTempFilePath(String path, Context context) {
        String root = context.getCacheDir().getAbsolutePath();

        // mkdir makes only this one level directly under the cache directory.
        File audioDir = new File(root + "/temp_audio");
        if (!audioDir.exists()) {
            audioDir.mkdir();
        }

        String[] fileNameArr = path.split("/");
        String fileName = fileNameArr[fileNameArr.length - 1];
        Log.d("Constraints", "getTempFilePath_temp_: utils" + fileName + "___" + path);


        File file = new File(root + "/temp_audio/" + fileName);
        Log.d("Constraints", "getTempFilePath: " + file.getPath());
        // An empty file is created when missing. A failed creation is only printed and the File is
        // still returned, so the caller gets no signal of the failure.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static File getFilePath(String path, Context context) {
        String root = context.getCacheDir().getAbsolutePath();

        File audioDir = new File(root + "/audio");
        if (!audioDir.exists()) {
            audioDir.mkdir();
        }

        String[] fileNameArr = path.split("/");
        String fileName = fileNameArr[fileNameArr.length - 1];
        Log.d("Constraints", "getTempFilePath_full_: utils" + fileName + "___" + path);


        // Uses the same naming as the temp file, so the name matches the path isFileDownloaded
        // checks.
        File file = new File(root + "/audio/" + fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * Looks only in the audio folder, so a partly written file under temp_audio counts as not
     * downloaded.
     */
    public static boolean isFileDownloaded(String path, Context context) {
        String root = context.getCacheDir().getAbsolutePath();

        Log.d("Constraints","ROOT: "+root);
        Log.d("Constraints","PATH: "+path);

        String[] fileNameArr = path.split("/");
        String fileName = fileNameArr[fileNameArr.length - 1];
        Log.d("Constraints", "getTempFilePath_downloaded_: utils" + fileName + "___" + path);


        File file = new File(root + "/audio/" + fileName);
        Log.d("Constraints","IS_FILE_EXIST "+file.exists());
        return file.exists();
    }

    /**
     * Checks the temp_pdf folder, where getPDFFilePath creates PDF files.
     */
    public static boolean isFileDownloadedPDF(String path, Context context) {
        String root = context.getCacheDir().getAbsolutePath();
        String[] fileNameArr = path.split("/");
        String fileName = fileNameArr[fileNameArr.length - 1];
        Log.d("Constraints", "getTempFilePath: utils" + fileName + "___" + path);
        File file = new File(root + "/temp_pdf/" + fileName);
        return file.exists();
    }

    /**
     * Copies src into dst, overwriting dst. The loop ends when read returns -1 at end of file, and
     * both streams are closed even when an IOException is thrown.
     */
    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            // read the bytes from the source file and write them into the target file
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Follows the same creation rules as getTempFilePath but under temp_pdf; an existing file is
     * returned as is, with its old contents.
     */
    public static File getPDFFilePath(String path, Context context) {
        String root = context.getCacheDir().getAbsolutePath();

        File pdfDir = new File(root + "/temp_pdf");
        if (!pdfDir.exists()) {
            pdfDir.mkdir();
        }

        String[] fileNameArr = path.split("/");
        String fileName = fileNameArr[fileNameArr.length - 1];
        Log.d("Constraints", "getTempFilePath: utils" + fileName + "___" + path);


        File file = new File(root + "/temp_pdf/" + fileName);
        Log.d("Constraints", "getTempFilePath: " + file.getPath());
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Deletes only the temp_pdf copy, since PDFs have no separate completed folder.
     */
    public static void deleteFilesPDF(String path, Context context) {
        String root = context.getCacheDir().getAbsolutePath();

        String[] fileNameArr = path.split("/");
        String fileName = fileNameArr[fileNameArr.length - 1];
        Log.d("Constraints", "getTempFilePath: utils" + fileName + "___" + path);
        File temp = new File(root + "/temp_pdf/" + fileName);
        if (temp.exists()) {
            Log.d("Constraints", "deleteFiles: ");
            temp.delete();
        }
        Log.d("Constraints", "deleteFiles333333 : " + temp.getAbsolutePath());
    }
}
