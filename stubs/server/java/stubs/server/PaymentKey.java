/*
 * Replacement shop server for tests and local runs (not part of the app): the payment server's side of the app's
 * client-side card encryption. The server makes its own RSA-2048 key pair when it starts; apigate/payment/key hands
 * out the public half as "10001|<modulus hex>", and each encrypted card field the app sends is read with the private
 * half. A field is "adyenan0_1_1$" + base64(the AES key, RSA/PKCS#1) + "$" + base64(12-byte IV + AES-CCM text) of the
 * JSON {"<field>": value, "generationtime": ...}, as the served encrypter (com.adyen.checkout:cse) writes it.
 */
package stubs.server;

import static stubs.server.ShopServer.str;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Locale;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

final class PaymentKey {
    private static final String PREFIX = "adyenan0_1_1$";
    private final KeyPair keys;

    PaymentKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public half in the form the app reads: exponent and modulus in hex. */
    String publicKey() {
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        return hex(key.getPublicExponent()) + "|" + hex(key.getModulus());
    }

    private static String hex(BigInteger n) {
        return n.toString(16).toUpperCase(Locale.ROOT);
    }

    /** The value of one encrypted card field, or null when it is not a field encrypted with this key. */
    String field(String encrypted, String name) {
        if (encrypted == null || !encrypted.startsWith(PREFIX)) return null;
        String[] parts = encrypted.substring(PREFIX.length()).split("\\$");
        if (parts.length != 2) return null;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] aesKey = rsa.doFinal(Base64.getDecoder().decode(parts[0]));
            byte[] sealed = Base64.getDecoder().decode(parts[1]);
            // The encrypter's AES/CCM/NoPadding under BouncyCastle, with its default tag for an IV-only parameter.
            Cipher aes = Cipher.getInstance("AES/CCM/NoPadding", new BouncyCastleProvider());
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(sealed, 0, 12));
            String json = new String(aes.doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8);
            return str(JsonParser.parseString(json).getAsJsonObject(), name);
        } catch (GeneralSecurityException | IllegalArgumentException | JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
