package org.bouncycastle.pqc.crypto.newhope;

import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.pqc.crypto.ExchangePair;
import org.bouncycastle.pqc.crypto.ExchangePairGenerator;

/**
 * Runs the responding side of a NewHope exchange: it reads the peer's packed polynomial and seed,
 * and returns its own reply message plus a 32-byte shared key.
 */
public class NHExchangePairGenerator
    implements ExchangePairGenerator
{
    public final SecureRandom a;

    public NHExchangePairGenerator(SecureRandom random)
    {
        this.a = random;
    }

    /**
     * Expects publickey.b to hold 1824 bytes: 256 groups of 7 bytes, then a 32-byte seed at offset
     * 1792.
     */
    public final ExchangePair a(NHPublicKeyParameters publickey)
    {
        byte[] sharedKey = new byte[32];
        // 2048 = 1792 bytes of packed bp plus 256 bytes of 2-bit hints, four hints per byte.
        byte[] send = new byte[2048];
        byte[] sent_b = publickey.b;
        short[] pk = new short[1024];
        byte[] seed = new byte[32];

        // decode the received polynomial, 4 coefficients of 14 bits per 7 bytes
        for (int i = 0; i < 256; i++)
        {
            int offset = i * 7;
            int b0 = sent_b[offset] & 0xff;
            byte b1 = sent_b[offset + 1];
            int b2 = sent_b[offset + 2] & 0xff;
            byte b3 = sent_b[offset + 3];
            int b4 = sent_b[offset + 4] & 0xff;
            byte b5 = sent_b[offset + 5];
            int b6 = sent_b[offset + 6] & 0xff;
            int index = i * 4;
            // b1, b3 and b5 are signed bytes, so they are masked before shifting; otherwise sign
            // extension would corrupt the high bits. Four 14-bit values take 56 bits, which is 7
            // bytes.
            pk[index] = (short)(b0 | (b1 & 0x3f) << 8);
            pk[index + 1] = (short)((b1 & 0xff) >>> 6 | b2 << 2 | (b3 & 0xf) << 10);
            pk[index + 2] = (short)((b5 & 3) << 12 | ((b3 & 0xff) >>> 4 | b4 << 4));
            pk[index + 3] = (short)((b5 & 0xff) >>> 2 | b6 << 6);
        }

        // The seed sits right after the packed coefficients: 256 * 7 = 1792.
        System.arraycopy(sent_b, 1792, seed, 0, 32);

        // expand the public seed into a uniform polynomial by rejection sampling
        short[] ahat = new short[1024];
        SHAKEDigest xof = new SHAKEDigest(128, 0);
        xof.j(seed, 0, seed.length);
        int ok = 0;
        while (ok < 1024)
        {
            byte[] b = new byte[256];
            xof.o(b, 0, 256);
            for (int pos = 0; pos < 256 && ok < 1024; pos += 2)
            {
                int val = b[pos] & 0xff | (b[pos + 1] & 0xff) << 8;
                // 61445 = 5 * 12289. Keeping only values below a multiple of 12289 keeps each
                // value uniform once it is reduced by 12289. Draws at or above it are dropped and
                // sampling continues.
                if (val < 61445)
                {
                    ahat[ok] = (short)val;
                    ok++;
                }
            }
        }

        byte[] noiseSeed = new byte[32];
        this.a.nextBytes(noiseSeed);

        short[] sprime = new short[1024];
        // Nonce bytes 0, 1 and 2 draw three distinct noise polynomials from the one random seed.
        Poly.b(sprime, noiseSeed, (byte)0);
        short[] psis = Precomp.c;
        for (int i = 0; i < 1024; i++)
        {
            // Both factors are masked to unsigned 16 bits so negative shorts do not sign-extend
            // into the product.
            sprime[i] = Reduce.b((sprime[i] & 0xffff) * (0xffff & psis[i]));
        }
        short[] omegas = Precomp.a;
        NTT.a(sprime, omegas);

        short[] eprime = new short[1024];
        Poly.b(eprime, noiseSeed, (byte)1);
        for (int i = 0; i < 1024; i++)
        {
            eprime[i] = Reduce.b((eprime[i] & 0xffff) * (psis[i] & 0xffff));
        }
        NTT.a(eprime, omegas);

        short[] bp = new short[1024];
        Poly.d(ahat, sprime, bp);
        Poly.a(bp, eprime, bp);

        short[] v = new short[1024];
        // v is built from the received polynomial, while bp above is built from the expanded seed.
        Poly.d(pk, sprime, v);
        // bit-reversal permutation before the inverse transform
        for (int i = 0; i < 1024; i++)
        {
            // Swapping only when i < r exchanges each bit-reversed pair exactly once; swapping on
            // both indices would undo it.
            short r = NTT.a[i];
            if (i < r)
            {
                short tmp = v[i];
                v[i] = v[r];
                v[r] = tmp;
            }
        }
        NTT.a(v, Precomp.b);
        short[] invPsis = Precomp.d;
        for (int i = 0; i < 1024; i++)
        {
            v[i] = Reduce.b((v[i] & 0xffff) * (0xffff & invPsis[i]));
        }

        short[] eprimeprime = new short[1024];
        Poly.b(eprimeprime, noiseSeed, (byte)2);
        Poly.a(v, eprimeprime, v);

        // reconciliation hint
        short[] rec = new short[1024];
        byte[] iv = new byte[8];
        iv[0] = 3;
        byte[] coins = new byte[32];
        // Encrypting the 32 zero bytes of coins in place yields 32 keystream bytes, one random bit
        // for each of the 256 groups.
        Salsa20Engine engine = new ChaChaEngine(20);
        engine.c(true, new ParametersWithIV(new KeyParameter(noiseSeed, 0, 32), iv, 0, 8));
        engine.e(coins, 0, 32, coins, 0);
        int[] vTmp = new int[8];
        for (int i = 0; i < 256; i++)
        {
            int[] rb = new int[4];
            int rbit = coins[i >>> 3] >>> (i & 7) & 1;
            int offset = rbit * 4;
            int sum = ErrorCorrection.a(0, 4, v[i] * 8 + offset, vTmp);
            int i1 = i + 256;
            sum = sum + ErrorCorrection.a(1, 5, v[i1] * 8 + offset, vTmp);
            int i2 = i + 512;
            sum = sum + ErrorCorrection.a(2, 6, v[i2] * 8 + offset, vTmp);
            int i3 = i + 768;
            // mask is all ones when the four summed results exceed 24577 and zero otherwise. It
            // selects the candidates in vTmp[4..7] over vTmp[0..3] without a branch.
            int mask = (24577 - (sum + ErrorCorrection.a(3, 7, v[i3] * 8 + offset, vTmp))) >> 31;
            int notMask = ~mask;
            rb[0] = vTmp[0] & notMask ^ mask & vTmp[4];
            rb[1] = notMask & vTmp[1] ^ mask & vTmp[5];
            rb[2] = notMask & vTmp[2] ^ mask & vTmp[6];
            rb[3] = notMask & vTmp[3] ^ mask & vTmp[7];
            int rb0 = rb[0];
            int rb3 = rb[3];
            // Each hint is reduced to 2 bits so it fits the four-per-byte packing below.
            rec[i] = (short)(rb0 - rb3 & 3);
            rec[i1] = (short)(rb[1] - rb3 & 3);
            rec[i2] = (short)(rb[2] - rb3 & 3);
            rec[i3] = (short)(rb3 * 2 + -mask & 3);
        }

        // encode bp, 4 coefficients of 14 bits into 7 bytes
        for (int i = 0; i < 256; i++)
        {
            int index = i * 4;
            short c0 = Poly.c(bp[index]);
            short c1 = Poly.c(bp[index + 1]);
            short c2 = Poly.c(bp[index + 2]);
            short c3 = Poly.c(bp[index + 3]);
            int offset = i * 7;
            send[offset] = (byte)c0;
            // c0 >> 8 supplies bits 8 to 13 of c0, and c1 << 6 fills the top 2 bits of the byte.
            // The same pattern repeats for each pair.
            send[offset + 1] = (byte)(c0 >> 8 | c1 << 6);
            send[offset + 2] = (byte)(c1 >> 2);
            send[offset + 3] = (byte)(c1 >> 10 | c2 << 4);
            send[offset + 4] = (byte)(c2 >> 4);
            send[offset + 5] = (byte)(c2 >> 12 | c3 << 2);
            send[offset + 6] = (byte)(c3 >> 6);
        }

        // append the 2-bit hints, four per byte
        for (int i = 0; i < 256; i++)
        {
            int index = i * 4;
            int bits = rec[index] | rec[index + 1] << 2 | rec[index + 2] << 4;
            // Hints are packed in array order rec[4i] to rec[4i+3], low bits first, starting at
            // byte 1792.
            send[i + 1792] = (byte)(rec[index + 3] << 6 | bits);
        }

        // derive the shared key bits from v and the hint
        Arrays.fill(sharedKey, (byte)0);
        for (int i = 0; i < 256; i++)
        {
            int[] tmp = new int[4];
            // 196624 = 16 * 12289 and 98312 = 8 * 12289. Coefficient i and its partners at +256,
            // +512 and +768 together produce one key bit.
            int vi = v[i] * 8 + 196624;
            int ri = rec[i] * 2;
            int i3 = i + 768;
            short r3 = rec[i3];
            tmp[0] = vi - (ri + r3) * 12289;
            int i1 = i + 256;
            tmp[1] = v[i1] * 8 + 196624 - (rec[i1] * 2 + r3) * 12289;
            int i2 = i + 512;
            tmp[2] = v[i2] * 8 + 196624 - (rec[i2] * 2 + r3) * 12289;
            tmp[3] = v[i3] * 8 + 196624 - r3 * 12289;
            int byteIndex = i >>> 3;
            byte current = sharedKey[byteIndex];
            int t0 = tmp[0];
            int t1 = tmp[1];
            int t2 = tmp[2];
            int t3 = tmp[3];
            // Sets bit (i & 7) of byte i / 8 when the sum is below 98312, so 256 iterations fill
            // all 32 bytes.
            sharedKey[byteIndex] = (byte)((short)(ErrorCorrection.b(t0) + ErrorCorrection.b(t1)
                + ErrorCorrection.b(t2) + ErrorCorrection.b(t3) - 98312 >>> 31) << (i & 7) | current);
        }

        SHA3Digest sha3_256 = new SHA3Digest(256);
        sha3_256.j(sharedKey, 0, 32);
        // The digest output overwrites the raw bits, so sharedKey ends as their SHA3-256 hash.
        sha3_256.f(0, sharedKey);

        return new ExchangePair(new NHPublicKeyParameters(send), sharedKey);
    }
}
