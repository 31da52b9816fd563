package com.pelnenix.pineperks.utils;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a selfie for the validation call: AES-GCM under a key hashed from the customer's CKYC
 * id, the random IV before the cipher text, in base64. No image or no id gives null.
 */
public final class EncryptedSelfieValidationImage {
    private EncryptedSelfieValidationImage() {
    }

    public static String getEncryptedSelfieImage(byte[] image, String ckycUniqueId) {
        if (image == null || image.length == 0 || ckycUniqueId == null || ckycUniqueId.isEmpty()) {
            return null;
        }
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(ckycUniqueId.getBytes(StandardCharsets.UTF_8));
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(image);
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
