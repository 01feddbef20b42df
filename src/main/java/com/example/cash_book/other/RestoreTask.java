/*
 * Decrypts an encrypted backup file into an output file on a background thread and reports success
 * or failure to a RestoreCallback on the main thread. The caller sets inputFile, outputFile and
 * callback before execute(). doInBackground streams the data through an AES/CBC cipher keyed by
 * BackupManager.deriveAesKey(), and onPostExecute forwards the Boolean it returned.
 */
package com.example.cash_book.other;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;

public class RestoreTask extends AsyncTask<Void, Void, Boolean> {
    public Context context;
    public File inputFile;
    public File outputFile;
    /**
     * Must be set before execute(), since onPostExecute calls it on both outcomes.
     */
    public RestoreCallback callback;

    @Override
    public final Boolean doInBackground(Void... voids) {
        File inFile = inputFile;
        File outFile = outputFile;
        try {
            Log.e("BackupManager", "Encrypted backup inputFile=" + inFile);
            // A missing input file fails early with false, before outFile is opened or touched.
            if (!inFile.exists()) {
                Log.e("BackupManager", "Encrypted backup file does not exist" + inFile);
                return false;
            }
            Log.e("BackupManager", "outFile " + outFile.exists());

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is a new byte array of the cipher's block length, so the output is only valid
            // if the backup was encrypted with the same key and IV.
            IvParameterSpec ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(Cipher.DECRYPT_MODE, BackupManager.deriveAesKey(), ivSpec);
            FileInputStream fis = new FileInputStream(inFile);
            CipherInputStream cis = new CipherInputStream(fis, cipher);

            // Opening this stream creates or truncates outFile, so its earlier content is gone
            // from here on, even if decryption later throws.
            FileOutputStream fos = new FileOutputStream(outFile);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = cis.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            cis.close();
            fis.close();

            Log.d("BackupManager", "Restore and decryption completed: " + outFile.getAbsolutePath());
            return true;

        } catch (Exception e) {
            // Any exception from cipher setup or the stream copy ends in false, which
            // onPostExecute reports as a failed restore.
            Log.e("BackupManager", "Error restoring and decrypting database", e);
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
