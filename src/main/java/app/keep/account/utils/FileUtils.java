/*
 * Runs the photo chain for the type editor. getImageContentUri starts the camera on the fixed
 * image file, openGallery starts a picker, and cropImage sends a chosen picture to the crop
 * activity, which writes to a given file. Results come back to the calling activity's
 * onActivityResult under the request codes passed in. copyFile and copy then move a finished file
 * to its destination path.
 */
package app.keep.account.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.manager.ServiceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The photo chain of the type editor: camera or gallery, then crop, all through one image file.
 */
public final class FileUtils {

    /** The file that the camera and the crop write to. */
    public static File getImageFile() {
        File dir = new File(ServiceFactory.getInstance().getApplication().getFilesDir(), "pictures");
        // Creates the pictures folder on first use; later calls find it already there.
        dir.mkdirs();
        // One fixed name, so each new photo or crop replaces the last one.
        return new File(dir, "type-photo.jpg");
    }

    /** Opens the camera writing to the image file, and returns that file's content URI. */
    public static Uri getImageContentUri(Activity activity, int requestCode) {
        File file = getImageFile();
        // The authority must match a FileProvider declared in the manifest with this suffix, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app write to the app-private file through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return uri;
    }

    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Crops the picture at source into a square written to output. */
    public static void cropImage(Activity activity, File output, Uri source, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The output also goes through a FileProvider URI so that the crop activity can write to
        // the private file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Copies source to path; nothing happens when there is no source file. */
    public static void copyFile(File source, String path) {
        // A null or missing source returns at once and leaves path untouched.
        if (source == null || !source.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(source)) {
            copy(in, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes what the stream holds to the file at path; false when that fails. */
    public static boolean copy(InputStream in, String path) {
        // FileOutputStream replaces any file at path; the input stream stays open for the caller
        // to close, as copyFile does.
        try (OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
