/*
 * Turns a fixed password and salt into an AES key with PBKDF2-HMAC-SHA256; the backup task calls
 * it before each encryption, and the same inputs always give the same key.
 */
package com.example.cash_book.other;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class BackupManager
{
    public static SecretKeySpec deriveAesKey() throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        // Derive AES key using a password and salt
        String password = "";
        String salt = "your_salt_here";

        // Runs 65536 iterations and asks for a 256-bit key, so getEncoded() below returns 32 bytes
        // that are rewrapped as an AES-256 key.
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt.getBytes(), 65536, 256);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        Key key = factory.generateSecret(keySpec);
        return new SecretKeySpec(key.getEncoded(), "AES");
    }
}
