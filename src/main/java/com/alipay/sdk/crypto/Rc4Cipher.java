/*
 * Implements the RC4 stream cipher. rc4InitState runs key scheduling over the fixed embedded key
 * string to build an Rc4State, and rc4Crypt XORs the resulting keystream into the data. rc4Decrypt
 * builds a fresh state on each call, so every call starts at keystream position zero. Because XOR
 * is symmetric, the same call both encrypts and decrypts.
 */
package com.alipay.sdk.crypto;

public class Rc4Cipher {
    public static byte[] rc4Decrypt(byte[] data) {
        if (data != null) {
            Rc4State state = rc4InitState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            if (state != null) {
                return rc4Crypt(data, state);
            }
        }
        return null;
    }

    /**
     * Overwrites and returns the caller's array. It resumes from the stored indices, so successive
     * calls on one state continue the same keystream.
     */
    public static byte[] rc4Crypt(byte[] data, Rc4State state) {
        if (data == null || state == null) {
            return null;
        }
        int i = state.iIndex;
        int j = state.jIndex;
        for (int k = 0; k < data.length; k++) {
            i = (i + 1) % 256;
            // S-box entries are 0..255, so sums stay under 512 and % 256 keeps every index in
            // range.
            j = (state.sBox[i] + j) % 256;
            int tmp = state.sBox[i];
            state.sBox[i] = state.sBox[j];
            state.sBox[j] = tmp;
            data[k] = (byte) (state.sBox[(state.sBox[i] + state.sBox[j]) % 256] ^ data[k]);
        }
        state.iIndex = i;
        state.jIndex = j;
        return data;
    }

    // RC4 key scheduling
    public static Rc4State rc4InitState(String key) {
        // Key characters are used by their char codes and repeat cyclically. An empty key makes
        // charAt throw, which returns null.
        if (key == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        int k = 0;
        for (int i = 0; i < 256; i++) {
            state.sBox[i] = i;
        }
        state.iIndex = 0;
        state.jIndex = 0;
        int keyIndex = 0;
        int j = 0;
        while (k < 256) {
            try {
                j = ((key.charAt(keyIndex) + state.sBox[k]) + j) % 256;
                int tmp = state.sBox[k];
                state.sBox[k] = state.sBox[j];
                state.sBox[j] = tmp;
                keyIndex = (keyIndex + 1) % key.length();
                k++;
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    public static class Rc4State {
        public int jIndex;
        public int iIndex;
        public int[] sBox = new int[256];
    }
}
