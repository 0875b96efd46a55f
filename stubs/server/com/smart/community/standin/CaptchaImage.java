/*
 * Part of the stand-in REST server: draws a captcha code as a PNG of seven-segment digits, so the
 * app shows a real image of the code it has to send back.
 */
package com.smart.community.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Each digit is a 14 by 24 pixel cell of filled bars with 6-pixel gaps around it, so a four-digit
 * code gives an image 6 + 4 × 20 = 86 pixels wide and 24 + 12 = 36 high.
 */
final class CaptchaImage {
    /** Segments a-g of each digit, as in a seven-segment display. */
    private static final String[] SEGMENTS = {
        "abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
    private static final int W = 14, H = 24, T = 3, GAP = 6;

    private CaptchaImage() {
    }

    static byte[] png(String code) {
        BufferedImage image = new BufferedImage(GAP + code.length() * (W + GAP), H + 2 * GAP,
                BufferedImage.TYPE_INT_RGB);
        fill(image, 0, 0, image.getWidth(), image.getHeight(), 0xF2F2F2);
        for (int i = 0; i < code.length(); i++) {
            String segs = SEGMENTS[code.charAt(i) - '0'];
            int x = GAP + i * (W + GAP), y = GAP, c = 0x1F4E9A;
            if (segs.indexOf('a') >= 0) fill(image, x, y, W, T, c);
            if (segs.indexOf('b') >= 0) fill(image, x + W - T, y, T, H / 2, c);
            if (segs.indexOf('c') >= 0) fill(image, x + W - T, y + H / 2, T, H / 2, c);
            if (segs.indexOf('d') >= 0) fill(image, x, y + H - T, W, T, c);
            if (segs.indexOf('e') >= 0) fill(image, x, y + H / 2, T, H / 2, c);
            if (segs.indexOf('f') >= 0) fill(image, x, y, T, H / 2, c);
            if (segs.indexOf('g') >= 0) fill(image, x, y + (H - T) / 2, W, T, c);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void fill(BufferedImage image, int x, int y, int w, int h, int rgb) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                image.setRGB(i, j, rgb);
            }
        }
    }
}
