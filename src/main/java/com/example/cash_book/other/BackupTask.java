/*
 * Copies the app's cashbookdb database into an AES/CBC-encrypted backup file off the main thread,
 * then reports the outcome on the main thread. The caller must set activity, backupFile and
 * callback before execute(). doInBackground reads the first two fields and returns true or false.
 * onPostExecute then passes that result to the callback.
 */
package com.example.cash_book.other;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.example.cash_book.activity.Backup_Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackupTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Used only as the Context that locates the database file.
     */
    public Backup_Activity activity;
    public File backupFile;
    public BackupCallback callback;

    public interface BackupCallback {
        void onBackupFinished(boolean success);
    }

    @Override
    public final Boolean doInBackground(Void... voids) {
        Context context = activity;
        File file = backupFile;
        try {
            File databaseFile = context.getDatabasePath("cashbookdb");
            if (databaseFile.exists()) {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                SecretKeySpec key = BackupManager.deriveAesKey();
                // The IV is a new array of the cipher's block size (16 bytes for AES) and is not
                // written to the output, so a restore must rebuild the same IV and use the key
                // from deriveAesKey.
                IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
                cipher.init(Cipher.ENCRYPT_MODE, key, iv);

                FileInputStream in = new FileInputStream(databaseFile);
                FileOutputStream out = new FileOutputStream(file);

                CipherOutputStream cipherOut = new CipherOutputStream(out, cipher);

                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = in.read(buffer)) != -1) {
                    cipherOut.write(buffer, 0, bytesRead);
                }

                cipherOut.flush();
                // Closing the CipherOutputStream runs doFinal, which writes the last padded block,
                // and also closes the underlying FileOutputStream; without this step the backup
                // would end short of its final block.
                cipherOut.close();
                in.close();
                Log.d("BackupManager", "Backup and encryption completed: " + file.getAbsolutePath());
                return true;
            } else {
                Log.e("BackupManager", "Database file does not exist");
                return false;
            }
        } catch (Exception e) {
            // Any exception in key derivation, cipher setup or file I/O turns into a false result
            // rather than escaping the task.
            Log.e("BackupManager", "Error backing up and encrypting database", e);
            return false;
        }
    }

    @Override
    public final void onPostExecute(Boolean result) {
        // doInBackground returns only true or false, never null, so this unboxing cannot throw;
        // callback must be set or the call below throws.
        if (result) {
            Log.d("BackupTask", "Backup and encryption completed successfully.");
            callback.onBackupFinished(true);
        } else {
            Log.e("BackupTask", "Backup and encryption failed.");
            callback.onBackupFinished(false);
        }
    }
}
