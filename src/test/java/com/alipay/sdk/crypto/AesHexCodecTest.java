/*
 * Checks that AesHexCodec encrypts a 9-byte word into one 16-byte block and shows it as 32
 * uppercase hex digits. The digits must decrypt back to the word. Two hex digits, too short to be
 * a block, must decrypt to null.
 */
package com.alipay.sdk.crypto;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesHexCodecTest {
    @Test
    public void hexRoundTripAndUndecryptableGivesNull() {
        assertArrayEquals(new byte[16], AesHexCodec.getAesIv());
        String hex = AesHexCodec.encryptToHex("wallpaper");
        assertTrue(hex.matches("[0-9A-F]{32}"));
        assertEquals("wallpaper", AesHexCodec.decryptFromHex(hex));
        assertNull(AesHexCodec.decryptFromHex("00"));
    }
}
