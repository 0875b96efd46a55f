/*
 * Encodes bytes Base64-style with the fixed ALPHABET table: every three input bytes become four
 * 6-bit indices into it, and the result carries no padding characters.
 */
package com.smart.community.common.utils;

public class EncodeUtils {
    private static final char[] ALPHABET = "KAMNWXZYSTUVOPQRabcdefgwxyzlmnopqrstuvhijk9876543210/+LBCD*FGIHJ".toCharArray();

    public static String encode(byte[] rawData) {
        int rawDataLength = rawData.length;
        // Room for four characters per started group of three bytes; e.g. 4 bytes give (4+2)/3*4 =
        // 8 slots.
        char[] encodedData = new char[((rawDataLength + 2) / 3) * 4];
        int rawDataIndex = 0, encodedDataIndex = 0;
        byte firstByte, secondByte, thirdByte;
        while (rawDataIndex < rawDataLength) {
            firstByte = rawData[rawDataIndex++];
            secondByte = rawDataIndex < rawDataLength ? rawData[rawDataIndex++] : 0;
            thirdByte = rawDataIndex < rawDataLength ? rawData[rawDataIndex++] : 0;
            // Missing bytes read as zero; & 0xFF stops sign extension of negative bytes leaking
            // into the next index, and & 0x3F keeps each index in 0..63.
            encodedData[encodedDataIndex++] = ALPHABET[(firstByte >> 2) & 0x3F];
            encodedData[encodedDataIndex++] = ALPHABET[((firstByte << 4) | ((secondByte & 0xFF) >> 4)) & 0x3F];
            encodedData[encodedDataIndex++] = ALPHABET[((secondByte << 2) | ((thirdByte & 0xFF) >> 6)) & 0x3F];
            encodedData[encodedDataIndex++] = ALPHABET[thirdByte & 0x3F];
        }
        // Characters made only from zero fill are cut off: one leftover byte keeps 2 of the last 4
        // characters, two keep 3, so 4 bytes yield 8 - 2 = 6 characters.
        int remainder = rawDataLength % 3;
        switch (remainder) {
            case 1:
                encodedDataIndex -= 2;
                break;
            case 2:
                encodedDataIndex -= 1;
                break;
            default:
                break;
        }
        return new String(encodedData).substring(0, encodedDataIndex);
    }
}
