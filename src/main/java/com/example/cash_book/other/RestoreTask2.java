/*
 * Decrypts an encrypted backup read from a content Uri into a local file in the background and
 * reports the result to a RestoreCallback on the main thread. The caller fills context, inputUri,
 * outputFile and callback before execute(); context is needed to open the Uri through its
 * ContentResolver. Unlike RestoreTask there is no existence check, so an unreadable Uri fails when
 * its stream is opened.
 */
package com.example.cash_book.other;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;

public class RestoreTask2 extends AsyncTask<Void, Void, Boolean> {
    public Context context;
    public Uri inputUri;
    public File outputFile;
    /**
     * Must be non-null, because onPostExecute calls it for both success and failure.
     */
    public RestoreCallback callback;

    @Override
    public final Boolean doInBackground(Void... voids) {
        Context context = this.context;
        Uri inUri = this.inputUri;
        File outFile = this.outputFile;

        try {
            // Log input information
            Log.e("BackupManager", "Encrypted backup inputFile=" + inUri);
            Log.e("BackupManager", "outFile " + outFile.exists());

            // Prepare for decryption
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The cipher mode, key source and block-length IV are the same as in RestoreTask, so
            // both tasks decrypt data in the same form.
            IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(Cipher.DECRYPT_MODE, BackupManager.deriveAesKey(), ivSpec);

            // Open input stream from Uri
            InputStream fis = context.getContentResolver().openInputStream(inUri);
            CipherInputStream cis = new CipherInputStream(fis, cipher);
            // Opening this stream creates or truncates outFile, so after this point a failure can
            // leave it empty or partly written.
            FileOutputStream fos = new FileOutputStream(outFile);

            // Perform the decryption and write to the output file
            byte[] buffer = new byte[8192];
            int count;
            while ((count = cis.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }

            // Close streams
            fos.flush();
            fos.close();
            cis.close();
            fis.close();

            // Log completion
            Log.d("BackupManager", "Restore and decryption completed: " + outFile.getAbsolutePath());
            return true;

        } catch (Exception e) {
            // Log error
            Log.e("BackupManager", "Error restoring and decrypting database", e);
            // Returning false covers every exception, including a Uri that cannot be opened and a
            // decryption error.
            return false;
        }
    }

    @Override
    public final void onPostExecute(Boolean success) {
        if (success) {
            Log.d("RestoreTask", "Restore and decryption completed successfully.");
            callback.onRestoreResult(true);
        } else {
            Log.e("RestoreTask", "Restore and decryption failed.");
            callback.onRestoreResult(false);
        }
    }

    public interface RestoreCallback {
        void onRestoreResult(boolean success);
    }
}
