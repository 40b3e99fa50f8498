/*
 * Hides a string by XOR-ing its bytes with a random key of equal length, then bundles the key and
 * the result into one string. Each half is encoded by CryptoHelper, and the bundle is encoded once
 * more. decrypt undoes the outer encoding, splits the bundle on the same decrypted separator,
 * decodes both halves and XORs them back. All conversions between strings and bytes use
 * CryptoHelper's charset.
 */
package atd.crypto;

import atd.strings.StringDecryptor;

import java.nio.charset.Charset;
import java.util.Random;

/**
 * XOR cipher implementation.
 */
public final class XorCipher {

    private static final String unusedConstant = StringDecryptor.decrypt(-907932704181303L);

    public static String decrypt(final String encryptedString) {
        final CryptoHelper cryptoHelper = CryptoHelper.getInstance();
        final Charset charset = cryptoHelper.getCharset();

        final String[] dataParts = cryptoHelper.decodeString(encryptedString).split(StringDecryptor.decrypt(-907924114246711L));
        // decrypt reads the first part as data and the second as key, while encrypt writes the key
        // first. XOR is symmetric and encrypt makes both halves the same length, so the result is
        // the same either way. A bundle without the separator leaves one part, and index 1 throws
        // ArrayIndexOutOfBoundsException.
        final String encodedDataString = cryptoHelper.decodeString(dataParts[0]);
        final String encodedKeyString = cryptoHelper.decodeString(dataParts[1]);
        final byte[] resultArray = xorBytes(encodedDataString.getBytes(charset), encodedKeyString.getBytes(charset));
        return new String(resultArray, charset);
    }

    public static String encrypt(final String dataString) {

        final CryptoHelper cryptoHelper = CryptoHelper.getInstance();
        final Charset charset = cryptoHelper.getCharset();

        final byte[] data = dataString.getBytes(charset);
        // The key is as long as the data, so no key byte is reused within one string.
        final byte[] key = randomKey(data.length);

        final byte[] encrypted = xorBytes(data, key);
        final String encodedKey = cryptoHelper.encodeString(key);
        final String encodedData = cryptoHelper.encodeString(encrypted);

        final String bundledDataString = encodedKey + StringDecryptor.decrypt(-907915524312119L) + encodedData;
        return cryptoHelper.encodeString(bundledDataString);
    }

    private static byte[] xorBytes(final byte[] dataBytes, final byte[] keyBytes) {

        final byte[] result = new byte[dataBytes.length];
        for (int i = 0; i < dataBytes.length; ++i) {
            // The key index wraps modulo the key length, so 5 data bytes with a 2-byte key use key
            // bytes 0,1,0,1,0. An empty key would throw ArithmeticException unless the data is
            // also empty.
            result[i] = (byte) (dataBytes[i] ^ keyBytes[i % keyBytes.length]);
        }
        return result;
    }

    /**
     * @return random key of the given length with byte values from 0 to 126.
     */
    private static byte[] randomKey(final int dataLength) {

        // Generate random key.

        final byte[] keyBytes = new byte[dataLength];
        final Random random = new Random(System.currentTimeMillis());
        // nextBytes gives values from -128 to 127. The loop below takes the absolute value of each
        // byte after promotion to int, then reduces it modulo 127. For example, -128 becomes 128
        // and then 1, -5 becomes 5, and 127 becomes 0.
        random.nextBytes(keyBytes);

        // Make valid ASCII byte values only.

        for (int i = 0; i < dataLength; ++i) {
            // Make positive and limit to the lower 127 values.
            keyBytes[i] = (byte) (Math.abs(keyBytes[i]) % 127);
        }

        return keyBytes;
    }

}
